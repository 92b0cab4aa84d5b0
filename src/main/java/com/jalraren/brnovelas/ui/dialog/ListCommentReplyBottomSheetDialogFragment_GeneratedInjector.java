/*
 * Declares the method that injects fields into a ListCommentReplyBottomSheetDialogFragment
 * instance.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface ListCommentReplyBottomSheetDialogFragment_GeneratedInjector {
  void injectListCommentReplyBottomSheetDialogFragment(
      ListCommentReplyBottomSheetDialogFragment listCommentReplyBottomSheetDialogFragment);
}
