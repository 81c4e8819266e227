/*
 * Fills the sp field of an existing WebDavInterceptor from a SpUtils provider. Its static injectSp
 * is also the step the interceptor factory runs after construction.
 */
package com.bradeza.photos.tv.net.interceptor;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WebDavInterceptor_MembersInjector implements MembersInjector<WebDavInterceptor> {
  private final Provider<SpUtils> spProvider;

  public WebDavInterceptor_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<WebDavInterceptor> create(Provider<SpUtils> spProvider) {
    return new WebDavInterceptor_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(WebDavInterceptor instance) {
    // Calling this again replaces sp with whatever the provider returns then.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.net.interceptor.WebDavInterceptor.sp")
  public static void injectSp(WebDavInterceptor instance, SpUtils sp) {
    // This is a direct field assignment, so sp must remain visible within this package.
    instance.sp = sp;
  }
}
