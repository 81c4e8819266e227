/*
 * Fills an AboutFragment's sp field with an SpUtils taken from a held provider. injectMembers asks
 * the provider for a value on every call and passes it to the static injectSp, which can also be
 * called directly with an SpUtils already in hand.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AboutFragment_MembersInjector implements MembersInjector<AboutFragment> {
  private final Provider<SpUtils> spProvider;

  public AboutFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<AboutFragment> create(Provider<SpUtils> spProvider) {
    return new AboutFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(AboutFragment instance) {
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.setting.AboutFragment.sp")
  public static void injectSp(AboutFragment instance, SpUtils sp) {
    // Assigns the field directly, so sp must stay non-private and visible from this package.
    instance.sp = sp;
  }
}
