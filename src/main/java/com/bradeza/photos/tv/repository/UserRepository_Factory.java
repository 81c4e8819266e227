/*
 * Builds a UserRepository from a UserService passed to its constructor. It then fills the
 * base-repository view and sp fields, and finally the repository's own request field. Four
 * providers are resolved on each get() call. The Request comes from Request_Factory's inputs when
 * the graph wires that factory in.
 */
package com.bradeza.photos.tv.repository;

import com.bradeza.photos.tv.base.BaseRepository_MembersInjector;
import com.bradeza.photos.tv.base.BaseView;
import com.bradeza.photos.tv.model.Request;
import com.bradeza.photos.tv.net.UserService;
import com.bradeza.photos.tv.utils.SpUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<BaseView> viewProvider;

  private final Provider<SpUtils> spProvider;

  /**
   * The Request is field-injected, not passed to the constructor, so it is unavailable while the
   * constructor runs.
   */
  private final Provider<Request> requestProvider;

  public UserRepository_Factory(
      Provider<UserService> userServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider,
      Provider<Request> requestProvider) {
    this.userServiceProvider = userServiceProvider;
    this.viewProvider = viewProvider;
    this.spProvider = spProvider;
    this.requestProvider = requestProvider;
  }

  @Override
  public UserRepository get() {
    // Only the UserService is present at construction. view, sp and request are all still unset.
    UserRepository instance = newInstance(userServiceProvider.get());
    BaseRepository_MembersInjector.injectView(instance, viewProvider.get());
    BaseRepository_MembersInjector.injectSp(instance, spProvider.get());
    // The request is injected last, after the base-class fields. Nothing in this class reads the
    // request, so the order matters only for provider side effects.
    UserRepository_MembersInjector.injectRequest(instance, requestProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(
      Provider<UserService> userServiceProvider,
      Provider<BaseView> viewProvider,
      Provider<SpUtils> spProvider,
      Provider<Request> requestProvider) {
    return new UserRepository_Factory(userServiceProvider, viewProvider, spProvider, requestProvider);
  }

  /**
   * This only runs the constructor. A UserRepository built this way lacks view, sp and request
   * until they are injected separately.
   */
  public static UserRepository newInstance(UserService userService) {
    return new UserRepository(userService);
  }
}
