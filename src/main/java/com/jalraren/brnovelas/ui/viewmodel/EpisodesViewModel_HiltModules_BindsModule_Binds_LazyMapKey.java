/*
 * Holds EpisodesViewModel's fully qualified class name as text for the ViewModel map key.
 */
package com.jalraren.brnovelas.ui.viewmodel;

public final class EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EpisodesViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel";
}
