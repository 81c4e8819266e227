/*
 * Gives an InquiryFragment its DBHelper, which is the only field this injector touches. Each
 * injectMembers call fetches a value from the provider and stores it in the package-visible data
 * field through injectData.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.database.DBHelper;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InquiryFragment_MembersInjector implements MembersInjector<InquiryFragment> {
  private final Provider<DBHelper> dataProvider;

  public InquiryFragment_MembersInjector(Provider<DBHelper> dataProvider) {
    this.dataProvider = dataProvider;
  }

  public static MembersInjector<InquiryFragment> create(Provider<DBHelper> dataProvider) {
    return new InquiryFragment_MembersInjector(dataProvider);
  }

  @Override
  public void injectMembers(InquiryFragment instance) {
    injectData(instance, dataProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.InquiryFragment.data")
  public static void injectData(InquiryFragment instance, DBHelper data) {
    instance.data = data;
  }
}
