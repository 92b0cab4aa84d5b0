/*
 * Holds AuthViewModel's class name as the string key behind the lazy BindsModule map entry.
 */
package com.zenverix.doramas.ui.viewmodel;

public final class AuthViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AuthViewModel keepFieldType;

  public static String lazyClassKeyName = "com.zenverix.doramas.ui.viewmodel.AuthViewModel";
}
