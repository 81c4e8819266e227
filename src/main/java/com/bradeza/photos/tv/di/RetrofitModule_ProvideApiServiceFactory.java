/*
 * Supplies an ApiService by passing an OkHttpClient to RetrofitModule.provideApiService. get()
 * resolves the client from its provider and delegates to the static helper, which throws if the
 * module returns null.
 */
package com.bradeza.photos.tv.di;

import com.bradeza.photos.tv.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideApiServiceFactory(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiService get() {
    // Each call asks the client provider again. Whether the same client comes back depends on that
    // provider, not on this class.
    return provideApiService(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideApiServiceFactory create(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideApiServiceFactory(module, okHttpClientProvider);
  }

  public static ApiService provideApiService(RetrofitModule instance, OkHttpClient okHttpClient) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(okHttpClient));
  }
}
