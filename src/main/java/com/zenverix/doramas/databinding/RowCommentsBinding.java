/*
 * Gives typed access to the views of the row_comments layout: an actions icon, a view-replies
 * text, a rounded avatar, and date, message, status and user texts under a LinearLayout root. Both
 * inflate overloads inflate the layout and pass the root to bind. bind resolves the seven children
 * one by one and returns a binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing ID. Every field is final, so a binding keeps the
 * same view references for its whole life.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnActions;

  /**
   * Declared as a TextView, so bind needs the btn_view_replies view to be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView btnViewReplies;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textUser;

  private RowCommentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnActions,
      @NonNull TextView btnViewReplies, @NonNull RoundedImageView imgAvatar,
      @NonNull TextView textDate, @NonNull TextView textMessage, @NonNull TextView textStatus,
      @NonNull TextView textUser) {
    this.rootView = rootView;
    this.btnActions = btnActions;
    this.btnViewReplies = btnViewReplies;
    this.imgAvatar = imgAvatar;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textStatus = textStatus;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the value returned here is always the
    // row's own LinearLayout.
    View root = inflater.inflate(R.layout.row_comments, parent, false);
    // With attachToParent false, the caller must add the root to a container itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in a fixed order, so only the first absent view is reported: if both
    // text_date and text_user are missing, the message names text_date.
    missingId: {
      id = R.id.btn_actions;
      ImageView btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
        break missingId;
      }

      id = R.id.btn_view_replies;
      TextView btnViewReplies = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReplies == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException even when all seven children were found.
      return new RowCommentsBinding((LinearLayout) rootView, btnActions, btnViewReplies, imgAvatar,
          textDate, textMessage, textStatus, textUser);
    }
    // id still holds the ID whose lookup returned null, and getResourceName turns it into the
    // readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
