/*
 * Sets a LogoutFragment's sp field. injectMembers gets an SpUtils from the stored provider and
 * writes it through injectSp, and the InjectedFieldSignature annotation records the exact field
 * that injectSp targets.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LogoutFragment_MembersInjector implements MembersInjector<LogoutFragment> {
  private final Provider<SpUtils> spProvider;

  public LogoutFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<LogoutFragment> create(Provider<SpUtils> spProvider) {
    return new LogoutFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(LogoutFragment instance) {
    // Fetches a value on every call; this injector never caches one.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.setting.LogoutFragment.sp")
  public static void injectSp(LogoutFragment instance, SpUtils sp) {
    instance.sp = sp;
  }
}
