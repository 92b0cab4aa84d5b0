/*
 * Supplies the true value that KeyModule binds for EpisodesViewModel as a Dagger Factory. The
 * create method hands back one shared instance kept in InstanceHolder, which the JVM initialises
 * only on first access to that holder class.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import dagger.internal.Factory;

public final class EpisodesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EpisodesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EpisodesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EpisodesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpisodesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
