/*
 * Hilt entry point installed in FragmentComponent; its single method fills the @Inject fields of
 * the recovery-password sheet, and OriginatingElement ties it to that class.
 */
package com.jalraren.brnovelas.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecoveryPasswordBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecoveryPasswordBottomSheetDialogFragment_GeneratedInjector {
  void injectRecoveryPasswordBottomSheetDialogFragment(
      RecoveryPasswordBottomSheetDialogFragment recoveryPasswordBottomSheetDialogFragment);
}
