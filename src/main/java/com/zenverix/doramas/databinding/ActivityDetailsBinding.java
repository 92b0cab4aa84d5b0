/*
 * Binds the views of the activity_details layout to typed fields, so callers can reach them
 * without their own findViewById calls. Callers get an instance either from inflate, which builds
 * the layout and hands its root to bind, or by calling bind directly on a root that is already
 * inflated. bind looks up nineteen required children by id, wraps the four included sub-layouts in
 * their own binding classes, and throws if any lookup fails, so a returned instance has every
 * field set. The root must be a CoordinatorLayout, because the constructor call casts it to one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.kleberf65.widget.AdaptiveFrameLayout;

import com.jalraren.brnovelas.ui.monetization.plataforms.banner.BannerView;
import com.jalraren.brnovelas.ui.utilities.widgets.AppWebView;
import com.zenverix.doramas.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root is typed as the layout's top-level
   * container rather than a plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdaptiveFrameLayout adaptiveLayout;

  @NonNull
  public final BannerView bannerView;

  /**
   * Holds a binding for an included row layout rather than the raw view; the children of that row
   * are reached through the nested binding's own fields.
   */
  @NonNull
  public final RowCommentItemBinding commentView;

  @NonNull
  public final FlexboxLayout flexGenres;

  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imgBackdrop;

  @NonNull
  public final RoundedImageView imgPoster;

  /**
   * Like commentView, relatedView and viewLoading, this is a nested binding, built by passing the
   * view found under its id to the included layout's bind.
   */
  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final RowSectionsItemBinding relatedView;

  @NonNull
  public final RecyclerView rvSeasons;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final TextView textRating;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSinopse;

  @NonNull
  public final View viewFading;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  @NonNull
  public final AppWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null before calling it.
   */
  private ActivityDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AdaptiveFrameLayout adaptiveLayout, @NonNull BannerView bannerView,
      @NonNull RowCommentItemBinding commentView, @NonNull FlexboxLayout flexGenres,
      @NonNull LinearLayout frameLayout, @NonNull ImageView imgBackdrop,
      @NonNull RoundedImageView imgPoster, @NonNull IncludeNotFoundContentBinding notFoundView,
      @NonNull RowSectionsItemBinding relatedView, @NonNull RecyclerView rvSeasons,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull TextView textRating, @NonNull Toolbar toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvSinopse, @NonNull View viewFading,
      @NonNull IncludeLoadingContentBinding viewLoading, @NonNull AppWebView webView) {
    this.rootView = rootView;
    this.adaptiveLayout = adaptiveLayout;
    this.bannerView = bannerView;
    this.commentView = commentView;
    this.flexGenres = flexGenres;
    this.frameLayout = frameLayout;
    this.imgBackdrop = imgBackdrop;
    this.imgPoster = imgPoster;
    this.notFoundView = notFoundView;
    this.relatedView = relatedView;
    this.rvSeasons = rvSeasons;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.textRating = textRating;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvSinopse = tvSinopse;
    this.viewFading = viewFading;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  /**
   * Returns the layout root that bind received, which is the view to attach to a window or parent.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards makes LayoutInflater return the layout root
    // itself rather than the parent, which is what bind needs; parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in field order, and the check stops at the first one missing, so if both
   * toolbar and web_view were absent, the exception would name toolbar only; views found before
   * the failure are discarded.
   */
  @NonNull
  public static ActivityDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adaptive_layout;
      // findChildViewById searches the root's descendants; a null result means the id is absent
      // from this inflated layout.
      AdaptiveFrameLayout adaptiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveLayout == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.comment_view;
      View commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }
      // Only the included view's root is looked up here; its children are resolved by
      // RowCommentItemBinding.bind.
      RowCommentItemBinding binding_commentView = RowCommentItemBinding.bind(commentView);

      id = R.id.flex_genres;
      FlexboxLayout flexGenres = ViewBindings.findChildViewById(rootView, id);
      if (flexGenres == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      ImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      id = R.id.img_poster;
      RoundedImageView imgPoster = ViewBindings.findChildViewById(rootView, id);
      if (imgPoster == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.related_view;
      View relatedView = ViewBindings.findChildViewById(rootView, id);
      if (relatedView == null) {
        break missingId;
      }
      RowSectionsItemBinding binding_relatedView = RowSectionsItemBinding.bind(relatedView);

      id = R.id.rv_seasons;
      RecyclerView rvSeasons = ViewBindings.findChildViewById(rootView, id);
      if (rvSeasons == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sw_refresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.text_rating;
      TextView textRating = ViewBindings.findChildViewById(rootView, id);
      if (textRating == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_sinopse;
      TextView tvSinopse = ViewBindings.findChildViewById(rootView, id);
      if (tvSinopse == null) {
        break missingId;
      }

      id = R.id.view_fading;
      View viewFading = ViewBindings.findChildViewById(rootView, id);
      if (viewFading == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      // This is the last lookup, so reaching the return below means all nineteen ids resolved.
      id = R.id.web_view;
      AppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivityDetailsBinding((CoordinatorLayout) rootView, adaptiveLayout, bannerView,
          binding_commentView, flexGenres, frameLayout, imgBackdrop, imgPoster, binding_notFoundView,
          binding_relatedView, rvSeasons, scrollView, swRefresh, textRating, toolbar, tvDescription,
          tvSinopse, viewFading, binding_viewLoading, webView);
    }
    // getResourceName yields the package:type/entry form, e.g. "com.zenverix.doramas:id/web_view",
    // so the message names the id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException because a required view resolved to null; the message
    // carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
