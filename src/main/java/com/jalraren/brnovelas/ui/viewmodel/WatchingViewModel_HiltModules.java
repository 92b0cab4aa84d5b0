/*
 * Registers WatchingViewModel with Hilt's ViewModel maps under its class key. BindsModule puts the
 * injected instance into the ViewModel map, and KeyModule puts true into a boolean map under the
 * same key.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WatchingViewModel_HiltModules {
  private WatchingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WatchingViewModel.class)
    public abstract ViewModel binds(WatchingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WatchingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
