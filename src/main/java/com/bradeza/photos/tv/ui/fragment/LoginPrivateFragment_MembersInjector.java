/*
 * Gives a LoginPrivateFragment its SpUtils, which is the only field set here. Each injectMembers
 * call fetches a value from the provider and stores it through injectSp, which needs the sp field
 * to be visible to this package.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginPrivateFragment_MembersInjector implements MembersInjector<LoginPrivateFragment> {
  private final Provider<SpUtils> spProvider;

  public LoginPrivateFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<LoginPrivateFragment> create(Provider<SpUtils> spProvider) {
    return new LoginPrivateFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(LoginPrivateFragment instance) {
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.LoginPrivateFragment.sp")
  public static void injectSp(LoginPrivateFragment instance, SpUtils sp) {
    instance.sp = sp;
  }
}
