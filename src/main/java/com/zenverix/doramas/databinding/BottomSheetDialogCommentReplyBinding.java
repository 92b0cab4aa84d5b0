/*
 * Wraps the comment-reply bottom-sheet layout so callers reach its views through typed fields
 * instead of separate findViewById calls. inflate expands the layout detached, adds it to the
 * parent only when asked, then hands the root to bind. bind looks up the four child views in a
 * fixed order and builds the binding only if all are found. Otherwise it throws with the resource
 * name of the first id that was missing.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_dialog_comment_reply. tvComment shows the comment being answered.
 */
public final class BottomSheetDialogCommentReplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayout return type spares callers a
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView tvComment;

  private BottomSheetDialogCommentReplyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText comment, @NonNull ProgressBar loading,
      @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.comment = comment;
    this.loading = loading;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root keeps
    // only its own layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this root; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_comment_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogCommentReplyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetDialogCommentReplyBinding((LinearLayout) rootView, btnSend, comment,
          loading, tvComment);
    }
    // getResourceName gives the full package:type/name form of the id. An id missing from the
    // resources throws Resources.NotFoundException here instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
