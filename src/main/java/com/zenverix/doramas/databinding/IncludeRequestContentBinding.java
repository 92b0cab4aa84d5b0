/*
 * Binds include_request_content, whose root LinearLayout holds an ImageView img_not_found and a
 * TextView text_whops. inflate creates the tree from that layout and passes it to bind. bind
 * resolves both ids in turn and either builds the holder or throws NullPointerException naming the
 * first id it could not find.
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

public final class IncludeRequestContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotFound;

  @NonNull
  public final TextView textWhops;

  private IncludeRequestContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgNotFound, @NonNull TextView textWhops) {
    this.rootView = rootView;
    this.imgNotFound = imgNotFound;
    this.textWhops = textWhops;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRequestContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRequestContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_request_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRequestContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      // Order matters for the error. With both views missing, the break happens here with id set
      // to img_not_found, so text_whops is never reported.
      id = R.id.img_not_found;
      ImageView imgNotFound = ViewBindings.findChildViewById(rootView, id);
      if (imgNotFound == null) {
        break missingId;
      }

      // Reassigning id before each lookup keeps it naming the view being searched, which is the
      // value the failure path at the end reads.
      id = R.id.text_whops;
      TextView textWhops = ViewBindings.findChildViewById(rootView, id);
      if (textWhops == null) {
        break missingId;
      }

      // Only reached when both lookups returned non-null views.
      return new IncludeRequestContentBinding((LinearLayout) rootView, imgNotFound, textWhops);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
