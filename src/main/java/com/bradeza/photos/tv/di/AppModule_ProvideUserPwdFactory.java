/*
 * Supplies a String for Dagger by resolving an SpUtils from its Provider on each get() call and
 * then calling AppModule.provideUserPwd with it. The static provideUserPwd makes the same call
 * with an SpUtils already in hand.
 */
package com.bradeza.photos.tv.di;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserPwdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<SpUtils> spProvider;

  public AppModule_ProvideUserPwdFactory(AppModule module, Provider<SpUtils> spProvider) {
    this.module = module;
    this.spProvider = spProvider;
  }

  @Override
  public String get() {
    return provideUserPwd(module, spProvider.get());
  }

  public static AppModule_ProvideUserPwdFactory create(AppModule module,
      Provider<SpUtils> spProvider) {
    return new AppModule_ProvideUserPwdFactory(module, spProvider);
  }

  public static String provideUserPwd(AppModule instance, SpUtils sp) {
    // Only null is refused here, with NullPointerException. Any non-null string the module returns
    // is passed through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideUserPwd(sp));
  }
}
