/*
 * Holds typed references to the five views of the login settings layout, among them a login button
 * container, a progress bar and a FocusTextView. Its static factories either inflate that layout
 * or wrap a view that already holds it. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.fragment_login_setting, so each entry point yields the same view references.
 * Overloads without a component argument fill one in from DataBindingUtil.getDefaultComponent().
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

public abstract class FragmentLoginSettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout loginBtn;

  @NonNull
  public final AppCompatTextView loginDes;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FocusTextView text;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Does no lookup of its own: a concrete subclass finds the views and passes them in, and this
   * constructor only stores them. The local field count goes straight to ViewDataBinding, which
   * uses it to size its table of observed fields.
   */
  protected FragmentLoginSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loginBtn, AppCompatTextView loginDes, ContentLoadingProgressBar progressBar,
      FocusTextView text, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginBtn = loginBtn;
    this.loginDes = loginDes;
    this.progressBar = progressBar;
    this.text = text;
    this.title = title;
  }

  @NonNull
  public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Differs from the four-argument overload only in the component, taken from
    // DataBindingUtil.getDefaultComponent(), which is null unless a default was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root, but the binding for that view is still
    // returned, not root.
    return ViewDataBinding.<FragmentLoginSettingBinding>inflateInternal(inflater, R.layout.fragment_login_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSettingBinding>inflateInternal(inflater, R.layout.fragment_login_setting, null, false, component);
  }

  public static FragmentLoginSettingBinding bind(@NonNull View view) {
    // Wraps a view that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginSettingBinding)bind(component, view, R.layout.fragment_login_setting);
  }
}
