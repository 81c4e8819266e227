/*
 * Holds the slide show settings views. slidesTimes, slidesTitle and slidesDes go with the
 * seconds3, seconds6 and seconds9 radio buttons. repeatToggles, repeatTitle and repeatDes go with
 * the repeatOn and repeatOff buttons. No variables are declared, so the binding carries only
 * views. The inflate overloads end in inflateInternal with R.layout.fragment_slides, and bind
 * wraps a view already inflated from that layout.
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

/**
 * Typed holder for the views of fragment_slides. Each public field refers to the view with the
 * matching id and stays fixed for the life of the binding.
 */
public abstract class FragmentSlidesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView repeatDes;

  @NonNull
  public final RadioButton repeatOff;

  @NonNull
  public final RadioButton repeatOn;

  @NonNull
  public final AppCompatTextView repeatTitle;

  @NonNull
  public final RadioGroup repeatToggles;

  @NonNull
  public final RadioButton seconds3;

  @NonNull
  public final RadioButton seconds6;

  @NonNull
  public final RadioButton seconds9;

  @NonNull
  public final AppCompatTextView slidesDes;

  @NonNull
  public final RadioGroup slidesTimes;

  @NonNull
  public final AppCompatTextView slidesTitle;

  /**
   * Views are passed by position in this order. Several share a type, so a swap compiles but binds
   * the wrong views.
   */
  protected FragmentSlidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView repeatDes, RadioButton repeatOff, RadioButton repeatOn,
      AppCompatTextView repeatTitle, RadioGroup repeatToggles, RadioButton seconds3,
      RadioButton seconds6, RadioButton seconds9, AppCompatTextView slidesDes,
      RadioGroup slidesTimes, AppCompatTextView slidesTitle) {
    // The local field count comes from the concrete binding; with no variables there is nothing
    // observable to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.repeatDes = repeatDes;
    this.repeatOff = repeatOff;
    this.repeatOn = repeatOn;
    this.repeatTitle = repeatTitle;
    this.repeatToggles = repeatToggles;
    this.seconds3 = seconds3;
    this.seconds6 = seconds6;
    this.seconds9 = seconds9;
    this.slidesDes = slidesDes;
    this.slidesTimes = slidesTimes;
    this.slidesTitle = slidesTitle;
  }

  @NonNull
  public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params to the inflated view.
    return ViewDataBinding.<FragmentSlidesBinding>inflateInternal(inflater, R.layout.fragment_slides, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<FragmentSlidesBinding>inflateInternal(inflater, R.layout.fragment_slides, null, false, component);
  }

  public static FragmentSlidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSlidesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_slides.
    return (FragmentSlidesBinding)bind(component, view, R.layout.fragment_slides);
  }
}
