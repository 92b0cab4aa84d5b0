/*
 * Puts HomeViewModel into two Dagger multibound maps under a lazy class key: BindsModule maps the
 * key to the injected HomeViewModel typed as ViewModel.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.jalraren.brnovelas.ui.viewmodel.HomeViewModel.class)
    public abstract ViewModel binds(HomeViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule maps the same key to the constant true, recording only that the key is present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.jalraren.brnovelas.ui.viewmodel.HomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
