/*
 * Binds layout_player_error_view, a RelativeLayout root containing two MaterialButtons (btn_action
 * and btn_retry), an ImageView img_backdrop and a TextView tv_message. inflate produces the tree
 * and bind resolves the four ids in that order. The resulting holder gives direct typed access to
 * each view, so callers skip repeated findViewById calls.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPlayerErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgBackdrop;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; bind is the single place that creates instances, after all four views have been
   * found.
   */
  private LayoutPlayerErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnAction, @NonNull MaterialButton btnRetry,
      @NonNull ImageView imgBackdrop, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnRetry = btnRetry;
    this.imgBackdrop = imgBackdrop;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerErrorViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      id = R.id.btn_action;
      // The typed lookup returns whatever view carries btn_action. If that view is not a
      // MaterialButton, the assignment throws ClassCastException instead of taking the missing-id
      // path.
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      ImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      // Last check: reaching the constructor below means all four lookups succeeded.
      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LayoutPlayerErrorViewBinding((RelativeLayout) rootView, btnAction, btnRetry,
          imgBackdrop, tvMessage);
    }
    // Only the first failing id is reported. With img_backdrop and tv_message both missing, the
    // message names img_backdrop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
