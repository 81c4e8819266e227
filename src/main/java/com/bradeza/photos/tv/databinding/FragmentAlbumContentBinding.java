/*
 * Exposes the seven views of the fragment_album_content layout together with three bindable
 * inputs: a directory string, a UiViewModel and an Album. Each input lives in a protected field;
 * its getter returns that field, and an abstract setter, implemented by a subclass, fills it and
 * turns the change into a rebind. The static inflate and bind factories all resolve through
 * R.layout.fragment_album_content and return the subclass instance typed as this class.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.model.Album;
import com.bradeza.photos.tv.ui.fragment.viewmodel.UiViewModel;
import com.bradeza.photos.tv.ui.weight.FocusRecyclerView;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

public abstract class FragmentAlbumContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView directory;

  @NonNull
  public final TextView empty;

  @NonNull
  public final View indicator;

  @NonNull
  public final FocusRecyclerView mediaRecycler;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FocusTextView slidesView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Set through setDirectory and null until then; getDirectory returns it unchanged.
   */
  @Bindable
  protected String mDirectory;

  /**
   * View model supplied through setVm; getVm returns that same reference.
   */
  @Bindable
  protected UiViewModel mVm;

  /**
   * Album supplied through setAlbum and returned as given by getAlbum.
   */
  @Bindable
  protected Album mAlbum;

  /**
   * The view parameters are positional, so a subclass must pass the resolved views in exactly this
   * order or the fields will hold the wrong views.
   */
  protected FragmentAlbumContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView directory, TextView empty, View indicator,
      FocusRecyclerView mediaRecycler, ContentLoadingProgressBar progressBar,
      FocusTextView slidesView, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directory = directory;
    this.empty = empty;
    this.indicator = indicator;
    this.mediaRecycler = mediaRecycler;
    this.progressBar = progressBar;
    this.slidesView = slidesView;
    this.title = title;
  }

  /**
   * Implementations record the directory and schedule the layout to refresh from it.
   */
  public abstract void setDirectory(@Nullable String directory);

  @Nullable
  public String getDirectory() {
    return mDirectory;
  }

  public abstract void setVm(@Nullable UiViewModel vm);

  @Nullable
  public UiViewModel getVm() {
    return mVm;
  }

  public abstract void setAlbum(@Nullable Album album);

  @Nullable
  public Album getAlbum() {
    return mAlbum;
  }

  /**
   * Inflates with the default component. With attachToRoot false, root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentAlbumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumContentBinding>inflateInternal(inflater, R.layout.fragment_album_content, root, attachToRoot, component);
  }

  /**
   * No parent and no attaching, so the caller must add the returned root view itself.
   */
  @NonNull
  public static FragmentAlbumContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlbumContentBinding>inflateInternal(inflater, R.layout.fragment_album_content, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_album_content; the two-argument form casts the
   * result to this type.
   */
  @NonNull
  public static FragmentAlbumContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlbumContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAlbumContentBinding)bind(component, view, R.layout.fragment_album_content);
  }
}
