/*
 * Binds the view_more_button layout, a LinearLayout containing one text_load_more TextView. It can
 * be inflated on its own, or applied through bind to an existing view, as RowSectionsItemBinding
 * does for its included load-more view. A missing text view ends in a NullPointerException naming
 * the id.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class ViewMoreButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLoadMore;

  private ViewMoreButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView textLoadMore) {
    this.rootView = rootView;
    this.textLoadMore = textLoadMore;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams; attaching happens separately and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreButtonBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always text_load_more whenever the block exits through the
    // break.
    int id;
    missingId: {
      id = R.id.text_load_more;
      // The search starts below the root, so a root that is itself the TextView would not match.
      TextView textLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (textLoadMore == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ViewMoreButtonBinding((LinearLayout) rootView, textLoadMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
