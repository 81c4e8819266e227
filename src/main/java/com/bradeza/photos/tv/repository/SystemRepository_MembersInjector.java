/*
 * Fills the base-repository view and sp fields on an existing SystemRepository, through the same
 * BaseRepository_MembersInjector steps that SystemRepository_Factory uses.
 */
package com.bradeza.photos.tv.repository;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemRepository_MembersInjector implements MembersInjector<SystemRepository> {
  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public SystemRepository_MembersInjector(
      Provider<BaseView> viewProvider, Provider<SpUtils> spProvider) {
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<SystemRepository> create(
      Provider<BaseView> viewProvider, Provider<SpUtils> spProvider) {
    return new SystemRepository_MembersInjector(viewProvider, spProvider);
  }

  @Override
  public void injectMembers(SystemRepository instance) {
    // Each call resolves both providers again and replaces the current field values.
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
  }
}
