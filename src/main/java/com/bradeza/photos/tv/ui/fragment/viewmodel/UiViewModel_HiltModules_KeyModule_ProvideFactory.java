/*
 * Exposes UiViewModel's key string as a Dagger Factory. get and provide both call
 * KeyModule.provide with a null check, and create always returns the same held instance.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the provides method ever returns null.
    return Preconditions.checkNotNullFromProvides(UiViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class-loading rules create this single instance only when create first touches the holder.
   */
  private static final class InstanceHolder {
    private static final UiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UiViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
