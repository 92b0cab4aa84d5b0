/*
 * Gives typed access to the row_watching layout. Its LinearLayout root holds an adaptive frame, a
 * remove button, a rounded backdrop image, a ProgressBar, and title and subtitle texts. inflate
 * creates the tree and delegates to bind. bind resolves the six children in a fixed order and
 * returns a holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.zenverix.doramas.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Fields are final and non-null once constructed, and getRoot hands back the LinearLayout given to
 * bind.
 */
public final class RowWatchingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout adaptiveLayout;

  @NonNull
  public final ImageView btnRemove;

  @NonNull
  public final RoundedImageView imgBackdrop;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so every instance comes from bind with all six views already checked.
   */
  private RowWatchingBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveFrameLayout adaptiveLayout, @NonNull ImageView btnRemove,
      @NonNull RoundedImageView imgBackdrop, @NonNull ProgressBar progress,
      @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.adaptiveLayout = adaptiveLayout;
    this.btnRemove = btnRemove;
    this.imgBackdrop = imgBackdrop;
    this.progress = progress;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the row root for bind, while a
    // given parent still provides LayoutParams.
    View root = inflater.inflate(R.layout.row_watching, parent, false);
    // parent is used directly here, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWatchingBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the first absent view, for example
    // progress when the three earlier views were found.
    missingId: {
      id = R.id.adaptive_layout;
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveLayout == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      RoundedImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      id = R.id.progress;
      // A view under this id that is not a ProgressBar fails with ClassCastException on
      // assignment, not with the missing-id error.
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowWatchingBinding((LinearLayout) rootView, adaptiveLayout, btnRemove, imgBackdrop,
          progress, textSubtitle, textTitle);
    }
    // Only reached after a break; it resolves id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: com.zenverix.doramas:id/progress".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
