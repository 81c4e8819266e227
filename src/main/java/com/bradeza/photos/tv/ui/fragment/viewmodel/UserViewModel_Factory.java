/*
 * Builds UserViewModel instances. get pulls a UserRepository, a DBHelper and a SystemRepository
 * from their providers and passes them, in that order, to the constructor through newInstance. It
 * then injects sp through BaseViewModel_MembersInjector, so sp is set only once construction has
 * finished. Each provider is queried on every get call, so each call yields a new view model whose
 * dependencies depend on how the providers are scoped.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import com.bradeza.photos.tv.base.BaseViewModel_MembersInjector;
import com.bradeza.photos.tv.database.DBHelper;
import com.bradeza.photos.tv.repository.SystemRepository;
import com.bradeza.photos.tv.repository.UserRepository;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserViewModel_Factory implements Factory<UserViewModel> {
  /**
   * One provider per constructor argument, plus spProvider for the field written after
   * construction.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DBHelper> databaseProvider;

  private final Provider<SystemRepository> systemRepositoryProvider;

  private final Provider<SpUtils> spProvider;

  public UserViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DBHelper> databaseProvider, Provider<SystemRepository> systemRepositoryProvider,
      Provider<SpUtils> spProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.systemRepositoryProvider = systemRepositoryProvider;
    this.spProvider = spProvider;
  }

  @Override
  public UserViewModel get() {
    // The argument order must match newInstance's parameters: user repository, database, then
    // system repository.
    UserViewModel instance = newInstance(userRepositoryProvider.get(), databaseProvider.get(), systemRepositoryProvider.get());
    // sp is not among the constructor arguments, so it is written here on the finished object.
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static UserViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DBHelper> databaseProvider, Provider<SystemRepository> systemRepositoryProvider,
      Provider<SpUtils> spProvider) {
    return new UserViewModel_Factory(userRepositoryProvider, databaseProvider, systemRepositoryProvider, spProvider);
  }

  /**
   * Calls the constructor only; sp stays unset until a caller injects it.
   */
  public static UserViewModel newInstance(UserRepository userRepository, DBHelper database,
      SystemRepository systemRepository) {
    return new UserViewModel(userRepository, database, systemRepository);
  }
}
