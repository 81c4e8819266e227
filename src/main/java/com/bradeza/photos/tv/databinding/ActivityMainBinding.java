/*
 * Typed holder for the main activity's views: a header layout with three FocusTextView entries
 * (private, shared, setting), a radio group, a content frame and a mask view. Every inflate
 * overload ends in inflateInternal with R.layout.activity_main. When no component is given,
 * DataBindingUtil's default component is used. bind wraps a view already inflated from that
 * layout. The concrete subclass finds the views and passes them to the protected constructor,
 * which stores them in final fields.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;
import com.bradeza.photos.tv.ui.weight.HeaderLayout;

/**
 * Holds the views of R.layout.activity_main. This layout has no bindable variables; the
 * navigation host inside contentLayout is a fragment tag and has no field here.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup closeIndicator;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final HeaderLayout headerLayout;

  @NonNull
  public final FocusTextView headerPrivate;

  @NonNull
  public final FocusTextView headerSetting;

  @NonNull
  public final FocusTextView headerShared;

  @NonNull
  public final View mainMask;

  /**
   * Views arrive by position, and several share a type, so a caller must keep this parameter order
   * exactly.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup closeIndicator, FrameLayout contentLayout, HeaderLayout headerLayout,
      FocusTextView headerPrivate, FocusTextView headerSetting, FocusTextView headerShared,
      View mainMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIndicator = closeIndicator;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.headerPrivate = headerPrivate;
    this.headerSetting = headerSetting;
    this.headerShared = headerShared;
    this.mainMask = mainMask;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this and the deprecated overload build the same kind of
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root still supplies layout params to the
    // inflated view.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main, so that the returned
    // binding has this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
