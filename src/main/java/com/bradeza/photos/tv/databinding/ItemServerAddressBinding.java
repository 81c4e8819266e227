/*
 * Declares what an item_server_address binding exposes: three @Bindable fields, read through plain
 * getters and written through abstract setters, so the concrete subclass marks its dirty flags on
 * every write. The static inflate and bind methods resolve the subclass through
 * ViewDataBinding.inflateInternal and bind with R.layout.item_server_address. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;

/**
 * Holds the bound variables for R.layout.item_server_address, one row of the box list on the
 * launch screen. The layout is a single view without an id, so there are no view fields.
 */
@SuppressWarnings("unused")
public abstract class ItemServerAddressBinding extends ViewDataBinding {

  /**
   * Writing a field directly instead of through its setter sets no dirty flag. The view then keeps
   * the old value until another change causes a pass.
   */
  @Bindable
  protected String mAddress;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  /**
   * May be null. The subclass stores it as the root view's tag.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemServerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAddress(@Nullable String address);

  @Nullable
  public String getAddress() {
    return mAddress;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemServerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemServerAddressBinding>inflateInternal(inflater, R.layout.item_server_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServerAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServerAddressBinding>inflateInternal(inflater, R.layout.item_server_address, null, false, component);
  }

  @NonNull
  public static ItemServerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemServerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_server_address.
    return (ItemServerAddressBinding)bind(component, view, R.layout.item_server_address);
  }
}
