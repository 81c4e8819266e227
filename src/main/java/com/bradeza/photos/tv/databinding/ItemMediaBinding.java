/*
 * Declares the binding for the item_media layout. It holds the image container, media thumbnail
 * and title views and four bindable inputs: a Media, a selectable flag, a click listener and a
 * position. The setters are abstract and leave refresh behaviour to a subclass, and each getter
 * returns the stored field. Static inflate and bind methods create or attach a binding for
 * item_media, and the overloads without a component use DataBindingUtil's default component.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.model.Media;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public abstract class ItemMediaBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ShapeableImageView mediaThumb;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The inputs here are named canSelect and onClick, not canSelected and onItemClick as in the
   * album binding, so setter names differ between the two item layouts.
   */
  @Bindable
  protected Boolean mCanSelect;

  @Bindable
  protected Media mMedia;

  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Integer mPosition;

  /**
   * The three views are assigned once, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout image, ShapeableImageView mediaThumb, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mediaThumb = mediaThumb;
    this.title = title;
  }

  public abstract void setCanSelect(@Nullable Boolean canSelect);

  @Nullable
  public Boolean getCanSelect() {
    return mCanSelect;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and the caller must add it.
    return ViewDataBinding.<ItemMediaBinding>inflateInternal(inflater, R.layout.item_media, null, false, component);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_media.
    return (ItemMediaBinding)bind(component, view, R.layout.item_media);
  }

  /**
   * position is a nullable Integer, so callers may clear it by passing null.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
