/*
 * Gives typed access to the login-prompt bottom sheet: an action button, a check box and its label
 * TextView, under a LinearLayout root. inflate builds the tree, attaches it to parent when asked,
 * and passes the root to bind. bind looks up btn_action, check_box and tv_box in that order and
 * constructs the binding only when all three exist.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_alert_to_login. tvBox is the label of checkBox.
 */
public final class BottomSheetAlertToLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvBox;

  private BottomSheetAlertToLoginBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull CheckBox checkBox, @NonNull TextView tvBox) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkBox = checkBox;
    this.tvBox = tvBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the call returns the layout's own root rather than parent,
    // which is what bind expects. addView below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_alert_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertToLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_action;
      // Searches only below rootView. A rootView that is not a ViewGroup makes every lookup return
      // null, so bind throws for btn_action.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_box;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetAlertToLoginBinding((LinearLayout) rootView, btnAction, checkBox,
          tvBox);
    }
    // For example, a layout without check_box breaks at the second check and throws with
    // check_box's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
