/*
 * Hilt entry point installed in FragmentComponent; its single method fills the @Inject fields of
 * the reply-editing sheet, linked to that class through OriginatingElement.
 */
package com.jalraren.brnovelas.ui.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UpdateCommentReplyBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UpdateCommentReplyBottomSheetDialogFragment_GeneratedInjector {
  void injectUpdateCommentReplyBottomSheetDialogFragment(
      UpdateCommentReplyBottomSheetDialogFragment updateCommentReplyBottomSheetDialogFragment);
}
