/*
 * Carries RequestViewModel's fully qualified name, the string form of its lazy map key.
 * keepFieldType only references the type and is never assigned here.
 */
package com.jalraren.brnovelas.ui.viewmodel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.jalraren.brnovelas.ui.viewmodel.RequestViewModel";

  @SuppressWarnings("unused")
  static RequestViewModel keepFieldType;
}
