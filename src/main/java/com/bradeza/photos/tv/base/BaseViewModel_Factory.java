/*
 * Supplies BaseViewModel instances by constructing one with no arguments and then setting its sp
 * field through the static setter of BaseViewModel_MembersInjector.
 */
package com.bradeza.photos.tv.base;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_Factory implements Factory<BaseViewModel> {
  private final Provider<SpUtils> spProvider;

  public BaseViewModel_Factory(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public BaseViewModel get() {
    // Every get() returns a new BaseViewModel, with SpUtils fetched from the provider at that
    // moment.
    BaseViewModel instance = newInstance();
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static BaseViewModel_Factory create(Provider<SpUtils> spProvider) {
    return new BaseViewModel_Factory(spProvider);
  }

  public static BaseViewModel newInstance() {
    return new BaseViewModel();
  }
}
