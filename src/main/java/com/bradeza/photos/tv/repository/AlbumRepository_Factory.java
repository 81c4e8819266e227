/*
 * Builds an AlbumRepository in two stages. The constructor receives the AlbumService, and then the
 * view and sp fields are filled through BaseRepository_MembersInjector. All three providers are
 * resolved on every get() call.
 */
package com.bradeza.photos.tv.repository;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.net.AlbumService;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlbumRepository_Factory implements Factory<AlbumRepository> {
  private final Provider<AlbumService> albumServiceProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public AlbumRepository_Factory(
      Provider<AlbumService> albumServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    this.albumServiceProvider = albumServiceProvider;
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  @Override
  public AlbumRepository get() {
    // Only the AlbumService is available inside the constructor. view and sp are still unset at
    // that point.
    AlbumRepository instance = newInstance(albumServiceProvider.get());
    // view is injected before sp. The two are independent field writes, so their order affects
    // only provider side effects.
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static AlbumRepository_Factory create(
      Provider<AlbumService> albumServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    return new AlbumRepository_Factory(albumServiceProvider, viewProvider, spProvider);
  }

  /**
   * This only runs the constructor. A caller who uses it must inject view and sp afterwards, for
   * example through AlbumRepository_MembersInjector.
   */
  public static AlbumRepository newInstance(AlbumService albumService) {
    return new AlbumRepository(albumService);
  }
}
