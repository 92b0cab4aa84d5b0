/*
 * Registers GenresViewModel with Hilt's ViewModel maps. BindsModule places the injected instance
 * in a map of ViewModel keyed lazily by its class. KeyModule adds a true entry under the same key
 * to a Boolean map.
 */
package com.zenverix.doramas.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GenresViewModel_HiltModules {
  private GenresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GenresViewModel.class)
    public abstract ViewModel binds(GenresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GenresViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
