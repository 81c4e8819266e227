/*
 * Assigns a BaseView and a SpUtils to the view and sp fields of a BaseRepository that already
 * exists. The static setters are shared with BaseRepository_Factory, which calls them right after
 * constructing.
 */
package com.bradeza.photos.tv.base;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public BaseRepository_MembersInjector(Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  public static MembersInjector<BaseRepository> create(Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    return new BaseRepository_MembersInjector(viewProvider, spProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    // View is set before sp. Both get() calls happen here, so a provider that returns a new object
    // gives each injected repository its own.
    injectView(instance, viewProvider.get());
    injectSp(instance, spProvider.get());
  }

  // The annotation names the exact field written, BaseRepository.view, which the method assigns
  // directly with no check on the value.
  @InjectedFieldSignature("com.bradeza.photos.tv.base.BaseRepository.view")
  public static void injectView(BaseRepository instance, BaseView view) {
    instance.view = view;
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.base.BaseRepository.sp")
  public static void injectSp(BaseRepository instance, SpUtils sp) {
    instance.sp = sp;
  }
}
