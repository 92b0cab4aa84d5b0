/*
 * Gives typed access to the row_image_avatar_item layout: a LinearLayout root holding one rounded
 * image found by ID. The inflate overloads inflate the layout and pass its root to bind. bind
 * returns a binding only if the image is present, and otherwise throws a NullPointerException that
 * names the missing ID.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class RowImageAvatarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a RoundedImageView, so the img_poster view in the layout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final RoundedImageView imgPoster;

  private RowImageAvatarItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imgPoster) {
    this.rootView = rootView;
    this.imgPoster = imgPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageAvatarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageAvatarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row layout; when parent is non-null it still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.row_image_avatar_item, parent, false);
    // Attaching is done by hand, so a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageAvatarItemBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so a break from the block leaves it set for the error message.
    int id;
    missingId: {
      id = R.id.img_poster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though the image
      // was found.
      return new RowImageAvatarItemBinding((LinearLayout) rootView, imgPoster);
    }
    // Only a missing img_poster reaches this line, so the message always names that one ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
