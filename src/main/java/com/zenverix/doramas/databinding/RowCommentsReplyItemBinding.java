/*
 * Gives typed access to the views of the row_comments_reply_item layout: an actions icon, a
 * rounded avatar, and date, message and user texts inside a LinearLayout root. It mirrors the
 * comment row binding but has no status text and no view-replies control. Each inflate overload
 * inflates the layout and passes its root to bind. bind looks up the five children in order and
 * throws a NullPointerException naming the first one that is absent.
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

public final class RowCommentsReplyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnActions;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textUser;

  private RowCommentsReplyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnActions, @NonNull RoundedImageView imgAvatar,
      @NonNull TextView textDate, @NonNull TextView textMessage, @NonNull TextView textUser) {
    this.rootView = rootView;
    this.btnActions = btnActions;
    this.imgAvatar = imgAvatar;
    this.textDate = textDate;
    this.textMessage = textMessage;
    this.textUser = textUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentsReplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentsReplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is the row itself; parent only supplies layout
    // parameters when it is non-null.
    View root = inflater.inflate(R.layout.row_comments_reply_item, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentsReplyItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break from any step leaves the
    // failing ID for the code after this block.
    missingId: {
      id = R.id.btn_actions;
      ImageView btnActions = ViewBindings.findChildViewById(rootView, id);
      if (btnActions == null) {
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

      id = R.id.text_user;
      TextView textUser = ViewBindings.findChildViewById(rootView, id);
      if (textUser == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the layout root; another root type throws
      // ClassCastException here.
      return new RowCommentsReplyItemBinding((LinearLayout) rootView, btnActions, imgAvatar,
          textDate, textMessage, textUser);
    }
    // Turns the numeric ID into its resource name; for example, a missing text_message yields a
    // message ending in that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
