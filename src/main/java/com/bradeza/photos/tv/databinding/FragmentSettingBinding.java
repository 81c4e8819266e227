/*
 * Typed holder for the settings screen's views: a header, an avatar image, four FocusTextView
 * entries (slide show, auto logout, about, login), a content frame and a mask view. The avatar
 * string is the only bindable value. setAvatar is implemented by the concrete binding, and
 * getAvatar returns the stored field. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_setting, and the default component is used when none is given. bind wraps a
 * view already inflated from that layout.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;
import com.bradeza.photos.tv.ui.weight.SettingHeaderLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views of R.layout.fragment_setting plus the bindable avatar url. The setting
 * navigation host inside settingContent is a fragment tag and has no field here.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final FocusTextView about;

  @NonNull
  public final FocusTextView autoLogout;

  @NonNull
  public final ShapeableImageView avatarView;

  @NonNull
  public final FrameLayout settingContent;

  @NonNull
  public final SettingHeaderLayout settingHeader;

  @NonNull
  public final FocusTextView settingLogin;

  @NonNull
  public final View settingMask;

  @NonNull
  public final FocusTextView slideShow;

  /**
   * Change this only through setAvatar, which marks it dirty and schedules a rebind.
   */
  @Bindable
  protected String mAvatar;

  /**
   * Views are passed by position, and four share the FocusTextView type, so a swap compiles but
   * binds the wrong entries.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusTextView about, FocusTextView autoLogout, ShapeableImageView avatarView,
      FrameLayout settingContent, SettingHeaderLayout settingHeader, FocusTextView settingLogin,
      View settingMask, FocusTextView slideShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.autoLogout = autoLogout;
    this.avatarView = avatarView;
    this.settingContent = settingContent;
    this.settingHeader = settingHeader;
    this.settingLogin = settingLogin;
    this.settingMask = settingMask;
    this.slideShow = slideShow;
  }

  /**
   * Implemented by the concrete binding, which stores the value and sets a dirty bit before a
   * rebind.
   */
  public abstract void setAvatar(@Nullable String avatar);

  @Nullable
  public String getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params to the inflated view.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
