/*
 * Declares the member-injection entry point through which Hilt injects this fragment's UserUtils
 * field.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface AlertToLoginBottomSheetDialogFragment_GeneratedInjector {
  void injectAlertToLoginBottomSheetDialogFragment(
      AlertToLoginBottomSheetDialogFragment alertToLoginBottomSheetDialogFragment);
}
