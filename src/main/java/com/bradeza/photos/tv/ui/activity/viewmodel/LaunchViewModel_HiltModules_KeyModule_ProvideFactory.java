/*
 * Supplies the LaunchViewModel key string from KeyModule as a Factory. Both get and provide return
 * it after checkNotNullFromProvides, and create always returns one shared instance.
 */
package com.bradeza.photos.tv.ui.activity.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LaunchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LaunchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class builds that shared instance on the first call to create, and class
   * initialization makes this thread-safe.
   */
  private static final class InstanceHolder {
    private static final LaunchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LaunchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
