/*
 * Supplies a SettingFragment's sp field from a provider. injectMembers fetches an SpUtils each
 * time it runs and hands the assignment to injectSp, and because it works on an existing instance,
 * sp stays unset until one of them is called.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<SpUtils> spProvider;

  public SettingFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<SpUtils> spProvider) {
    return new SettingFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.setting.SettingFragment.sp")
  public static void injectSp(SettingFragment instance, SpUtils sp) {
    // Requires sp to be non-private and reachable from this package.
    instance.sp = sp;
  }
}
