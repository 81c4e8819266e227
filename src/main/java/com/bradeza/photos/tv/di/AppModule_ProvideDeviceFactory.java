/*
 * Builds a DeviceBean for Dagger on each get() call by resolving a Context from its Provider and
 * passing it to AppModule.provideDevice. The static provideDevice makes the same call when a
 * Context is already in hand.
 */
package com.bradeza.photos.tv.di;

import android.content.Context;

import com.bradeza.photos.tv.model.DeviceBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceFactory implements Factory<DeviceBean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideDeviceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceBean get() {
    return provideDevice(module, contextProvider.get());
  }

  public static AppModule_ProvideDeviceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDeviceFactory(module, contextProvider);
  }

  public static DeviceBean provideDevice(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so a null
    // device never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDevice(context));
  }
}
