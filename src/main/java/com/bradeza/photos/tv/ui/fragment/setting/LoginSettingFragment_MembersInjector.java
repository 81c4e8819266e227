/*
 * Injects the sp field of a LoginSettingFragment. injectMembers pulls an SpUtils from the provider
 * given at construction and forwards it to injectSp, which does the plain field write.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginSettingFragment_MembersInjector implements MembersInjector<LoginSettingFragment> {
  private final Provider<SpUtils> spProvider;

  public LoginSettingFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<LoginSettingFragment> create(Provider<SpUtils> spProvider) {
    return new LoginSettingFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(LoginSettingFragment instance) {
    // The provider is queried on each injection, so whether fragments share one SpUtils depends on
    // how the provider is scoped, not on this class.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.setting.LoginSettingFragment.sp")
  public static void injectSp(LoginSettingFragment instance, SpUtils sp) {
    // A direct assignment; renaming sp or making it private in the fragment breaks this line.
    instance.sp = sp;
  }
}
