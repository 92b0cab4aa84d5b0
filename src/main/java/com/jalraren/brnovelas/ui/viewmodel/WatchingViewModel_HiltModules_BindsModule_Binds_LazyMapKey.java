package com.jalraren.brnovelas.ui.viewmodel;

import androidx.annotation.Keep;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WatchingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Must equal WatchingViewModel's fully qualified name; renaming or moving the class breaks the
  // lookup.
  public static String lazyClassKeyName = "com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel";

  // Keeps the key class referenced so it survives shrinking.
  @Keep
  static WatchingViewModel keepFieldType;
}
