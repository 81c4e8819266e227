/*
 * Fills the base-repository view and sp fields on an existing NsdRepository, using the same
 * BaseRepository_MembersInjector calls as the NsdRepository factory.
 */
package com.bradeza.photos.tv.repository;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NsdRepository_MembersInjector implements MembersInjector<NsdRepository> {
  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public NsdRepository_MembersInjector(
      Provider<BaseView> viewProvider, Provider<SpUtils> spProvider) {
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<NsdRepository> create(
      Provider<BaseView> viewProvider, Provider<SpUtils> spProvider) {
    return new NsdRepository_MembersInjector(viewProvider, spProvider);
  }

  @Override
  public void injectMembers(NsdRepository instance) {
    // Both providers are consulted on each call, and any values already in view or sp are
    // overwritten.
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
  }
}
