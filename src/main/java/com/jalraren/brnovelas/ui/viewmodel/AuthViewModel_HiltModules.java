/*
 * Puts AuthViewModel into two Dagger multibound maps under a lazy class key: BindsModule maps the
 * key to the injected AuthViewModel typed as ViewModel.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(com.jalraren.brnovelas.ui.viewmodel.AuthViewModel.class)
    public abstract ViewModel binds(AuthViewModel viewModel);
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
    @LazyClassKey(com.jalraren.brnovelas.ui.viewmodel.AuthViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
