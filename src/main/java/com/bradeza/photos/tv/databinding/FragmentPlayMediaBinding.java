/*
 * Binds the media playback layout, which holds a back control, an ExoPlayer PlayerView, an image
 * view and a loading bar, each as a final field set by the constructor. Its factories inflate
 * R.layout.fragment_play_media or wrap an already-inflated view. They reach ViewDataBinding
 * through inflateInternal or bind, and the default component is filled in when none is given.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusTextView;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentPlayMediaBinding extends ViewDataBinding {
  @NonNull
  public final FocusTextView back;

  /**
   * PlayerView from ExoPlayer 2 shows video and playback controls for whatever player is attached
   * to it; this binding only keeps the reference.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * The subclass passes the views in field order; this constructor stores them and forwards the
   * rest to ViewDataBinding.
   */
  protected FragmentPlayMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FocusTextView back, PlayerView exoPlayer, AppCompatImageView imageView,
      ContentLoadingProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.exoPlayer = exoPlayer;
    this.imageView = imageView;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with DataBindingUtil.getDefaultComponent(), which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root receives the new view and the binding for that view is still
    // returned.
    return ViewDataBinding.<FragmentPlayMediaBinding>inflateInternal(inflater, R.layout.fragment_play_media, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPlayMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add the returned root view to
    // a container.
    return ViewDataBinding.<FragmentPlayMediaBinding>inflateInternal(inflater, R.layout.fragment_play_media, null, false, component);
  }

  public static FragmentPlayMediaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_play_media.
    return (FragmentPlayMediaBinding)bind(component, view, R.layout.fragment_play_media);
  }
}
