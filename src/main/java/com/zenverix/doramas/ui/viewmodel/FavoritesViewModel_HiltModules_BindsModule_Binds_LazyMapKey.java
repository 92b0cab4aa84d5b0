/*
 * Holds FavoritesViewModel's class name as the string key behind the lazy BindsModule map entry.
 */
package com.zenverix.doramas.ui.viewmodel;

public final class FavoritesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static FavoritesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenverix.doramas.ui.viewmodel.FavoritesViewModel";
}
