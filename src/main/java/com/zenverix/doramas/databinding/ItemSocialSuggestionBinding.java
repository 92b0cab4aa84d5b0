/*
 * Binds item_social_suggestion, a LinearLayout row with an avatar ImageView and description and
 * username TextViews. Both inflate overloads inflate the layout and call bind. bind resolves the
 * three ids in the order avatar, description, username and returns a holder that keeps the root
 * for getRoot and the three views as final public fields.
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

public final class ItemSocialSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView username;

  private ItemSocialSuggestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView description, @NonNull TextView username) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.description = description;
    this.username = username;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching. When attachToParent is true, the
    // root is added with addView afterwards, so a caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_social_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialSuggestionBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Example: if description and username are both absent, the break at description leaves id
      // there, so the exception names description only.
      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new ItemSocialSuggestionBinding((LinearLayout) rootView, avatar, description,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
