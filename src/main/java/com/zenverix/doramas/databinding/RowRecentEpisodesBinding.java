/*
 * Provides typed fields for the row_recent_episodes layout: an adaptive frame, a rounded backdrop
 * image, and title and subtitle texts under a LinearLayout root. inflate creates the view tree and
 * delegates to bind. bind resolves the four children in a fixed order and either returns a fully
 * populated holder or throws. The fields can then be reused without repeated id lookups.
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

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.zenverix.doramas.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * All view fields are final and non-null once constructed, and getRoot returns the LinearLayout
 * passed to bind.
 */
public final class RowRecentEpisodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout adaptiveLayout;

  @NonNull
  public final RoundedImageView imgBackdrop;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  private RowRecentEpisodesBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveFrameLayout adaptiveLayout, @NonNull RoundedImageView imgBackdrop,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adaptiveLayout = adaptiveLayout;
    this.imgBackdrop = imgBackdrop;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecentEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecentEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated row, not the parent; the parent, when
    // given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.row_recent_episodes, parent, false);
    // addView is called on parent directly, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecentEpisodesBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the message after a break names the failing id; with
    // adaptive_layout present but img_backdrop absent, id is img_backdrop when the block exits.
    int id;
    missingId: {
      id = R.id.adaptive_layout;
      // The search runs over views below the root and returns null when nothing matches.
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveLayout == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      RoundedImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the declared root field type.
      return new RowRecentEpisodesBinding((LinearLayout) rootView, adaptiveLayout, imgBackdrop,
          textSubtitle, textTitle);
    }
    // Runs only after a break, converting id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Message form: "Missing required view with ID: com.zenverix.doramas:id/img_backdrop".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
