/*
 * Wraps the include_not_found_content layout in a holder exposing its LinearLayout root and the
 * text_default_message TextView. Both inflate overloads inflate the layout and delegate to bind,
 * which does the lookup and throws if the view is absent.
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

public final class IncludeNotFoundContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDefaultMessage;

  private IncludeNotFoundContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textDefaultMessage) {
    this.rootView = rootView;
    this.textDefaultMessage = textDefaultMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNotFoundContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNotFoundContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_not_found_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNotFoundContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      id = R.id.text_default_message;
      // The lookup searches below rootView. When text_default_message is absent, id still holds
      // it, and the thrown message names it in the package:id/name form that getResourceName
      // returns.
      TextView textDefaultMessage = ViewBindings.findChildViewById(rootView, id);
      if (textDefaultMessage == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root class fails the cast.
      return new IncludeNotFoundContentBinding((LinearLayout) rootView, textDefaultMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
