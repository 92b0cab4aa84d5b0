/*
 * Holds HomeViewModel's class name as the string key behind the lazy BindsModule map entry.
 */
package com.zenverix.doramas.ui.viewmodel;

public final class HomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static HomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenverix.doramas.ui.viewmodel.HomeViewModel";
}
