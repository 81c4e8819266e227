/*
 * Produces an SpUtils for Dagger on every get() call by resolving a Context and handing it to
 * AppModule.provideSp. Nothing is cached here, so whether callers share one instance depends on
 * the module or on whatever wraps this factory.
 */
package com.bradeza.photos.tv.di;

import android.content.Context;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideSpFactory implements Factory<SpUtils> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSpFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SpUtils get() {
    return provideSp(module, contextProvider.get());
  }

  public static AppModule_ProvideSpFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSpFactory(module, contextProvider);
  }

  public static SpUtils provideSp(AppModule instance, Context context) {
    // Rejects a null from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSp(context));
  }
}
