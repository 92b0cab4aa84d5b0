/*
 * Carries SettingsViewModel's fully qualified name, the string form of its lazy map key.
 * keepFieldType only references the type and is never assigned here.
 */
package com.jalraren.brnovelas.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel";

  @SuppressWarnings("unused")
  static SettingsViewModel keepFieldType;
}
