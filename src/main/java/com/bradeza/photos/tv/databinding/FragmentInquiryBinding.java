/*
 * Declares the binding type for the inquiry layout, with five views and one bindable Integer,
 * type. The setter for type is abstract, so the concrete class can both store the value and mark
 * the binding dirty. The static inflate and bind factories work as in the other binding types:
 * calls that take no component use DataBindingUtil's default, and each call passes
 * R.layout.fragment_inquiry.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

public abstract class FragmentInquiryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat buttonGroup;

  @NonNull
  public final LinearLayoutCompat contendDesLayout;

  @NonNull
  public final AppCompatTextView contendTitle;

  @NonNull
  public final FocusTextView inquiryCancel;

  @NonNull
  public final FocusTextView inquiryConfirm;

  /**
   * Holds the bound type; it may be null, getType reads it, and only the subclass setter writes
   * it.
   */
  @Bindable
  protected Integer mType;

  /**
   * Receives the views in base-constructor order; the subclass passes 0 observed fields.
   */
  protected FragmentInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat buttonGroup, LinearLayoutCompat contendDesLayout,
      AppCompatTextView contendTitle, FocusTextView inquiryCancel, FocusTextView inquiryConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGroup = buttonGroup;
    this.contendDesLayout = contendDesLayout;
    this.contendTitle = contendTitle;
    this.inquiryCancel = inquiryCancel;
    this.inquiryConfirm = inquiryConfirm;
  }

  /**
   * Implementations must store the value in mType and request a rebind, or the views won't update.
   */
  public abstract void setType(@Nullable Integer type);

  /**
   * Returns the last value set, which is null until setType runs.
   */
  @Nullable
  public Integer getType() {
    return mType;
  }

  /**
   * With attachToRoot true, the inflated layout joins root; otherwise root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryBinding>inflateInternal(inflater, R.layout.fragment_inquiry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach.
   */
  @NonNull
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryBinding>inflateInternal(inflater, R.layout.fragment_inquiry, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_inquiry, using the default component.
   */
  public static FragmentInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInquiryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInquiryBinding)bind(component, view, R.layout.fragment_inquiry);
  }
}
