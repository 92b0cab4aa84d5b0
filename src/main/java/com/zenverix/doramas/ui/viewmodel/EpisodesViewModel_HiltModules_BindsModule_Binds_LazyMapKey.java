/*
 * Holds EpisodesViewModel's class name as the string key behind the lazy BindsModule map entry.
 */
package com.zenverix.doramas.ui.viewmodel;

public final class EpisodesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EpisodesViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenverix.doramas.ui.viewmodel.EpisodesViewModel";
}
