/*
 * Injects a SlidesFragment's single sp field. The provider passed to the constructor or to create
 * is held and queried in injectMembers, and injectSp writes the result onto the fragment.
 */
package com.bradeza.photos.tv.ui.fragment.setting;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SlidesFragment_MembersInjector implements MembersInjector<SlidesFragment> {
  private final Provider<SpUtils> spProvider;

  public SlidesFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<SlidesFragment> create(Provider<SpUtils> spProvider) {
    return new SlidesFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(SlidesFragment instance) {
    // Until this runs, sp keeps its declared initial value, which is null if none is given.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.setting.SlidesFragment.sp")
  public static void injectSp(SlidesFragment instance, SpUtils sp) {
    instance.sp = sp;
  }
}
