/*
 * Builds a BaseRepository with its no-argument constructor, then sets its view and sp fields
 * through the static setters of BaseRepository_MembersInjector, so the factory holds no injector
 * instance of its own.
 */
package com.bradeza.photos.tv.base;

import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseRepository_Factory implements Factory<BaseRepository> {
  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  public BaseRepository_Factory(Provider<BaseView> viewProvider, Provider<SpUtils> spProvider) {
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
  }

  @Override
  public BaseRepository get() {
    // Construction comes first because the fields can only be set on an existing object. Each
    // get() yields a new repository and pulls values from both providers at that moment.
    BaseRepository instance = newInstance();
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
    return instance;
  }

  public static BaseRepository_Factory create(Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider) {
    return new BaseRepository_Factory(viewProvider, spProvider);
  }

  public static BaseRepository newInstance() {
    return new BaseRepository();
  }
}
