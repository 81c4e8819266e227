/*
 * Hands Dagger the String returned by UserViewModel_HiltModules.KeyModule.provide(): get and the
 * static provide both return it, and checkNotNullFromProvides throws NullPointerException if it is
 * null. create always returns the single instance held by InstanceHolder.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder delays building the instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final UserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
