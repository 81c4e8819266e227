/*
 * Fills the sp field of an existing BaseActivity with a SpUtils taken from a Provider.
 * injectMembers fetches a value on each call, and the static injectSp lets callers assign one they
 * already hold.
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
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SpUtils> spProvider;

  public BaseActivity_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<SpUtils> spProvider) {
    return new BaseActivity_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The provider is read at injection time, so its scoping decides whether activities share one
    // SpUtils.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.base.BaseActivity.sp")
  public static void injectSp(BaseActivity instance, SpUtils sp) {
    instance.sp = sp;
  }
}
