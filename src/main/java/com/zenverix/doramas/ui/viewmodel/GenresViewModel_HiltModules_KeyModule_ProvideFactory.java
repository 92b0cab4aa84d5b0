/*
 * Supplies KeyModule's true flag as a Factory of Boolean. create returns one shared instance,
 * built on first use through InstanceHolder. Both get and provide return the value of
 * GenresViewModel_HiltModules.KeyModule.provide.
 */
package com.zenverix.doramas.ui.viewmodel;

import dagger.internal.Factory;

public final class GenresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GenresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GenresViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final GenresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GenresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
