/*
 * Declares the binding for the item_album layout. It holds the thumbnail, image container,
 * progress bar and title views, plus four bindable inputs: an album, a selectable flag, a click
 * listener and a position. The setters are abstract, so a subclass decides how setting an input
 * marks views for refresh, and each getter returns the last value stored in its field. The static
 * inflate and bind methods create or attach a binding for item_album, and the overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.model.Album;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public abstract class ItemAlbumBinding extends ViewDataBinding {

  @NonNull
  public final ShapeableImageView albumThumb;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected Album mAlbum;

  @Bindable
  protected Boolean mCanSelected;

  @Bindable
  protected View.OnClickListener mOnItemClick;

  @Bindable
  protected Integer mPosition;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes the set of observable fields the subclass
   * may register. The four views are stored once and never reassigned.
   */
  protected ItemAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView albumThumb, RelativeLayout image, ContentLoadingProgressBar progressBar,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumThumb = albumThumb;
    this.image = image;
    this.progressBar = progressBar;
    this.title = title;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  public abstract void setCanSelected(@Nullable Boolean canSelected);

  @Nullable
  public Boolean getCanSelected() {
    return mCanSelected;
  }

  public abstract void setOnItemClick(@Nullable View.OnClickListener onItemClick);

  @Nullable
  public View.OnClickListener getOnItemClick() {
    return mOnItemClick;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created detached and the caller must add it.
    return ViewDataBinding.<ItemAlbumBinding>inflateInternal(inflater, R.layout.item_album, null, false, component);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_album instead of inflating a new one.
    return (ItemAlbumBinding)bind(component, view, R.layout.item_album);
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }
}
