package com.jalraren.brnovelas.ui.viewmodel;

import androidx.annotation.Keep;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Must equal UserViewModel's fully qualified name; renaming or moving the class breaks the
  // lookup.
  public static String lazyClassKeyName = "com.jalraren.brnovelas.ui.viewmodel.UserViewModel";

  // Keeps the key class referenced so it survives shrinking.
  @Keep
  static UserViewModel keepFieldType;
}
