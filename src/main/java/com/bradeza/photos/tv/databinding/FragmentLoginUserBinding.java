/*
 * Exposes the nine views of the login-user layout as final fields set once in the constructor.
 * They include a QR code image with its own progress bar, a second progress bar, an Epoxy recycler
 * list, a ConstraintLayout Group and three text views. Each static inflate and bind method funnels
 * into ViewDataBinding with R.layout.fragment_login_user. A concrete subclass locates the views
 * and passes them up in the constructor's parameter order.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bradeza.photos.tv.R;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentLoginUserBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar codeProgressBar;

  @NonNull
  public final TextView des;

  @NonNull
  public final View indicator;

  /**
   * A ConstraintLayout Group only lists the ids of the views it references. Setting its visibility
   * applies that visibility to every referenced view, so one call here can show or hide several
   * views together.
   */
  @NonNull
  public final Group infoGroup;

  /**
   * Separate from codeProgressBar, so each bar can be shown or hidden on its own.
   */
  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final ShapeableImageView qrCode;

  /**
   * EpoxyRecyclerView is a RecyclerView from the Epoxy library; the binding only holds the
   * reference and sets no models or adapter.
   */
  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final TextView subDes;

  @NonNull
  public final TextView title;

  /**
   * The argument order must match what the subclass passes. Two views share the
   * ContentLoadingProgressBar type and three share TextView, so swapped arguments would still
   * compile but bind the wrong views.
   */
  protected FragmentLoginUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar codeProgressBar, TextView des, View indicator, Group infoGroup,
      ContentLoadingProgressBar progressBar, ShapeableImageView qrCode,
      EpoxyRecyclerView recyclerView, TextView subDes, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeProgressBar = codeProgressBar;
    this.des = des;
    this.indicator = indicator;
    this.infoGroup = infoGroup;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
    this.subDes = subDes;
    this.title = title;
  }

  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object in this overload; ViewDataBinding casts it to a
    // DataBindingComponent before use.
    return ViewDataBinding.<FragmentLoginUserBinding>inflateInternal(inflater, R.layout.fragment_login_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so layout parameters on the root view are not
    // resolved against any container.
    return ViewDataBinding.<FragmentLoginUserBinding>inflateInternal(inflater, R.layout.fragment_login_user, null, false, component);
  }

  public static FragmentLoginUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_login_user.
    return (FragmentLoginUserBinding)bind(component, view, R.layout.fragment_login_user);
  }
}
