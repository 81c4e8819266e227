/*
 * Supplies a UserService by passing an OkHttpClient to RetrofitModule.provideUserService. get()
 * fetches the client when called and delegates to the static helper, which rejects a null result.
 */
package com.bradeza.photos.tv.di;

import com.bradeza.photos.tv.net.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideUserServiceFactory implements Factory<UserService> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideUserServiceFactory(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public UserService get() {
    // The client comes from the same kind of provider that the API and album factories use, so all
    // three services can share one client if that provider returns a single instance.
    return provideUserService(module, okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideUserServiceFactory create(
      RetrofitModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideUserServiceFactory(module, okHttpClientProvider);
  }

  public static UserService provideUserService(
      RetrofitModule instance, OkHttpClient okHttpClient) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserService(okHttpClient));
  }
}
