/*
 * Declares the hook through which the DI component injects this action dialog's DataUtils field.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface NextActionEpBottomSheetDialogFragment_GeneratedInjector {
  void injectNextActionEpBottomSheetDialogFragment(
      NextActionEpBottomSheetDialogFragment nextActionEpBottomSheetDialogFragment);
}
