/*
 * Declares the FragmentTextBinding API: the textStub field, set once by the constructor, and
 * static inflate and bind entry points. All of them lead to ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_text. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so both routes build the binding
 * the same way.
 */
package com.bradeza.photos.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.bradeza.photos.tv.R;

/**
 * Holds the view stub of R.layout.fragment_text. The stub is wrapped in a ViewStubProxy, which
 * keeps the inflated view once the stub has replaced itself.
 */
public abstract class FragmentTextBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy textStub;

  protected FragmentTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy textStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textStub = textStub;
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. When root is given it also
    // supplies the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentTextBinding>inflateInternal(inflater, R.layout.fragment_text, null, false, component);
  }

  public static FragmentTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated R.layout.fragment_text.
    return (FragmentTextBinding)bind(component, view, R.layout.fragment_text);
  }
}
