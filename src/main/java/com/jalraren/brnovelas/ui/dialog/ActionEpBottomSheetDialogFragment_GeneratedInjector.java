/*
 * Declares the member-injection entry point that Hilt uses to fill this fragment's @Inject field.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface ActionEpBottomSheetDialogFragment_GeneratedInjector {
  void injectActionEpBottomSheetDialogFragment(
      ActionEpBottomSheetDialogFragment actionEpBottomSheetDialogFragment);
}
