/*
 * Sets the sp field of an AlbumFragment. Each injectMembers call fetches a value from the provider
 * and assigns it through injectSp, which writes the package-visible field directly.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AlbumFragment_MembersInjector implements MembersInjector<AlbumFragment> {
  private final Provider<SpUtils> spProvider;

  public AlbumFragment_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<AlbumFragment> create(Provider<SpUtils> spProvider) {
    return new AlbumFragment_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(AlbumFragment instance) {
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.AlbumFragment.sp")
  public static void injectSp(AlbumFragment instance, SpUtils sp) {
    instance.sp = sp;
  }
}
