/*
 * Injects the sp field into an already constructed UserViewModel, delegating the write to
 * BaseViewModel_MembersInjector so it matches how the factory sets the same field.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import com.bradeza.photos.tv.base.BaseViewModel_MembersInjector;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserViewModel_MembersInjector implements MembersInjector<UserViewModel> {
  private final Provider<SpUtils> spProvider;

  public UserViewModel_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<UserViewModel> create(Provider<SpUtils> spProvider) {
    return new UserViewModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    // Asks the provider on every call; sp is the only member this injector touches.
    BaseViewModel_MembersInjector.injectSp(instance, spProvider.get());
  }
}
