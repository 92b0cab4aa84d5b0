/*
 * Supplies KeyModule's true value as a Factory of Boolean. The create method returns one shared
 * instance from a holder class, and get forwards to KeyModule.provide.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WatchingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WatchingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WatchingViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initializes this holder the first time INSTANCE is read and does so once, even under
  // concurrent calls to create.
  private static final class InstanceHolder {
    static final WatchingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
