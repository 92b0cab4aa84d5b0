/*
 * Binds row_actions_ep_item, a LinearLayout root with an ImageView img_action and a TextView
 * text_name. The inflate overloads produce the tree and hand it to bind, which finds both views in
 * order and wraps them with the root. getRoot returns that root for adding to a container.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class RowActionsEpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAction;

  @NonNull
  public final TextView textName;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private RowActionsEpItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAction,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgAction = imgAction;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActionsEpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowActionsEpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the layout against parent without attaching, so sizes come from the parent's
    // params. Attachment, if requested, follows via addView.
    View root = inflater.inflate(R.layout.row_actions_ep_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowActionsEpItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      id = R.id.img_action;
      ImageView imgAction = ViewBindings.findChildViewById(rootView, id);
      if (imgAction == null) {
        break missingId;
      }

      // Reached only after img_action is found, so a missing text_name yields a message naming
      // text_name.
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root of the bound tree is not a LinearLayout.
      return new RowActionsEpItemBinding((LinearLayout) rootView, imgAction, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
