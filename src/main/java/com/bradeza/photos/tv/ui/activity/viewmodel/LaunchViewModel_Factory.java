/*
 * Builds LaunchViewModel instances for Dagger. Calling get takes a SystemRepository, a
 * UserRepository and a DBHelper from their providers and passes them to the constructor. It then
 * sets the inherited sp field through BaseViewModel_MembersInjector. Calling create only stores
 * the four providers, so no view model exists until get is called, and each get builds a new one.
 */
package com.bradeza.photos.tv.ui.activity.viewmodel;

import com.bradeza.photos.tv.base.BaseViewModel_MembersInjector;
import com.bradeza.photos.tv.database.DBHelper;
import com.bradeza.photos.tv.repository.SystemRepository;
import com.bradeza.photos.tv.repository.UserRepository;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DBHelper> databaseProvider;

  private final Provider<SpUtils> spProvider;

  public LaunchViewModel_Factory(Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DBHelper> databaseProvider,
      Provider<SpUtils> spProvider) {
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.spProvider = spProvider;
  }

  @Override
  public LaunchViewModel get() {
    // The constructor arguments come first and sp is set only on the finished object, so the
    // LaunchViewModel constructor sees sp as unset.
    LaunchViewModel instance = newInstance(systemRepositoryProvider.get(), userRepositoryProvider.get(), databaseProvider.get());
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static LaunchViewModel_Factory create(
      Provider<SystemRepository> systemRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<DBHelper> databaseProvider,
      Provider<SpUtils> spProvider) {
    return new LaunchViewModel_Factory(systemRepositoryProvider, userRepositoryProvider, databaseProvider, spProvider);
  }

  /**
   * This builds with the constructor arguments alone, so a caller who uses it directly must set sp
   * itself, as get does.
   */
  public static LaunchViewModel newInstance(SystemRepository systemRepository,
      UserRepository userRepository, DBHelper database) {
    return new LaunchViewModel(systemRepository, userRepository, database);
  }
}
