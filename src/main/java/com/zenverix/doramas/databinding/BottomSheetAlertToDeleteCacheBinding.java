/*
 * Wraps the delete-cache bottom sheet: an action button, a check box with a separate label, and a
 * message text, under a LinearLayout root. The inflate overloads create the views and delegate to
 * bind, which resolves btn_action, check_box, tv_box and tv_message in turn and stops at the first
 * absent id. Only a fully resolved tree reaches the private constructor.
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
 * Binding for bottom_sheet_alert_to_delete_cache. tvBox is the label of checkBox; tapping it
 * forwards the click to the box.
 */
public final class BottomSheetAlertToDeleteCacheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView tvBox;

  @NonNull
  public final TextView tvMessage;

  private BottomSheetAlertToDeleteCacheBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull CheckBox checkBox, @NonNull TextView tvBox,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.checkBox = checkBox;
    this.tvBox = tvBox;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertToDeleteCacheBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAlertToDeleteCacheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below does the attaching, so a null parent works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_alert_to_delete_cache, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAlertToDeleteCacheBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id naming the missing view, while
    // success returns from inside it. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.check_box;
      // Assigning to CheckBox casts the found view. A view with id check_box of another class
      // throws ClassCastException here, not the missing-view NullPointerException.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.tv_box;
      TextView tvBox = ViewBindings.findChildViewById(rootView, id);
      if (tvBox == null) {
        break missingId;
      }

      id = R.id.tv_message;
      // tv_message is checked last, so if tv_box and tv_message are both absent the error names
      // tv_box.
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetAlertToDeleteCacheBinding((LinearLayout) rootView, btnAction, checkBox,
          tvBox, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
