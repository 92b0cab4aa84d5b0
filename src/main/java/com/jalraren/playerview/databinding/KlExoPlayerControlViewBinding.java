/*
 * Holds typed references to the views of the player control layout, so callers reach each control
 * without their own id lookups. An instance comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind called directly on a tree that is already inflated. bind
 * looks up every required child by id in a fixed order and fails on the first one that is absent,
 * naming its resource. The root itself is not looked up but cast, and is stored both as the
 * private rootView and as the public rootExoControl. All fields are final, so a binding keeps the
 * views it found when it was bound.
 */
package com.jalraren.playerview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.VerticalSeekBar;

import com.jalraren.playerview.R;
import com.jalraren.playerview.widget.SubtitleTextView;

/**
 * Implements ViewBinding so that generic code can call getRoot without knowing which layout it
 * holds.
 */
public final class KlExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonBrightness;

  @NonNull
  public final ImageView buttonFullscreen;

  @NonNull
  public final ImageView buttonUnlockscreen;

  @NonNull
  public final ImageView buttonVolume;

  @NonNull
  public final ConstraintLayout clControls;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RelativeLayout rlCast;

  @NonNull
  public final RelativeLayout rlDownload;

  @NonNull
  public final RelativeLayout rlNextVideo;

  @NonNull
  public final RelativeLayout rlPip;

  @NonNull
  public final RelativeLayout rlPlayAndPause;

  /**
   * The same object as rootView, exposed under the root's own layout name; bind fills it with a
   * cast of the root, not with a lookup.
   */
  @NonNull
  public final ConstraintLayout rootExoControl;

  @NonNull
  public final RelativeLayout rvSkip;

  @NonNull
  public final VerticalSeekBar seekbarBrightness;

  @NonNull
  public final VerticalSeekBar seekbarVolume;

  @NonNull
  public final TextView textCast;

  @NonNull
  public final TextView textDownload;

  @NonNull
  public final TextView textLockscreen;

  @NonNull
  public final TextView textNextVideo;

  @NonNull
  public final TextView textOption;

  @NonNull
  public final TextView textPip;

  @NonNull
  public final TextView textSkip;

  @NonNull
  public final TextView textSpeed;

  /**
   * The only field of the project's SubtitleTextView type; a view of another class under this id
   * makes bind fail with a ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final SubtitleTextView textSubTopProgress;

  @NonNull
  public final TextView textSubTopUnlock;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which passes a view for every argument only after
   * all of its lookups have succeeded; the constructor itself only stores them.
   */
  private KlExoPlayerControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonBrightness,
      @NonNull ImageView buttonFullscreen, @NonNull ImageView buttonUnlockscreen,
      @NonNull ImageView buttonVolume, @NonNull ConstraintLayout clControls,
      @NonNull LinearLayout divider, @NonNull TextView exoDuration, @NonNull ImageButton exoFfwd,
      @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull ImageButton exoRew,
      @NonNull LinearLayout llToolbar, @NonNull RelativeLayout rlCast,
      @NonNull RelativeLayout rlDownload, @NonNull RelativeLayout rlNextVideo,
      @NonNull RelativeLayout rlPip, @NonNull RelativeLayout rlPlayAndPause,
      @NonNull ConstraintLayout rootExoControl, @NonNull RelativeLayout rvSkip,
      @NonNull VerticalSeekBar seekbarBrightness, @NonNull VerticalSeekBar seekbarVolume,
      @NonNull TextView textCast, @NonNull TextView textDownload, @NonNull TextView textLockscreen,
      @NonNull TextView textNextVideo, @NonNull TextView textOption, @NonNull TextView textPip,
      @NonNull TextView textSkip, @NonNull TextView textSpeed,
      @NonNull SubtitleTextView textSubTopProgress, @NonNull TextView textSubTopUnlock,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBrightness = buttonBrightness;
    this.buttonFullscreen = buttonFullscreen;
    this.buttonUnlockscreen = buttonUnlockscreen;
    this.buttonVolume = buttonVolume;
    this.clControls = clControls;
    this.divider = divider;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.llToolbar = llToolbar;
    this.rlCast = rlCast;
    this.rlDownload = rlDownload;
    this.rlNextVideo = rlNextVideo;
    this.rlPip = rlPip;
    this.rlPlayAndPause = rlPlayAndPause;
    this.rootExoControl = rootExoControl;
    this.rvSkip = rvSkip;
    this.seekbarBrightness = seekbarBrightness;
    this.seekbarVolume = seekbarVolume;
    this.textCast = textCast;
    this.textDownload = textDownload;
    this.textLockscreen = textLockscreen;
    this.textNextVideo = textNextVideo;
    this.textOption = textOption;
    this.textPip = textPip;
    this.textSkip = textSkip;
    this.textSpeed = textSpeed;
    this.textSubTopProgress = textSubTopProgress;
    this.textSubTopUnlock = textSubTopUnlock;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout parameters declared on the XML root are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it, and attach is
    // always false, so inflate returns the new root rather than the parent; attaching happens
    // below.
    View root = inflater.inflate(R.layout.kl_exo_player_control_view, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree still goes through bind, so a layout that lacks a required id fails here as
    // well.
    return bind(root);
  }

  @NonNull
  public static KlExoPlayerControlViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block as soon as a required view is missing.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id whose
    // lookup just failed, which the code after the block turns into the error message.
    missingId: {
      id = R.id.button_back;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when none of them has the id; the null check turns that into a break.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_brightness;
      ImageView buttonBrightness = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrightness == null) {
        break missingId;
      }

      id = R.id.button_fullscreen;
      ImageView buttonFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonFullscreen == null) {
        break missingId;
      }

      id = R.id.button_unlockscreen;
      ImageView buttonUnlockscreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonUnlockscreen == null) {
        break missingId;
      }

      id = R.id.button_volume;
      ImageView buttonVolume = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolume == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id; being below the root, it is a different view from
      // rootExoControl.
      id = R.id.cl_controls;
      ConstraintLayout clControls = ViewBindings.findChildViewById(rootView, id);
      if (clControls == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The progress bar must be the media3 DefaultTimeBar class; any other view class under this
      // id fails the assignment with a ClassCastException.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.rl_cast;
      RelativeLayout rlCast = ViewBindings.findChildViewById(rootView, id);
      if (rlCast == null) {
        break missingId;
      }

      id = R.id.rl_download;
      RelativeLayout rlDownload = ViewBindings.findChildViewById(rootView, id);
      if (rlDownload == null) {
        break missingId;
      }

      id = R.id.rl_next_video;
      RelativeLayout rlNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlNextVideo == null) {
        break missingId;
      }

      id = R.id.rl_pip;
      RelativeLayout rlPip = ViewBindings.findChildViewById(rootView, id);
      if (rlPip == null) {
        break missingId;
      }

      id = R.id.rl_play_and_pause;
      RelativeLayout rlPlayAndPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayAndPause == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than found; id is left unchanged, so
      // the root can never be the name reported on failure.
      ConstraintLayout rootExoControl = (ConstraintLayout) rootView;

      id = R.id.rv_skip;
      RelativeLayout rvSkip = ViewBindings.findChildViewById(rootView, id);
      if (rvSkip == null) {
        break missingId;
      }

      id = R.id.seekbar_brightness;
      VerticalSeekBar seekbarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBrightness == null) {
        break missingId;
      }

      id = R.id.seekbar_volume;
      VerticalSeekBar seekbarVolume = ViewBindings.findChildViewById(rootView, id);
      if (seekbarVolume == null) {
        break missingId;
      }

      id = R.id.text_cast;
      TextView textCast = ViewBindings.findChildViewById(rootView, id);
      if (textCast == null) {
        break missingId;
      }

      id = R.id.text_download;
      TextView textDownload = ViewBindings.findChildViewById(rootView, id);
      if (textDownload == null) {
        break missingId;
      }

      id = R.id.text_lockscreen;
      TextView textLockscreen = ViewBindings.findChildViewById(rootView, id);
      if (textLockscreen == null) {
        break missingId;
      }

      id = R.id.text_next_video;
      TextView textNextVideo = ViewBindings.findChildViewById(rootView, id);
      if (textNextVideo == null) {
        break missingId;
      }

      id = R.id.text_option;
      TextView textOption = ViewBindings.findChildViewById(rootView, id);
      if (textOption == null) {
        break missingId;
      }

      id = R.id.text_pip;
      TextView textPip = ViewBindings.findChildViewById(rootView, id);
      if (textPip == null) {
        break missingId;
      }

      id = R.id.text_skip;
      TextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView textSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textSpeed == null) {
        break missingId;
      }

      id = R.id.text_sub_top_progress;
      // Like the time bar, this lookup also pins the view class: the view under this id must be a
      // SubtitleTextView.
      SubtitleTextView textSubTopProgress = ViewBindings.findChildViewById(rootView, id);
      if (textSubTopProgress == null) {
        break missingId;
      }

      id = R.id.text_sub_top_unlock;
      TextView textSubTopUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textSubTopUnlock == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      // Last required lookup; if only text_title is absent, every earlier lookup has run and id
      // still names text_title when the exception is built.
      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for rootView, so rootView
      // and rootExoControl refer to the same object.
      return new KlExoPlayerControlViewBinding((ConstraintLayout) rootView, buttonBack,
          buttonBrightness, buttonFullscreen, buttonUnlockscreen, buttonVolume, clControls, divider,
          exoDuration, exoFfwd, exoPlayPause, exoPosition, exoProgress, exoRew, llToolbar, rlCast,
          rlDownload, rlNextVideo, rlPip, rlPlayAndPause, rootExoControl, rvSkip, seekbarBrightness,
          seekbarVolume, textCast, textDownload, textLockscreen, textNextVideo, textOption, textPip,
          textSkip, textSpeed, textSubTopProgress, textSubTopUnlock, textSubtitle, textTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form; for example, a
    // missing text_speed gives a name ending in id/text_speed.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers need no try block, and an incomplete layout
    // fails at binding time instead of later at a field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
