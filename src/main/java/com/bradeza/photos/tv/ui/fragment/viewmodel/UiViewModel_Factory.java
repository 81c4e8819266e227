/*
 * Creates UiViewModel through its no-argument constructor, then sets sp from the provider through
 * BaseViewModel_MembersInjector. get returns a new instance on each call.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import com.bradeza.photos.tv.base.BaseViewModel_MembersInjector;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiViewModel_Factory implements Factory<UiViewModel> {
  private final Provider<SpUtils> spProvider;

  public UiViewModel_Factory(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public UiViewModel get() {
    UiViewModel instance = newInstance();
    // Runs after construction, so UiViewModel's constructor sees sp unset.
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static UiViewModel_Factory create(Provider<SpUtils> spProvider) {
    return new UiViewModel_Factory(spProvider);
  }

  /**
   * Returns a view model without sp; get fills it in afterwards.
   */
  public static UiViewModel newInstance() {
    return new UiViewModel();
  }
}
