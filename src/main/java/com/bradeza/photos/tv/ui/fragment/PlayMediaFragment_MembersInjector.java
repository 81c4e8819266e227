/*
 * Fills the okHttpClient and sp fields of a PlayMediaFragment. Each injectMembers call fetches one
 * OkHttpClient and one SpUtils from the providers and writes them through the static inject
 * methods. These methods can also be called alone to set a single field.
 */
package com.bradeza.photos.tv.ui.fragment;

import com.bradeza.photos.tv.di.NotLog;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PlayMediaFragment_MembersInjector implements MembersInjector<PlayMediaFragment> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SpUtils> spProvider;

  public PlayMediaFragment_MembersInjector(Provider<OkHttpClient> okHttpClientProvider,
      Provider<SpUtils> spProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<PlayMediaFragment> create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<SpUtils> spProvider) {
    return new PlayMediaFragment_MembersInjector(okHttpClientProvider, spProvider);
  }

  @Override
  public void injectMembers(PlayMediaFragment instance) {
    // The client is set before sp, so a failure in the client provider leaves both fields unset.
    injectOkHttpClient(instance, okHttpClientProvider.get());
    injectSp(instance, spProvider.get());
  }

  /**
   * The NotLog annotation is carried on this writer along with the field signature, so the
   * provider passed to this injector must supply the client bound under that annotation.
   */
  @NotLog
  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.PlayMediaFragment.okHttpClient")
  public static void injectOkHttpClient(PlayMediaFragment instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.ui.fragment.PlayMediaFragment.sp")
  public static void injectSp(PlayMediaFragment instance, SpUtils sp) {
    instance.sp = sp;
  }
}
