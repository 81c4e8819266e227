/*
 * Fills the sp field of an already built BasicAuthInterceptor with a SpUtils from a provider. Its
 * static injectSp is the same step the factory runs right after construction.
 */
package com.bradeza.photos.tv.net.interceptor;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BasicAuthInterceptor_MembersInjector
    implements MembersInjector<BasicAuthInterceptor> {
  private final Provider<SpUtils> spProvider;

  public BasicAuthInterceptor_MembersInjector(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  public static MembersInjector<BasicAuthInterceptor> create(Provider<SpUtils> spProvider) {
    return new BasicAuthInterceptor_MembersInjector(spProvider);
  }

  @Override
  public void injectMembers(BasicAuthInterceptor instance) {
    // Each call takes a fresh value from the provider and overwrites any sp set earlier.
    injectSp(instance, spProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.net.interceptor.BasicAuthInterceptor.sp")
  public static void injectSp(BasicAuthInterceptor instance, SpUtils sp) {
    // This is a plain field write from the same package, so sp must stay non-private for this to
    // compile.
    instance.sp = sp;
  }
}
