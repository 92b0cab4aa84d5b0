/*
 * Holds typed references to an action bottom sheet's back button, two RecyclerViews and an inner
 * LinearLayout, all found below a LinearLayout root. inflate produces the view tree and defers to
 * bind. bind checks btn_back, rv_actions, rv_options and view_actions in that order, casting each
 * result to its field type, then wraps the root. A missing id throws with that id's resource name,
 * and a successful bind sets every field.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_action_ep. viewActions is a LinearLayout inside the root and is
 * separate from the one getRoot returns. rvActions is expected to carry a GridLayoutManager.
 */
public final class BottomSheetActionEpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final RecyclerView rvActions;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final LinearLayout viewActions;

  private BottomSheetActionEpBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull RecyclerView rvActions,
      @NonNull RecyclerView rvOptions, @NonNull LinearLayout viewActions) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.rvActions = rvActions;
    this.rvOptions = rvOptions;
    this.viewActions = viewActions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetActionEpBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root: no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetActionEpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root rather than the parent; the manual addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_action_ep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetActionEpBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups run before rootView is cast, so a missing id is reported even when the root
    // type is also wrong.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.rv_actions;
      // rvActions and rvOptions share the RecyclerView type, so only the id tells them apart.
      // Swapping the two ids in the layout would still bind without error.
      RecyclerView rvActions = ViewBindings.findChildViewById(rootView, id);
      if (rvActions == null) {
        break missingId;
      }

      id = R.id.rv_options;
      RecyclerView rvOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvOptions == null) {
        break missingId;
      }

      id = R.id.view_actions;
      // If several children of the root contain view_actions, the match comes from the first of
      // those children in child order.
      LinearLayout viewActions = ViewBindings.findChildViewById(rootView, id);
      if (viewActions == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetActionEpBinding((LinearLayout) rootView, btnBack, rvActions, rvOptions,
          viewActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
