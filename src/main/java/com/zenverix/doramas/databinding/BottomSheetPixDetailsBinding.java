/*
 * Binds the bottom_sheet_pix_details layout, whose root is a NestedScrollView, to two
 * MaterialButtons, an ImageView and three TextViews. The inflate overloads build the view tree and
 * hand its root to bind, which finds the six children by id in a fixed order. The binding is built
 * only when every lookup succeeds, so each public field is non-null. The first missing view ends
 * the search and is reported through a NullPointerException.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetPixDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MaterialButton btnCopy;

  /**
   * The view under img_qr must be an ImageView or a subclass; findChildViewById casts without
   * checking, so a mismatched type fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvCodeCopy;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetPixDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCheck, @NonNull MaterialButton btnCopy, @NonNull ImageView imgQr,
      @NonNull TextView tvCodeCopy, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnCopy = btnCopy;
    this.imgQr = imgQr;
    this.tvCodeCopy = tvCodeCopy;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPixDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPixDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the explicit addView below, so the root is added at most once and
    // only when asked.
    View root = inflater.inflate(R.layout.bottom_sheet_pix_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPixDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Example: with btn_check, btn_copy and img_qr present but tv_code_copy missing, id is
    // R.id.tv_code_copy at the break, and tv_message and tv_title are skipped.
    missingId: {
      id = R.id.btn_check;
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      MaterialButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.tv_code_copy;
      TextView tvCodeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCopy == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a NestedScrollView.
      return new BottomSheetPixDetailsBinding((NestedScrollView) rootView, btnCheck, btnCopy, imgQr,
          tvCodeCopy, tvMessage, tvTitle);
    }
    // Produces a name such as "com.zenverix.doramas:id/img_qr" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
