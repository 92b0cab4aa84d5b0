/*
 * Declares the member-injection entry point that Hilt uses to fill this fragment's six @Inject
 * fields.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface AlertToDeleteCacheBottomSheetDialogFragment_GeneratedInjector {
  void injectAlertToDeleteCacheBottomSheetDialogFragment(
      AlertToDeleteCacheBottomSheetDialogFragment alertToDeleteCacheBottomSheetDialogFragment);
}
