/*
 * Registers NovelsViewModel in Hilt's ViewModel maps under a lazy class key. BindsModule maps that
 * key to the NovelsViewModel binding, so Hilt can build it through its injected constructor.
 * KeyModule puts true under the same key in a Boolean map that marks the class as a Hilt
 * ViewModel.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NovelsViewModel_HiltModules {
  private NovelsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NovelsViewModel.class)
    public abstract ViewModel binds(NovelsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NovelsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
