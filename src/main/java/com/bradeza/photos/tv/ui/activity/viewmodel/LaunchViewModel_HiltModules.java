/*
 * Registers LaunchViewModel with Hilt's view-model lookup. BindsModule puts it into the view-model
 * map under its class-name string, and KeyModule adds that same string to the key set. Renaming
 * the class means changing both strings together.
 */
package com.bradeza.photos.tv.ui.activity.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LaunchViewModel_HiltModules {
  private LaunchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.bradeza.photos.tv.ui.activity.viewmodel.LaunchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LaunchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradeza.photos.tv.ui.activity.viewmodel.LaunchViewModel";
    }
  }
}
