/*
 * Declares the typed view fields and the bindable title of the fragment_album layout, with static
 * factories that inflate the layout or attach to an existing view. The title lives in mTitle:
 * getTitle returns it, and setTitle, implemented by a subclass, writes it and turns the change
 * into a rebind. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_album.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusRecyclerView;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final FocusRecyclerView albumRecycler;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FocusTextView slidesView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * FragmentAlbumBindingImpl writes this in setTitle together with a dirty bit. Assigning it
   * directly would therefore change nothing on screen until some other rebind runs.
   */
  @Bindable
  protected String mTitle;

  protected FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusRecyclerView albumRecycler, ContentLoadingProgressBar progressBar,
      FocusTextView slidesView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumRecycler = albumRecycler;
    this.progressBar = progressBar;
    this.slidesView = slidesView;
    this.title = title;
  }

  /**
   * Implementations store the title and schedule the views to pick it up.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated tree is added to root or
   * only takes layout parameters from it.
   */
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, R.layout.fragment_album, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_album; the two-argument form casts the result to
   * this type.
   */
  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumBinding)bind(component, view, R.layout.fragment_album);
  }
}
