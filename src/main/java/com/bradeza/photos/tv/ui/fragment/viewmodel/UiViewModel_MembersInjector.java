/*
 * Sets the sp field of an existing UiViewModel by fetching an SpUtils from the provider and
 * passing it to BaseViewModel_MembersInjector.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import com.bradeza.photos.tv.base.BaseViewModel_MembersInjector;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UiViewModel_MembersInjector implements MembersInjector<UiViewModel> {
  private final Provider<SpUtils> spProvider;

  public UiViewModel_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<UiViewModel> create(Provider<SpUtils> spProvider) {
    return new UiViewModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(UiViewModel instance) {
    // A fresh provider call happens on every injection; nothing is cached here.
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}
