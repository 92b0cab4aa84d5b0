/*
 * Binds layout_custom_popup_ep_item, a RelativeLayout root with three TextViews for the delete,
 * edit and reply options and three LinearLayouts. inflate builds the view tree, and bind resolves
 * six ids one after another, stopping at the first that cannot be found. A holder is built only
 * when all six resolve. Its fields are final and set once in the private constructor, so a binding
 * always reflects the tree it was built from.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class LayoutCustomPopupEpItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView optionDelete;

  @NonNull
  public final TextView optionEdit;

  @NonNull
  public final TextView optionReply;

  @NonNull
  public final LinearLayout vBottomDelete;

  @NonNull
  public final LinearLayout vBottomEdit;

  @NonNull
  public final LinearLayout viewBtns;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private LayoutCustomPopupEpItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView optionDelete, @NonNull TextView optionEdit, @NonNull TextView optionReply,
      @NonNull LinearLayout vBottomDelete, @NonNull LinearLayout vBottomEdit,
      @NonNull LinearLayout viewBtns) {
    this.rootView = rootView;
    this.optionDelete = optionDelete;
    this.optionEdit = optionEdit;
    this.optionReply = optionReply;
    this.vBottomDelete = vBottomDelete;
    this.vBottomEdit = vBottomEdit;
    this.viewBtns = viewBtns;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPopupEpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPopupEpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here for layout params; the root joins the parent only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.layout_custom_popup_ep_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPopupEpItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      id = R.id.option_delete;
      TextView optionDelete = ViewBindings.findChildViewById(rootView, id);
      if (optionDelete == null) {
        break missingId;
      }

      id = R.id.option_edit;
      TextView optionEdit = ViewBindings.findChildViewById(rootView, id);
      if (optionEdit == null) {
        break missingId;
      }

      id = R.id.option_reply;
      TextView optionReply = ViewBindings.findChildViewById(rootView, id);
      if (optionReply == null) {
        break missingId;
      }

      // From here the lookups switch to LinearLayout. A view with this id but of another class
      // would fail the assignment with ClassCastException rather than report a missing id.
      id = R.id.v_bottom_delete;
      LinearLayout vBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (vBottomDelete == null) {
        break missingId;
      }

      id = R.id.v_bottom_edit;
      LinearLayout vBottomEdit = ViewBindings.findChildViewById(rootView, id);
      if (vBottomEdit == null) {
        break missingId;
      }

      id = R.id.view_btns;
      LinearLayout viewBtns = ViewBindings.findChildViewById(rootView, id);
      if (viewBtns == null) {
        break missingId;
      }

      return new LayoutCustomPopupEpItemBinding((RelativeLayout) rootView, optionDelete, optionEdit,
          optionReply, vBottomDelete, vBottomEdit, viewBtns);
    }
    // Reached only through a break. id then holds the first missing view, for example option_edit
    // when option_delete was found but option_edit was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
