/*
 * Binds the player view layout: a RelativeLayout root holding the media3 player view, an error
 * panel with its message text, and a subtitle text view. inflate builds the layout and passes its
 * root to bind, which looks up the four required children by id and throws a NullPointerException
 * naming the first one missing. The root is cast and kept both as rootView and as
 * rlPlayerViewLayout.
 */
package com.jalraren.playerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalraren.playerview.R;
import com.jalraren.playerview.widget.SubtitleTextView;

public final class KlPlayerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final RelativeLayout rlErrorView;

  @NonNull
  public final RelativeLayout rlPlayerViewLayout;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final SubtitleTextView textSubLayout;

  private KlPlayerViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull RelativeLayout rlErrorView,
      @NonNull RelativeLayout rlPlayerViewLayout, @NonNull TextView textErrorMessage,
      @NonNull SubtitleTextView textSubLayout) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.rlErrorView = rlErrorView;
    this.rlPlayerViewLayout = rlPlayerViewLayout;
    this.textErrorMessage = textErrorMessage;
    this.textSubLayout = textSubLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlPlayerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done by addView below, so bind
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.kl_player_view_layout, parent, false);
    // parent must not be null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlPlayerViewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    missingId: {
      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.rl_error_view;
      RelativeLayout rlErrorView = ViewBindings.findChildViewById(rootView, id);
      if (rlErrorView == null) {
        break missingId;
      }

      // The root serves as rlPlayerViewLayout through a cast, so a root that is not a
      // RelativeLayout fails here with a ClassCastException, after the first two lookups have
      // passed.
      RelativeLayout rlPlayerViewLayout = (RelativeLayout) rootView;

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.text_sub_layout;
      SubtitleTextView textSubLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSubLayout == null) {
        break missingId;
      }

      return new KlPlayerViewLayoutBinding((RelativeLayout) rootView, exoPlayerView, rlErrorView,
          rlPlayerViewLayout, textErrorMessage, textSubLayout);
    }
    // id still holds the lookup that failed; for example, if only the subtitle view is absent, the
    // message names text_sub_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
