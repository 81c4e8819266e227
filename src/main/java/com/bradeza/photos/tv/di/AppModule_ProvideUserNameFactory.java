/*
 * Supplies a String for Dagger by resolving an SpUtils from its Provider and passing it to
 * AppModule.provideUserName. Each get() resolves SpUtils first, so every call goes through that
 * binding before the module method runs.
 */
package com.bradeza.photos.tv.di;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserNameFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<SpUtils> spProvider;

  public AppModule_ProvideUserNameFactory(AppModule module, Provider<SpUtils> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public String get() {
    return provideUserName(module, spProvider.get());
  }

  public static AppModule_ProvideUserNameFactory create(AppModule module,
      Provider<SpUtils> spProvider) {
    return new AppModule_ProvideUserNameFactory(module, spProvider);
  }

  public static String provideUserName(AppModule instance, SpUtils sp) {
    // Only null is rejected, with NullPointerException. An empty string passes this check and is
    // returned as it is.
    return Preconditions.checkNotNullFromProvides(instance.provideUserName(sp));
  }
}
