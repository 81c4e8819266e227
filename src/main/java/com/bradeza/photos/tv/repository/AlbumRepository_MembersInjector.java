/*
 * Fills the base-repository fields view and sp on an existing AlbumRepository. It reuses the same
 * BaseRepository_MembersInjector steps that AlbumRepository_Factory runs after construction.
 */
package com.bradeza.photos.tv.repository;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumRepository_MembersInjector implements MembersInjector<AlbumRepository> {
  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public AlbumRepository_MembersInjector(
      Provider<BaseView> viewProvider, Provider<SpUtils> spProvider) {
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<AlbumRepository> create(
      Provider<BaseView> viewProvider, Provider<SpUtils> spProvider) {
    return new AlbumRepository_MembersInjector(viewProvider, spProvider);
  }

  @Override
  public void injectMembers(AlbumRepository instance) {
    // Providers are asked on every call, so injecting the same instance twice replaces both fields
    // with fresh provider results.
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
  }
}
