/*
 * Holds HomeViewModel's fully qualified class name as text for the ViewModel map key.
 */
package com.jalraren.brnovelas.ui.viewmodel;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName =
      "com.jalraren.brnovelas.ui.viewmodel.HomeViewModel";
}
