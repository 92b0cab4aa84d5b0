/*
 * Wraps the row_option_urls_item layout, a LinearLayout with a message text and a name text, in a
 * holder with one final field per view. Inflation always goes through bind. bind finds text_msg
 * and then text_name, and stops at the first missing one with a NullPointerException carrying its
 * resource name.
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

public final class RowOptionUrlsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textName;

  private RowOptionUrlsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textMsg,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.textMsg = textMsg;
    this.textName = textName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionUrlsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOptionUrlsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the row itself; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_option_urls_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOptionUrlsItemBinding bind(@NonNull View rootView) {
    int id;
    // If text_msg is absent, the block exits with id still set to text_msg, so text_name is never
    // looked up.
    missingId: {
      id = R.id.text_msg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a LinearLayout.
      return new RowOptionUrlsItemBinding((LinearLayout) rootView, textMsg, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
