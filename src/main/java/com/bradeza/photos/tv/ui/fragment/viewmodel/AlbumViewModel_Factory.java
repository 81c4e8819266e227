/*
 * Builds AlbumViewModel instances for Hilt. get pulls an AlbumRepository and a DBHelper from their
 * providers and passes them to the constructor through newInstance. It then sets sp through
 * BaseViewModel_MembersInjector before returning, so sp is assigned only after construction and
 * the constructor cannot rely on it.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import com.bradeza.photos.tv.base.BaseViewModel_MembersInjector;
import com.bradeza.photos.tv.database.DBHelper;
import com.bradeza.photos.tv.repository.AlbumRepository;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumViewModel_Factory implements Factory<AlbumViewModel> {
  private final Provider<AlbumRepository> albumRepositoryProvider;

  private final Provider<DBHelper> databaseProvider;

  private final Provider<SpUtils> spProvider;

  public AlbumViewModel_Factory(Provider<AlbumRepository> albumRepositoryProvider,
      Provider<DBHelper> databaseProvider, Provider<SpUtils> spProvider) {
    this.albumRepositoryProvider = albumRepositoryProvider;
    this.databaseProvider = databaseProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AlbumViewModel get() {
    // Every call asks each provider again and yields a new view model; any sharing of the
    // repository or DBHelper comes from the providers' scoping.
    AlbumViewModel instance = newInstance(albumRepositoryProvider.get(), databaseProvider.get());
    // sp is not a constructor argument, so it is written here through the base view model's
    // injector.
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static AlbumViewModel_Factory create(
      Provider<AlbumRepository> albumRepositoryProvider, Provider<DBHelper> databaseProvider,
      Provider<SpUtils> spProvider) {
    return new AlbumViewModel_Factory(albumRepositoryProvider, databaseProvider, spProvider);
  }

  /**
   * Runs the constructor alone and leaves sp unset; a caller using this directly must inject sp
   * itself.
   */
  public static AlbumViewModel newInstance(AlbumRepository albumRepository, DBHelper database) {
    return new AlbumViewModel(albumRepository, database);
  }
}
