/*
 * Binds the row_seasons_item layout, a LinearLayout with a checked-state image and a name text, to
 * a holder with one final field each. inflate creates the view and passes it to bind. bind finds
 * img_checked and then text_name, and throws a NullPointerException naming the first one absent.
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

public final class RowSeasonsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChecked;

  @NonNull
  public final TextView textName;

  /**
   * Private, so only bind creates instances, after both lookups succeed.
   */
  private RowSeasonsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChecked,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgChecked = imgChecked;
    this.textName = textName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSeasonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container LayoutParams are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSeasonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the row root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.row_seasons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSeasonsItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so after a break it is img_checked or text_name,
    // whichever was missing first.
    missingId: {
      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast.
      return new RowSeasonsItemBinding((LinearLayout) rootView, imgChecked, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
