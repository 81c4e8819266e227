/*
 * Binding for the selection layout. Besides four view references, it carries three @Bindable
 * properties: a title string and two Boolean flags for album and selection state. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views; the getters here
 * only return the stored field. The factories inflate R.layout.fragment_select or bind an existing
 * view, as in the other bindings.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bradeza.photos.tv.R;
import com.bradeza.photos.tv.ui.weight.FocusRecyclerView;
import com.bradeza.photos.tv.ui.weight.FocusTextView;

public abstract class FragmentSelectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView directory;

  @NonNull
  public final FocusRecyclerView recycler;

  @NonNull
  public final FocusTextView slidesView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written only by a subclass, since the field is protected and setTitle is abstract. It stays
   * null until a value is set.
   */
  @Bindable
  protected String mTitle;

  /**
   * A boxed Boolean has three states: true, false and null before any value is given. Code reading
   * it must check for null before unboxing.
   */
  @Bindable
  protected Boolean mIsAlbum;

  @Bindable
  protected Boolean mIsSelected;

  protected FragmentSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView directory, FocusRecyclerView recycler, FocusTextView slidesView,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directory = directory;
    this.recycler = recycler;
    this.slidesView = slidesView;
    this.title = title;
  }

  /**
   * Abstract, so this class neither stores the value nor notifies anyone. Both jobs belong to the
   * concrete binding.
   */
  public abstract void setTitle(@Nullable String title);

  /**
   * Returns whatever mTitle holds, which is null until a subclass stores a title.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setIsAlbum(@Nullable Boolean isAlbum);

  /**
   * Returns null, not false, when no album flag has been set.
   */
  @Nullable
  public Boolean getIsAlbum() {
    return mIsAlbum;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  /**
   * Returns null, not false, when no selection flag has been set.
   */
  @Nullable
  public Boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root, and the binding for that view is returned.
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach the root view and its XML layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentSelectBinding>inflateInternal(inflater, R.layout.fragment_select, null, false, component);
  }

  public static FragmentSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds R.layout.fragment_select.
    return (FragmentSelectBinding)bind(component, view, R.layout.fragment_select);
  }
}
