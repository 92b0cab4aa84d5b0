package com.jalraren.brnovelas.ui.dialog;

/**
 * Declares the single method that injects a PixDetailsBottomSheetDialogFragment.
 */
public interface PixDetailsBottomSheetDialogFragment_GeneratedInjector {
  void injectPixDetailsBottomSheetDialogFragment(
      PixDetailsBottomSheetDialogFragment pixDetailsBottomSheetDialogFragment);
}
