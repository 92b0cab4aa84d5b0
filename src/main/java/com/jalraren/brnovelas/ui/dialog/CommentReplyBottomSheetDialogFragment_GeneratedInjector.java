/*
 * Declares the method that injects fields into a CommentReplyBottomSheetDialogFragment instance.
 */
package com.jalraren.brnovelas.ui.dialog;

public interface CommentReplyBottomSheetDialogFragment_GeneratedInjector {
  void injectCommentReplyBottomSheetDialogFragment(
      CommentReplyBottomSheetDialogFragment commentReplyBottomSheetDialogFragment);
}
