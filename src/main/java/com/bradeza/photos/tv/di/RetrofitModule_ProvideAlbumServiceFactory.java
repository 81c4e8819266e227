/*
 * Supplies an AlbumService by passing an OkHttpClient and a WebDavInterceptor to
 * RetrofitModule.provideAlbumService. get() resolves both providers when it is called and forwards
 * to the static helper, which refuses a null result.
 */
package com.bradeza.photos.tv.di;

import com.bradeza.photos.tv.net.AlbumService;
import com.bradeza.photos.tv.net.interceptor.WebDavInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideAlbumServiceFactory implements Factory<AlbumService> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This provider is resolved on its own, so the module gets the interceptor as an argument
   * separate from the shared client.
   */
  private final Provider<WebDavInterceptor> webDavInterceptorProvider;

  public RetrofitModule_ProvideAlbumServiceFactory(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebDavInterceptor> webDavInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.webDavInterceptorProvider = webDavInterceptorProvider;
  }

  @Override
  public AlbumService get() {
    // Java evaluates arguments left to right, so the client provider runs before the interceptor
    // provider. This only matters if either provider has side effects.
    return provideAlbumService(module, okHttpClientProvider.get(), webDavInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideAlbumServiceFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebDavInterceptor> webDavInterceptorProvider) {
    return new RetrofitModule_ProvideAlbumServiceFactory(
        module, okHttpClientProvider, webDavInterceptorProvider);
  }

  public static AlbumService provideAlbumService(
      RetrofitModule instance, OkHttpClient okHttpClient, WebDavInterceptor webDavInterceptor) {
    // If provideAlbumService returns null, this throws a NullPointerException instead of handing
    // null to the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAlbumService(okHttpClient, webDavInterceptor));
  }
}
