/*
 * Builds a SystemRepository from an NsdManager, an ApiService and a WifiManager.MulticastLock
 * passed to its constructor. It then fills the base-repository view and sp fields. Five providers
 * are resolved on each get() call, which joins the network-discovery inputs also used by
 * NsdRepository with the ApiService.
 */
package com.bradeza.photos.tv.repository;

import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.net.ApiService;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemRepository_Factory implements Factory<SystemRepository> {
  private final Provider<NsdManager> nsdManagerProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Although it is declared third among the fields, this provider feeds the third constructor
   * argument. Keep the argument order in get() and newInstance matched to the SystemRepository
   * constructor.
   */
  private final Provider<WifiManager.MulticastLock> multicastLockProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public SystemRepository_Factory(
      Provider<NsdManager> nsdManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<WifiManager.MulticastLock> multicastLockProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    this.nsdManagerProvider = nsdManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.multicastLockProvider = multicastLockProvider;
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  @Override
  public SystemRepository get() {
    // The providers run in the order NsdManager, ApiService, MulticastLock. If the order here were
    // changed against the constructor, a mismatch between NsdManager and ApiService would not
    // compile, because the types differ.
    SystemRepository instance =
        newInstance(
            nsdManagerProvider.get(), apiServiceProvider.get(), multicastLockProvider.get());
    // Field injection comes after construction, so view and sp are unset inside the
    // SystemRepository constructor.
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static SystemRepository_Factory create(
      Provider<NsdManager> nsdManagerProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<WifiManager.MulticastLock> multicastLockProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    return new SystemRepository_Factory(
        nsdManagerProvider, apiServiceProvider, multicastLockProvider, viewProvider, spProvider);
  }

  /**
   * This only constructs the repository. Callers must still set view and sp, for example with
   * SystemRepository_MembersInjector.
   */
  public static SystemRepository newInstance(
      NsdManager nsdManager, ApiService apiService, WifiManager.MulticastLock multicastLock) {
    return new SystemRepository(nsdManager, apiService, multicastLock);
  }
}
