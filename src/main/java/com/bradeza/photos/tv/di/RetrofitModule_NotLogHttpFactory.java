/*
 * Supplies an OkHttpClient to Dagger by resolving a BasicAuthInterceptor from its Provider on each
 * get() and passing it to RetrofitModule.notLogHttp. The static notLogHttp builds the same client
 * when an interceptor is already in hand. A null client from the module is rejected.
 */
package com.bradeza.photos.tv.di;

import com.bradeza.photos.tv.net.interceptor.BasicAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_NotLogHttpFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<BasicAuthInterceptor> authInterceptorProvider;

  public RetrofitModule_NotLogHttpFactory(RetrofitModule module,
      Provider<BasicAuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // This class keeps no client of its own, so each get() resolves the interceptor and calls the
    // module again.
    return notLogHttp(module, authInterceptorProvider.get());
  }

  public static RetrofitModule_NotLogHttpFactory create(RetrofitModule module,
      Provider<BasicAuthInterceptor> authInterceptorProvider) {
    return new RetrofitModule_NotLogHttpFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient notLogHttp(RetrofitModule instance,
      BasicAuthInterceptor authInterceptor) {
    // A null client from the module throws NullPointerException here, so it never reaches code
    // that would make calls with it.
    return Preconditions.checkNotNullFromProvides(instance.notLogHttp(authInterceptor));
  }
}
