/*
 * Builds the application's root dependency component and injects the application from it. The
 * manager holds a supplier that creates SingletonC only when first asked. generatedComponent hands
 * out that component. onCreate runs the injection before the platform's own onCreate work.
 */
package com.bradeza.photos.tv.base;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of DynalinkApplication. It owns the root component (SingletonC) and injects the
 * application before its own onCreate runs.
 */
public abstract class Hilt_DynalinkApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Set on the first hiltInternalInject call and never cleared, so the application is injected
   * once per process.
   */
  private boolean injected = false;

  // The component is built lazily, on the first generatedComponent() call, with this application
  // as the context that ApplicationContextModule provides.
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerDynalinkApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_DynalinkApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Subclasses that override onCreate must call this, or no injection happens at all.
   */
  @CallSuper
  @Override
  public void onCreate() {
    // Injecting first means members are already set when an overriding onCreate continues after
    // its super call.
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes repeated calls inject only once.
    if (!injected) {
      injected = true;
      // This is a known unsafe cast, but is safe in the only correct use case:
      // DynalinkApplication extends Hilt_DynalinkApplication
      ((DynalinkApplication_GeneratedInjector) generatedComponent()).injectDynalinkApplication(UnsafeCasts.<DynalinkApplication>unsafeCast(this));
    }
  }
}
