/*
 * Gives typed access to the views of the row_episodes_item layout. These are a play button, an
 * AdaptiveFrameLayout, a rounded poster, check, like, dislike, report, translate and view-more
 * icons, a progress bar, like and dislike counts, a title, a date, and a description text inside
 * its own LinearLayout container, all under a LinearLayout root. The inflate overloads inflate the
 * layout and pass the root to bind, which resolves all sixteen children in a fixed order before it
 * builds the binding. A missing child stops binding at once with a NullPointerException that names
 * its ID, so a binding exists only when every view is present. All fields are final and are set
 * once by the private constructor.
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

public final class RowEpisodesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final AdaptiveFrameLayout frameLayout;

  @NonNull
  public final ImageView imgChecked;

  /**
   * Bound from R.id.img_deslike; the field name follows that ID's spelling, so searches for
   * "dislike" will not find it.
   */
  @NonNull
  public final ImageView imgDeslike;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgTranslate;

  @NonNull
  public final ImageView imgViewMore;

  /**
   * Declared as a ProgressBar, so the progress view in the layout must be a ProgressBar or a
   * subclass.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtDislikeCount;

  @NonNull
  public final TextView txtLikeCount;

  /**
   * A LinearLayout found as a child, separate from the root, which is also a LinearLayout but is
   * reached only through getRoot.
   */
  @NonNull
  public final LinearLayout viewDescription;

  private RowEpisodesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnPlay,
      @NonNull AdaptiveFrameLayout frameLayout, @NonNull ImageView imgChecked,
      @NonNull ImageView imgDeslike, @NonNull ImageView imgLike,
      @NonNull RoundedImageView imgPoster, @NonNull ImageView imgReport,
      @NonNull ImageView imgTranslate, @NonNull ImageView imgViewMore,
      @NonNull ProgressBar progress, @NonNull TextView textDate, @NonNull TextView textDescription,
      @NonNull TextView textTitle, @NonNull TextView txtDislikeCount,
      @NonNull TextView txtLikeCount, @NonNull LinearLayout viewDescription) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.frameLayout = frameLayout;
    this.imgChecked = imgChecked;
    this.imgDeslike = imgDeslike;
    this.imgLike = imgLike;
    this.imgPoster = imgPoster;
    this.imgReport = imgReport;
    this.imgTranslate = imgTranslate;
    this.imgViewMore = imgViewMore;
    this.progress = progress;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.txtDislikeCount = txtDislikeCount;
    this.txtLikeCount = txtLikeCount;
    this.viewDescription = viewDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowEpisodesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowEpisodesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so root is always the inflated row, not the
    // parent.
    View root = inflater.inflate(R.layout.row_episodes_item, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowEpisodesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order below and stop at the first miss. If img_report and progress are
    // both absent, only img_report is reported, because it is checked earlier.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      // The declared type drives the cast, so the frame_layout view must be an AdaptiveFrameLayout
      // or a subclass, or a ClassCastException is thrown.
      AdaptiveFrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_checked;
      ImageView imgChecked = ViewBindings.findChildViewById(rootView, id);
      if (imgChecked == null) {
        break missingId;
      }

      id = R.id.img_deslike;
      ImageView imgDeslike = ViewBindings.findChildViewById(rootView, id);
      if (imgDeslike == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
        break missingId;
      }

      id = R.id.img_poster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_translate;
      ImageView imgTranslate = ViewBindings.findChildViewById(rootView, id);
      if (imgTranslate == null) {
        break missingId;
      }

      id = R.id.img_view_more;
      ImageView imgViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imgViewMore == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_dislike_count;
      TextView txtDislikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDislikeCount == null) {
        break missingId;
      }

      id = R.id.txt_like_count;
      TextView txtLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (txtLikeCount == null) {
        break missingId;
      }

      id = R.id.view_description;
      // This is the last lookup, so reaching the return below means all sixteen children were
      // found.
      LinearLayout viewDescription = ViewBindings.findChildViewById(rootView, id);
      if (viewDescription == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout at the top of the layout; any other type throws
      // ClassCastException after every child lookup has succeeded.
      return new RowEpisodesItemBinding((LinearLayout) rootView, btnPlay, frameLayout, imgChecked,
          imgDeslike, imgLike, imgPoster, imgReport, imgTranslate, imgViewMore, progress, textDate,
          textDescription, textTitle, txtDislikeCount, txtLikeCount, viewDescription);
    }
    // Only a break reaches this line, so id holds the ID of the lookup that returned null and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
