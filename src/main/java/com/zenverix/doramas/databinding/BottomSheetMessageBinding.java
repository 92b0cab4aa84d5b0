/*
 * Binds the bottom_sheet_message layout, whose root is a NestedScrollView, to an action button, an
 * ImageView, and title and message TextViews. The inflate overloads produce the root and pass it
 * to bind. bind finds the four children by id in turn, then either returns a binding with all of
 * them set or throws, naming the first one not found.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetMessageBinding implements ViewBinding {
  /**
   * Held as a NestedScrollView, so getRoot returns that type and callers can use its scrolling
   * methods without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private BottomSheetMessageBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnAction, @NonNull ImageView imgUrl, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgUrl = imgUrl;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a true attachToParent then calls addView on parent, so parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMessageBinding bind(@NonNull View rootView) {
    int id;
    // If img_url is missing, the search stops there with id set to R.id.img_url; tv_message and
    // tv_title are never looked up.
    missingId: {
      id = R.id.btn_action;
      MaterialButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a NestedScrollView.
      return new BottomSheetMessageBinding((NestedScrollView) rootView, btnAction, imgUrl,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
