/*
 * Declares the single method through which an injector fills a
 * ChangePasswordBottomSheetDialogFragment's fields.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface ChangePasswordBottomSheetDialogFragment_GeneratedInjector {
  void injectChangePasswordBottomSheetDialogFragment(
      ChangePasswordBottomSheetDialogFragment changePasswordBottomSheetDialogFragment);
}
