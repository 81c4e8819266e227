/*
 * Supplies Android's NsdManager, used for network service discovery, to Dagger: each get()
 * resolves a Context from its Provider and passes it to NsdModule.provideNsdManager. The static
 * provideNsdManager makes the same call with a Context in hand.
 */
package com.bradeza.photos.tv.di;

import android.content.Context;
import android.net.nsd.NsdManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NsdModule_ProvideNsdManagerFactory implements Factory<NsdManager> {
  private final NsdModule module;

  private final Provider<Context> contextProvider;

  public NsdModule_ProvideNsdManagerFactory(NsdModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NsdManager get() {
    return provideNsdManager(module, contextProvider.get());
  }

  public static NsdModule_ProvideNsdManagerFactory create(NsdModule module,
      Provider<Context> contextProvider) {
    return new NsdModule_ProvideNsdManagerFactory(module, contextProvider);
  }

  public static NsdManager provideNsdManager(NsdModule instance, Context context) {
    // A null is refused with NullPointerException, unlike the multicast-lock factory, which passes
    // a null through.
    return Preconditions.checkNotNullFromProvides(instance.provideNsdManager(context));
  }
}
