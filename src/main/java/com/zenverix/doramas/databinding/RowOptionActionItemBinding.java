/*
 * Binds the row_option_action_item layout, a LinearLayout with an app image and a name text, to a
 * typed holder. The inflate overloads inflate the layout and hand the root to bind. bind checks
 * both children by id and throws a NullPointerException naming the first one that is missing.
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

public final class RowOptionActionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgApp;

  @NonNull
  public final TextView textName;

  /**
   * Private; instances come only from bind, after both views were found.
   */
  private RowOptionActionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgApp,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgApp = imgApp;
    this.textName = textName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get LayoutParams but never lets the inflater attach, so bind
    // receives the row root; attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_option_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionActionItemBinding bind(@NonNull View rootView) {
    // Holds the id being checked; on a break it is img_app or text_name, whichever was missing
    // first.
    int id;
    missingId: {
      id = R.id.img_app;
      ImageView imgApp = ViewBindings.findChildViewById(rootView, id);
      if (imgApp == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-id error.
      return new RowOptionActionItemBinding((LinearLayout) rootView, imgApp, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
