/*
 * Puts EpisodesViewModel into two Dagger multibound maps under a lazy class key: BindsModule maps
 * the key to the injected EpisodesViewModel typed as ViewModel.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EpisodesViewModel_HiltModules {
  private EpisodesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel.class)
    public abstract ViewModel binds(EpisodesViewModel viewModel);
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
    @LazyClassKey(com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
