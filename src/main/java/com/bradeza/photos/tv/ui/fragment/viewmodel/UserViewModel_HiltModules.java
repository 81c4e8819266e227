/*
 * Registers UserViewModel with Hilt's view-model lookup. BindsModule places the instance in a
 * ViewModel map under its class-name string, and KeyModule contributes that string to the key set.
 * The two string literals match, and editing only one breaks the pairing.
 */
package com.bradeza.photos.tv.ui.fragment.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserViewModel_HiltModules {
  private UserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract because Binds only declares that UserViewModel serves as the ViewModel for this
     * key.
     */
    @Binds
    @IntoMap
    @StringKey("com.bradeza.photos.tv.ui.fragment.viewmodel.UserViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(UserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Provides the key string into the set marked with HiltViewModelMap.KeySet.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.bradeza.photos.tv.ui.fragment.viewmodel.UserViewModel";
    }
  }
}
