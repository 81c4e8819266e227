/*
 * Sets the sp field that LaunchViewModel inherits by delegating to BaseViewModel_MembersInjector.
 * Each injectMembers call fetches a value from the provider and does nothing else, so construction
 * stays with the factory.
 */
package com.bradeza.photos.tv.ui.activity.viewmodel;

import com.bradeza.photos.tv.base.BaseViewModel_MembersInjector;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchViewModel_MembersInjector implements MembersInjector<LaunchViewModel> {
  private final Provider<SpUtils> spProvider;

  public LaunchViewModel_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<LaunchViewModel> create(Provider<SpUtils> spProvider) {
    return new LaunchViewModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(LaunchViewModel instance) {
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}
