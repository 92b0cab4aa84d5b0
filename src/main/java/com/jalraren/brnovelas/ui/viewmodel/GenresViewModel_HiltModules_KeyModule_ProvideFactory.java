/*
 * Supplies the true value that KeyModule binds for GenresViewModel as a Dagger Factory. The create
 * method hands back one shared instance kept in InstanceHolder, which the JVM initialises only on
 * first access to that holder class.
 */
package com.jalraren.brnovelas.ui.viewmodel;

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
