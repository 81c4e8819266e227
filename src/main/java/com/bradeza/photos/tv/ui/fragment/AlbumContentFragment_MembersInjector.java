/*
 * Fills the sp and data fields of an AlbumContentFragment. Each injectMembers call fetches one
 * SpUtils and one DBHelper from the providers and writes them through the static inject methods,
 * sp first. The static methods also let other code set one field on its own, and both need the
 * fields to be visible to this package.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.database.DBHelper;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AlbumContentFragment_MembersInjector implements MembersInjector<AlbumContentFragment> {
  private final Provider<SpUtils> spProvider;

  private final Provider<DBHelper> dataProvider;

  public AlbumContentFragment_MembersInjector(Provider<SpUtils> spProvider,
      Provider<DBHelper> dataProvider) {
    this.spProvider = spProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<AlbumContentFragment> create(Provider<SpUtils> spProvider,
      Provider<DBHelper> dataProvider) {
    return new AlbumContentFragment_MembersInjector(spProvider, dataProvider);
  }

  @Override
  public void injectMembers(AlbumContentFragment instance) {
    injectSp(instance, spProvider.get());
    injectData(instance, dataProvider.get());
  }

  /**
   * The annotation names the exact field this method writes.
   */
  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.AlbumContentFragment.sp")
  public static void injectSp(AlbumContentFragment instance, SpUtils sp) {
    instance.sp = sp;
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.AlbumContentFragment.data")
  public static void injectData(AlbumContentFragment instance, DBHelper data) {
    instance.data = data;
  }
}
