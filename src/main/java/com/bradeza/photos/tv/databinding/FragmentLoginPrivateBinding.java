/*
 * Declares the binding type for the private-login layout, with final fields for eight views: two
 * progress bars, three text views, a group, an image view and a recycler view. It has no bindable
 * variables. The static inflate and bind factories pass R.layout.fragment_login_private; calls
 * without a component use DataBindingUtil's default one. The views the concrete subclass finds
 * reach these fields through the protected constructor.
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

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusImageView;
import com.bradeza.photos.tv.ui.weight.FocusRecyclerView;

public abstract class FragmentLoginPrivateBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar codeProgressBar;

  @NonNull
  public final TextView des;

  @NonNull
  public final Group infoGroup;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final FocusImageView qrCode;

  @NonNull
  public final FocusRecyclerView recyclerView;

  @NonNull
  public final TextView subDes;

  @NonNull
  public final TextView title;

  /**
   * Assigns each view as given; the subclass decides which binding slot supplies which parameter.
   */
  protected FragmentLoginPrivateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar codeProgressBar, TextView des, Group infoGroup,
      ContentLoadingProgressBar progressBar, FocusImageView qrCode, FocusRecyclerView recyclerView,
      TextView subDes, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeProgressBar = codeProgressBar;
    this.des = des;
    this.infoGroup = infoGroup;
    this.progressBar = progressBar;
    this.qrCode = qrCode;
    this.recyclerView = recyclerView;
    this.subDes = subDes;
    this.title = title;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; root may be null.
   */
  @NonNull
  public static FragmentLoginPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPrivateBinding>inflateInternal(inflater, R.layout.fragment_login_private, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params aren't resolved against one.
   */
  @NonNull
  public static FragmentLoginPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginPrivateBinding>inflateInternal(inflater, R.layout.fragment_login_private, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_login_private.
   */
  public static FragmentLoginPrivateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPrivateBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPrivateBinding)bind(component, view, R.layout.fragment_login_private);
  }
}
