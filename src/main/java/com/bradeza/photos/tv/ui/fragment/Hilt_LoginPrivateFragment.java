/*
 * Makes a layout-id fragment injectable from Hilt's fragment component. Each onAttach overload
 * wraps the host context once into componentContext and then injects fields through the component
 * reached from that wrapper. getContext and onGetLayoutInflater return the wrapper, so the
 * fragment and the views it inflates can look the component up. The component manager is built
 * lazily under a lock, the injected flag stops a second injection, and view models default to
 * Hilt's fragment factory.
 */
package com.bradeza.photos.tv.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.bradeza.photos.tv.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of LoginPrivateFragment, in BaseFragment's (layoutId) form. It gives the fragment a context
 * through which the fragment component is reached, injects the fragment once it is attached, and
 * hands out Hilt's view model factory.
 */
public abstract class Hilt_LoginPrivateFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never cleared, which lets onAttach(Activity) detect a move to
   * another activity.
   */
  private ContextWrapper componentContext;

  /**
   * Captured with componentContext; when true, getContext returns the wrapper even while detached.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the first, unlocked null check in componentManager() sees a completely constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Hands layoutId to BaseFragment unchanged; package-private, so only classes in this package can
   * extend it.
   */
  Hilt_LoginPrivateFragment(@LayoutRes int layoutId) {
    super(layoutId);
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails if the wrapper already made points to another activity than the one attaching now, as
    // happens when a retained fragment outlives its host; a first attach always passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Note: The LayoutInflater provided by this componentContext may be different from super Fragment's because we getting it from base context instead of cloning from the super Fragment's LayoutInflater.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null while detached, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment see the wrapped context, so they can reach the fragment's
    // component.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // inject() casts this to LoginPrivateFragment_GeneratedInjector, so the component must
    // implement that interface.
    return this.componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked so the component manager is created once, even across threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag makes the second onAttach call (Activity and Context) inject only once.
    if (!injected) {
      // Set before injection runs, so a failure inside the injector is not retried on a later
      // attach.
      injected = true;
      ((LoginPrivateFragment_GeneratedInjector) this.generatedComponent()).injectLoginPrivateFragment(UnsafeCasts.<LoginPrivateFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
