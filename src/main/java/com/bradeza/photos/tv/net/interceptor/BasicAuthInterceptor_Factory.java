/*
 * Creates a BasicAuthInterceptor with its no-argument constructor, then fills its sp field from
 * the SpUtils provider before returning it.
 */
package com.bradeza.photos.tv.net.interceptor;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BasicAuthInterceptor_Factory implements Factory<BasicAuthInterceptor> {
  private final Provider<SpUtils> spProvider;

  public BasicAuthInterceptor_Factory(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public BasicAuthInterceptor get() {
    BasicAuthInterceptor instance = newInstance();
    // The field is set only after construction finishes, so the constructor cannot use sp. The
    // value exists only once get() has returned.
    BasicAuthInterceptor_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static BasicAuthInterceptor_Factory create(Provider<SpUtils> spProvider) {
    return new BasicAuthInterceptor_Factory(spProvider);
  }

  public static BasicAuthInterceptor newInstance() {
    return new BasicAuthInterceptor();
  }
}
