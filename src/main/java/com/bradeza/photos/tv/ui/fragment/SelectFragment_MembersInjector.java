/*
 * Fills the sp and data fields of a SelectFragment. Each injectMembers call fetches one SpUtils
 * and one DBHelper from the providers and writes them through the static inject methods. Because
 * sp is written first, a failing DBHelper provider leaves sp set and data unset.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.database.DBHelper;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SelectFragment_MembersInjector implements MembersInjector<SelectFragment> {
  private final Provider<SpUtils> spProvider;

  private final Provider<DBHelper> dataProvider;

  public SelectFragment_MembersInjector(Provider<SpUtils> spProvider,
      Provider<DBHelper> dataProvider) {
    this.spProvider = spProvider;
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<SelectFragment> create(Provider<SpUtils> spProvider,
      Provider<DBHelper> dataProvider) {
    return new SelectFragment_MembersInjector(spProvider, dataProvider);
  }

  @Override
  public void injectMembers(SelectFragment instance) {
    injectSp(instance, spProvider.get());
    injectData(instance, dataProvider.get());
  }

  /**
   * Each inject method writes one package-visible field directly, so it can be reused to replace
   * that field alone.
   */
  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.SelectFragment.sp")
  public static void injectSp(SelectFragment instance, SpUtils sp) {
    instance.sp = sp;
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.SelectFragment.data")
  public static void injectData(SelectFragment instance, DBHelper data) {
    instance.data = data;
  }
}
