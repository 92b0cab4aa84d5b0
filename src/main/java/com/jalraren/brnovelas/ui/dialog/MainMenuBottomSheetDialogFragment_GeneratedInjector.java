/*
 * Declares the hook through which the DI component injects the main menu sheet's fields.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface MainMenuBottomSheetDialogFragment_GeneratedInjector {
  void injectMainMenuBottomSheetDialogFragment(
      MainMenuBottomSheetDialogFragment mainMenuBottomSheetDialogFragment);
}
