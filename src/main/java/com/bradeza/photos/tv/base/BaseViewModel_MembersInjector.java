/*
 * Sets the sp field of an existing BaseViewModel from a SpUtils provider. injectMembers reads the
 * provider once per call, and injectSp is the static setter that BaseViewModel_Factory also uses.
 */
package com.bradeza.photos.tv.base;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SpUtils> spProvider;

  public BaseViewModel_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<BaseViewModel> create(Provider<SpUtils> spProvider) {
    return new BaseViewModel_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    injectSp(instance, spProvider.get());
  }

  // The annotation names the target field, BaseViewModel.sp, which this method assigns directly.
  @InjectedFieldSignature("com.bradeza.photos.tv.base.BaseViewModel.sp")
  public static void injectSp(BaseViewModel instance, SpUtils sp) {
    instance.sp = sp;
  }
}
