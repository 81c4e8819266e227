/*
 * Holds typed references to the three views of the activity_launch layout: a guideline, a progress
 * bar and an Epoxy recycler. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_launch, and the concrete subclass instance that
 * comes back supplies the binding logic.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bradeza.photos.tv.R;

public abstract class ActivityLaunchBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  /**
   * The view fields are final and filled once here from views the caller has already resolved from
   * the root, so none of them is looked up again later.
   */
  protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline centerLine, ContentLoadingProgressBar progressBar,
      EpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot true the
   * inflated tree is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLaunchBinding>inflateInternal(inflater, R.layout.activity_launch, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_launch. The two-argument form casts the result, so
   * the view must come from that layout.
   */
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLaunchBinding)bind(component, view, R.layout.activity_launch);
  }
}
