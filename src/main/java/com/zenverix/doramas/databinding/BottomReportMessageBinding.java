/*
 * Binds the report-message layout: a LinearLayout root holding a send button and an editable text
 * field. inflate builds the tree and hands it to bind, which locates btn_send and then tv_messsage
 * below the root. bind stops with an exception at the first one missing, and only a tree with both
 * views yields an instance.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_report_message. tvMesssage is the editable report text (the id is spelled
 * tv_messsage).
 */
public final class BottomReportMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText tvMesssage;

  /**
   * Private, so instances come only from bind, after both views have been found non-null.
   */
  private BottomReportMessageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText tvMesssage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.tvMesssage = tvMesssage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomReportMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomReportMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below does the attaching, so a null parent works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_report_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomReportMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      // Looks only in the root's children and their subtrees. If rootView is not a ViewGroup, this
      // returns null and bind fails on btn_send before the root cast is reached.
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.tv_messsage;
      EditText tvMesssage = ViewBindings.findChildViewById(rootView, id);
      if (tvMesssage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomReportMessageBinding((LinearLayout) rootView, btnSend, tvMesssage);
    }
    // Example: with btn_send present and tv_messsage absent, the second check breaks and the
    // message names tv_messsage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
