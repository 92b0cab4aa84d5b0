/*
 * Hilt entry point installed in FragmentComponent; its single method fills the @Inject fields of
 * the report sheet, tied to that class by OriginatingElement.
 */
package com.jalraren.brnovelas.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportBottomSheetDialogFragment_GeneratedInjector {
  void injectReportBottomSheetDialogFragment(ReportBottomSheetDialogFragment reportBottomSheetDialogFragment);
}
