/*
 * Supplies an OkHttpClient by handing a BasicAuthInterceptor to RetrofitModule.okhttp. get() pulls
 * the interceptor from its provider on each call and delegates to the static okhttp helper.
 * Callers that already hold a module and an interceptor can use that helper directly and skip the
 * providers.
 */
package com.bradeza.photos.tv.di;

import com.bradeza.photos.tv.net.interceptor.BasicAuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_OkhttpFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<BasicAuthInterceptor> authInterceptorProvider;

  public RetrofitModule_OkhttpFactory(
      RetrofitModule module, Provider<BasicAuthInterceptor> authInterceptorProvider) {
    this.module = module;
    this.authInterceptorProvider = authInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Nothing is cached here, so every call builds a client from whatever interceptor the provider
    // returns at that moment.
    return okhttp(module, authInterceptorProvider.get());
  }

  public static RetrofitModule_OkhttpFactory create(
      RetrofitModule module, Provider<BasicAuthInterceptor> authInterceptorProvider) {
    return new RetrofitModule_OkhttpFactory(module, authInterceptorProvider);
  }

  public static OkHttpClient okhttp(RetrofitModule instance, BasicAuthInterceptor authInterceptor) {
    // If the module method returns null, this throws a NullPointerException instead of passing
    // null on.
    return Preconditions.checkNotNullFromProvides(instance.okhttp(authInterceptor));
  }
}
