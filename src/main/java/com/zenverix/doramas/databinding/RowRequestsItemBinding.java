/*
 * Gives typed access to the row_requests_item layout. Its LinearLayout root holds an adaptive
 * frame, an add button, a rounded poster, a rating bar, and name and year texts. Both inflate
 * overloads pass the inflated root to bind, which looks up the six children in order. It builds
 * the holder only when all are found, and otherwise throws a NullPointerException naming the first
 * missing id. As a result, no field of a returned instance is ever null.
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

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.zenverix.doramas.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * Fields are final and assigned once in the constructor, so the holder never points at different
 * views later.
 */
public final class RowRequestsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout adaptiveLayout;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final RoundedImageView imgPoster;

  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textYear;

  /**
   * Private, so instances are created only by bind after every child passed its null check.
   */
  private RowRequestsItemBinding(@NonNull LinearLayout rootView,
      @NonNull AdaptiveFrameLayout adaptiveLayout, @NonNull ImageView btnAdd,
      @NonNull RoundedImageView imgPoster, @NonNull MaterialRatingBar ratingBar,
      @NonNull TextView textName, @NonNull TextView textYear) {
    this.rootView = rootView;
    this.adaptiveLayout = adaptiveLayout;
    this.btnAdd = btnAdd;
    this.imgPoster = imgPoster;
    this.ratingBar = ratingBar;
    this.textName = textName;
    this.textYear = textYear;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without container LayoutParams until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the row root that bind expects;
    // attaching is handled separately just below.
    View root = inflater.inflate(R.layout.row_requests_item, parent, false);
    // A true attachToParent with a null parent would make the addView call fail, so callers asking
    // to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestsItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the first absent view, for
    // example btn_add when only adaptive_layout was found.
    missingId: {
      id = R.id.adaptive_layout;
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveLayout == null) {
        break missingId;
      }

      id = R.id.btn_add;
      ImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.img_poster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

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

      id = R.id.text_year;
      TextView textYear = ViewBindings.findChildViewById(rootView, id);
      if (textYear == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException here.
      return new RowRequestsItemBinding((LinearLayout) rootView, adaptiveLayout, btnAdd, imgPoster,
          ratingBar, textName, textYear);
    }
    // Reached only through a break; the numeric id is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads like "Missing required view with ID: com.zenverix.doramas:id/btn_add".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
