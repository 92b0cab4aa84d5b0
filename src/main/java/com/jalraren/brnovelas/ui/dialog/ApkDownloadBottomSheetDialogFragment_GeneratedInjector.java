/*
 * Declares the single method through which an injector fills an
 * ApkDownloadBottomSheetDialogFragment instance.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface ApkDownloadBottomSheetDialogFragment_GeneratedInjector {
  void injectApkDownloadBottomSheetDialogFragment(
      ApkDownloadBottomSheetDialogFragment apkDownloadBottomSheetDialogFragment);
}
