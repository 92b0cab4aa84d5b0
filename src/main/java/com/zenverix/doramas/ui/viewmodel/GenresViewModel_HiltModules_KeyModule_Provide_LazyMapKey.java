/*
 * Holds GenresViewModel's class name as the string key behind the lazy KeyModule map entry.
 */
package com.zenverix.doramas.ui.viewmodel;

public final class GenresViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GenresViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenverix.doramas.ui.viewmodel.GenresViewModel";
}
