/*
 * Gives a LoginUserFragment its SpUtils, the only field set here. Each injectMembers call fetches
 * a value from the provider and stores it through injectSp, which writes the package-visible sp
 * field.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginUserFragment_MembersInjector implements MembersInjector<LoginUserFragment> {
  private final Provider<SpUtils> spProvider;

  public LoginUserFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<LoginUserFragment> create(Provider<SpUtils> spProvider) {
    return new LoginUserFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(LoginUserFragment instance) {
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.LoginUserFragment.sp")
  public static void injectSp(LoginUserFragment instance, SpUtils sp) {
    instance.sp = sp;
  }
}
