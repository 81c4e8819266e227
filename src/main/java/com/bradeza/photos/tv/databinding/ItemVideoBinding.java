/*
 * Declares the public API of an item_video binding: three view fields fixed in the constructor,
 * @Bindable fields for album, click listener and position, and static inflate and bind methods
 * that resolve the concrete binding for R.layout.item_video. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(), so every path goes through inflateInternal or bind
 * with the same layout id.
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
import com.bradeza.photos.tv.model.Album;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the views and bound variables for R.layout.item_video, the grid entry that stands for all
 * videos (an album with id -1). Set the variables through the abstract setters so the subclass
 * marks bindings dirty.
 */
@SuppressWarnings("unused")
public abstract class ItemVideoBinding extends ViewDataBinding {

  /**
   * The three view fields are final. The subclass constructor fills them from the slots
   * mapBindings populated.
   */
  @NonNull
  public final ShapeableImageView albumThumb;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The subclass also observes album. A change reported by the Album object itself refreshes the
   * thumbnail, not only a call to setAlbum.
   */
  @Bindable
  protected Album mAlbum;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  /**
   * Position does not affect what the views show. The subclass stores it as the root tag.
   */
  @Bindable
  protected Integer mPosition;

  protected ItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView albumThumb, RelativeLayout image, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumThumb = albumThumb;
    this.image = image;
    this.title = title;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, adding the view is left to the caller, and root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVideoBinding>inflateInternal(inflater, R.layout.item_video, null, false, component);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.item_video.
    return (ItemVideoBinding)bind(component, view, R.layout.item_video);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
