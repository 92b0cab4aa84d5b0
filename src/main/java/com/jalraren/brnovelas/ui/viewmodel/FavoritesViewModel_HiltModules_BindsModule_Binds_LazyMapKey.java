/*
 * Holds FavoritesViewModel's fully qualified class name as text for the ViewModel map key.
 */
package com.jalraren.brnovelas.ui.viewmodel;

public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.jalraren.brnovelas.ui.viewmodel.FavoritesViewModel";
}
