/*
 * Typed holder for the about screen: a title, app and system version texts, and FocusTextView
 * links for general terms and privacy policy. mSysVersion is the only bindable value.
 * setSysVersion is left abstract for the concrete binding to implement, and getSysVersion returns
 * whatever the field holds. The inflate overloads all resolve to inflateInternal with
 * R.layout.fragment_about. The bind overloads wrap a view already inflated from that layout.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

/**
 * Holds the views of R.layout.fragment_about plus the bindable sysVersion, the box's firmware
 * version shown after the system version label.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appVersion;

  @NonNull
  public final FocusTextView generalTerms;

  @NonNull
  public final FocusTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView systemVersion;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Protected so the concrete binding can write it directly; other code reads it through
   * getSysVersion.
   */
  @Bindable
  protected String mSysVersion;

  /**
   * Views arrive in this fixed order, and three of them share the AppCompatTextView type, so a
   * swap compiles silently.
   */
  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appVersion, FocusTextView generalTerms, FocusTextView privacyPolicy,
      AppCompatTextView systemVersion, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.generalTerms = generalTerms;
    this.privacyPolicy = privacyPolicy;
    this.systemVersion = systemVersion;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which decides how the new value reaches systemVersion.
   */
  public abstract void setSysVersion(@Nullable String sysVersion);

  @Nullable
  public String getSysVersion() {
    return mSysVersion;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_about.
    return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
  }
}
