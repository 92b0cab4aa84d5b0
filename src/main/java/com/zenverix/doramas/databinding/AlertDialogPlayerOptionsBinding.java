/*
 * Gives typed access to the four MaterialButtons in the player-options dialog layout, under a
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind finds each button by id in the order cast, download, other player, play, and
 * builds the binding through the private constructor. Any absent id ends bind with an exception
 * naming it, so no field is ever null.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for alert_dialog_player_options: the four player choices of PlayerOptionsAlertDialog.
 */
public final class AlertDialogPlayerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCast;

  @NonNull
  public final MaterialButton btnDownload;

  @NonNull
  public final MaterialButton btnOtherPlayer;

  @NonNull
  public final MaterialButton btnPlay;

  private AlertDialogPlayerOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCast, @NonNull MaterialButton btnDownload,
      @NonNull MaterialButton btnOtherPlayer, @NonNull MaterialButton btnPlay) {
    this.rootView = rootView;
    this.btnCast = btnCast;
    this.btnDownload = btnDownload;
    this.btnOtherPlayer = btnOtherPlayer;
    this.btnPlay = btnPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent. With a null parent the inflater has no parent to build the
    // root's LayoutParams from, so the root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogPlayerOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and addView below does the attaching, so a null parent works only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.alert_dialog_player_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogPlayerOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a break out of this labeled block leaves id on the view
    // that was missing, and the code after the block reports that id.
    missingId: {
      id = R.id.btn_cast;
      // The generic result is cast to MaterialButton on assignment, so a view with this id of
      // another type throws ClassCastException instead of breaking.
      MaterialButton btnCast = ViewBindings.findChildViewById(rootView, id);
      if (btnCast == null) {
        break missingId;
      }

      id = R.id.btn_download;
      MaterialButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_other_player;
      MaterialButton btnOtherPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnOtherPlayer == null) {
        break missingId;
      }

      id = R.id.btn_play;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new AlertDialogPlayerOptionsBinding((LinearLayout) rootView, btnCast, btnDownload,
          btnOtherPlayer, btnPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
