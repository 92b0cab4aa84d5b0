/*
 * Supplies KeyModule's Boolean map entry to Dagger: get() and the static provide() both return
 * KeyModule.provide(), which is true. create() returns one shared instance from a nested holder
 * class, which the JVM initializes on first access, so no new factory is made per call.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NovelsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NovelsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NovelsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NovelsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NovelsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
