/*
 * Supplies a BaseView for Dagger: each get() resolves a Context from its Provider and passes it to
 * AppModule.provideView. Whether the same view comes back twice therefore depends on the module
 * and on any scope around this factory, not on this class.
 */
package com.bradeza.photos.tv.di;

import android.content.Context;

import com.bradeza.photos.tv.base.BaseView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewFactory implements Factory<BaseView> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideViewFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseView get() {
    return provideView(module, contextProvider.get());
  }

  public static AppModule_ProvideViewFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideViewFactory(module, contextProvider);
  }

  public static BaseView provideView(AppModule instance, Context context) {
    // A null view fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideView(context));
  }
}
