/*
 * Fills the injectable fields of an existing UserRepository. The view and sp fields it inherits
 * are set through BaseRepository_MembersInjector, then its own request field is set here. Each
 * injectMembers call asks every provider for a value, so what is shared between repositories
 * depends on how each provider is bound.
 */
package com.bradeza.photos.tv.repository;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.model.Request;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  private final Provider<Request> requestProvider;

  public UserRepository_MembersInjector(Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider, Provider<Request> requestProvider) {
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
    this.requestProvider = requestProvider;
  }

  public static MembersInjector<UserRepository> create(Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider, Provider<Request> requestProvider) {
    return new UserRepository_MembersInjector(viewProvider, spProvider, requestProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // The inherited fields are set before the subclass field, so a UserRepository never holds a
    // request without its base fields also set.
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
    injectRequest(instance, requestProvider.get());
  }

  @InjectedFieldSignature("com.bradeza.photos.tv.repository.UserRepository.request")
  public static void injectRequest(UserRepository instance, Request request) {
    // This is a plain field write, so request must be visible to this package rather than private.
    instance.request = request;
  }
}
