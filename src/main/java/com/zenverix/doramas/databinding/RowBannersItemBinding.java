/*
 * Binds row_banners_item, a RelativeLayout holding two ImageViews, a MaterialRatingBar, two
 * TextViews and two plain Views named for top and bottom fading. inflate creates the tree, and
 * bind resolves the seven ids in a fixed order from btn_play to view_fading_top. The first lookup
 * that returns null ends the block and becomes a NullPointerException naming that id. The
 * immutable holder is built only when all seven resolve.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class RowBannersItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final ImageView imgBackdrop;

  /**
   * Typed as the rating bar class from the materialratingbar library, so bind casts whatever view
   * carries rating_bar to that type.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView tvGenreNames;

  /**
   * Held as a plain View, so any view class with this id is accepted without a cast failure.
   */
  @NonNull
  public final View viewFadingBottom;

  @NonNull
  public final View viewFadingTop;

  /**
   * Private; bind is the only caller and passes views already checked for null.
   */
  private RowBannersItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull ImageView imgBackdrop, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView textName, @NonNull TextView tvGenreNames, @NonNull View viewFadingBottom,
      @NonNull View viewFadingTop) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.imgBackdrop = imgBackdrop;
    this.ratingBar = ratingBar;
    this.textName = textName;
    this.tvGenreNames = tvGenreNames;
    this.viewFadingBottom = viewFadingBottom;
    this.viewFadingTop = viewFadingTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBannersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBannersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params during inflation; attaching happens separately and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_banners_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBannersItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      ImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      // Example: if rating_bar and tv_genre_names are both missing, the block breaks here. The
      // exception names rating_bar, and the later ids are never tried.
      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.tv_genre_names;
      TextView tvGenreNames = ViewBindings.findChildViewById(rootView, id);
      if (tvGenreNames == null) {
        break missingId;
      }

      id = R.id.view_fading_bottom;
      View viewFadingBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewFadingBottom == null) {
        break missingId;
      }

      id = R.id.view_fading_top;
      View viewFadingTop = ViewBindings.findChildViewById(rootView, id);
      if (viewFadingTop == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; every argument has been null-checked above.
      return new RowBannersItemBinding((RelativeLayout) rootView, btnPlay, imgBackdrop, ratingBar,
          textName, tvGenreNames, viewFadingBottom, viewFadingTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
