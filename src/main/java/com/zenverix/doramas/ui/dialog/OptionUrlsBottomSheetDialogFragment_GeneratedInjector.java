/*
 * Hilt entry point, installed in the fragment component, through which the playback options sheet
 * is injected.
 */
package com.zenverix.doramas.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

// @formatter:off
/**
 * Do not modify contents of generated code.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OptionUrlsBottomSheetDialogFragment_GeneratedInjector {
  void injectOptionUrlsBottomSheetDialogFragment(
      OptionUrlsBottomSheetDialogFragment optionUrlsBottomSheetDialogFragment);
}
