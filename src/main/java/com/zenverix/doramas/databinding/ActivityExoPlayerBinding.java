/*
 * Binds the activity_exo_player layout, whose root FrameLayout holds a KlPlayerView. With only one
 * required child, bind checks it directly instead of using a labelled block. The root is exposed
 * twice, through getRoot and as playerContainer.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalraren.playerview.widget.KlPlayerView;
import com.zenverix.doramas.R;

public final class ActivityExoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final KlPlayerView playerView;

  private ActivityExoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout playerContainer, @NonNull KlPlayerView playerView) {
    this.rootView = rootView;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoPlayerBinding bind(@NonNull View rootView) {
    // The container is the root itself, not a separate child, so playerContainer and getRoot
    // return the same view; a root of another type throws ClassCastException here.
    FrameLayout playerContainer = (FrameLayout) rootView;

    int id = R.id.player_view;
    // This is the only lookup; if it fails, the exception below carries the resource name of
    // player_view.
    KlPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
    if (playerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ActivityExoPlayerBinding((FrameLayout) rootView, playerContainer, playerView);
  }
}
