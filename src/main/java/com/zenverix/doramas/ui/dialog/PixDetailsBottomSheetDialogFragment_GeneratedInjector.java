/*
 * Hilt entry point, installed in the fragment component, through which the Pix details sheet is
 * injected.
 */
package com.zenverix.doramas.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PixDetailsBottomSheetDialogFragment_GeneratedInjector {
  void injectPixDetailsBottomSheetDialogFragment(
      PixDetailsBottomSheetDialogFragment pixDetailsBottomSheetDialogFragment);
}
