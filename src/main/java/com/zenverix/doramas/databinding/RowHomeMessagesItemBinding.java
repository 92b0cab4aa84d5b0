/*
 * Gives typed access to the views of the row_home_messages_item layout: an action text, a close
 * ImageButton and a message text, all inside a LinearLayout root that is also exposed as
 * backgroundView. The inflate overloads inflate the layout and pass its root to bind. bind looks
 * up the three children in order and throws a NullPointerException naming the first missing ID.
 * All fields are final and set once.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class RowHomeMessagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionButton;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout backgroundView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageText;

  private RowHomeMessagesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionButton, @NonNull LinearLayout backgroundView,
      @NonNull ImageButton closeButton, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundView = backgroundView;
    this.closeButton = closeButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeMessagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeMessagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the row layout rather than the parent; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_home_messages_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeMessagesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each child ID before its lookup, so a break leaves the failing ID for the message
    // below.
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root doubles as the background, so no ID lookup or break happens here. A root that is
      // not a LinearLayout throws ClassCastException before close_button is checked.
      LinearLayout backgroundView = (LinearLayout) rootView;

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Both the first and third arguments come from the same root cast.
      return new RowHomeMessagesItemBinding((LinearLayout) rootView, actionButton, backgroundView,
          closeButton, messageText);
    }
    // Reached only through a break; for example, a missing close_button leaves id equal to
    // R.id.close_button, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
