/*
 * Creates a WebDavInterceptor with its no-argument constructor, then fills its sp field from the
 * SpUtils provider, so the returned instance is fully set up.
 */
package com.bradeza.photos.tv.net.interceptor;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebDavInterceptor_Factory implements Factory<WebDavInterceptor> {
  private final Provider<SpUtils> spProvider;

  public WebDavInterceptor_Factory(Provider<SpUtils> spProvider) {
    this.spProvider = spProvider;
  }

  @Override
  public WebDavInterceptor get() {
    WebDavInterceptor instance = newInstance();
    // Injection runs after construction, so sp is still unset while the WebDavInterceptor
    // constructor runs.
    WebDavInterceptor_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static WebDavInterceptor_Factory create(Provider<SpUtils> spProvider) {
    return new WebDavInterceptor_Factory(spProvider);
  }

  public static WebDavInterceptor newInstance() {
    return new WebDavInterceptor();
  }
}
