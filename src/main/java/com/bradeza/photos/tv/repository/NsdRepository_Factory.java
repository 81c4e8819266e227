/*
 * Builds an NsdRepository from an NsdManager and a WifiManager.MulticastLock through its
 * constructor. It then fills the base-repository view and sp fields. Four providers are resolved
 * on every get() call, constructor arguments first and field values second.
 */
package com.bradeza.photos.tv.repository;

import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NsdRepository_Factory implements Factory<NsdRepository> {
  private final Provider<NsdManager> nsdManagerProvider;

  /**
   * The lock is a constructor argument, so it must be available before the repository exists.
   * Acquiring and releasing it is left to the repository.
   */
  private final Provider<WifiManager.MulticastLock> multicastLockProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public NsdRepository_Factory(
      Provider<NsdManager> nsdManagerProvider,
      Provider<WifiManager.MulticastLock> multicastLockProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    this.nsdManagerProvider = nsdManagerProvider;
    this.multicastLockProvider = multicastLockProvider;
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  @Override
  public NsdRepository get() {
    // The NsdManager provider runs before the lock provider because of left-to-right argument
    // evaluation.
    NsdRepository instance =
        newInstance(nsdManagerProvider.get(), multicastLockProvider.get());
    // view and sp are not set during construction, so the NsdRepository constructor must not rely
    // on them.
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static NsdRepository_Factory create(
      Provider<NsdManager> nsdManagerProvider,
      Provider<WifiManager.MulticastLock> multicastLockProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    return new NsdRepository_Factory(
        nsdManagerProvider, multicastLockProvider, viewProvider, spProvider);
  }

  /**
   * Produces a repository whose view and sp are still unset. Pair it with
   * NsdRepository_MembersInjector, or with the two injectView and injectSp calls, before use.
   */
  public static NsdRepository newInstance(
      NsdManager nsdManager, WifiManager.MulticastLock multicastLock) {
    return new NsdRepository(nsdManager, multicastLock);
  }
}
