/*
 * Supplies a WifiManager.MulticastLock to Dagger: each get() resolves a Context from its Provider
 * and passes it to NsdModule.provideWifiManager. The static provideWifiManager makes the same call
 * directly.
 */
package com.bradeza.photos.tv.di;

import android.content.Context;
import android.net.wifi.WifiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NsdModule_ProvideWifiManagerFactory implements Factory<WifiManager.MulticastLock> {
  private final NsdModule module;

  private final Provider<Context> contextProvider;

  public NsdModule_ProvideWifiManagerFactory(NsdModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WifiManager.MulticastLock get() {
    return provideWifiManager(module, contextProvider.get());
  }

  public static NsdModule_ProvideWifiManagerFactory create(NsdModule module,
      Provider<Context> contextProvider) {
    return new NsdModule_ProvideWifiManagerFactory(module, contextProvider);
  }

  public static WifiManager.MulticastLock provideWifiManager(NsdModule instance, Context context) {
    // No null check is applied here, unlike the other factories, so a null from the module reaches
    // the injection site as null.
    return instance.provideWifiManager(context);
  }
}
