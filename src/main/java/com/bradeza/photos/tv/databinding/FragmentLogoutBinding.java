/*
 * Gives typed access to the logout layout: two text views and a RadioGroup with an on and an off
 * RadioButton. Its static factories inflate R.layout.fragment_logout or bind an existing view
 * through ViewDataBinding. They use the default binding component unless one is passed in.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

public abstract class FragmentLogoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView des;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. If logoutOn and logoutOff
   * are both inside it, checking one unchecks the other.
   */
  @NonNull
  public final RadioGroup logoutBtns;

  @NonNull
  public final RadioButton logoutOff;

  @NonNull
  public final RadioButton logoutOn;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Only stores the views a concrete subclass has already located, in the order given.
   */
  protected FragmentLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView des, RadioGroup logoutBtns, RadioButton logoutOff, RadioButton logoutOn,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.logoutBtns = logoutBtns;
    this.logoutOff = logoutOff;
    this.logoutOn = logoutOn;
    this.title = title;
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, yet the binding for that view is
    // what comes back.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, with a null parent and no attaching, so the caller places the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters on the root view are not resolved against any
    // container.
    return ViewDataBinding.<FragmentLogoutBinding>inflateInternal(inflater, R.layout.fragment_logout, null, false, component);
  }

  public static FragmentLogoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds R.layout.fragment_logout.
    return (FragmentLogoutBinding)bind(component, view, R.layout.fragment_logout);
  }
}
