/*
 * Gives the profile screen typed access to its views: the avatar and its edit icon, the profile
 * card with its backdrop image, user name, email and premium text, two lists, an empty-state
 * message and three included layouts. inflate builds R.layout.activity_profile and calls bind.
 * bind searches the root for each id in the alphabetical order of the field names and wraps the
 * three included views in their own bindings as it goes. It builds the object only when every
 * lookup succeeded; otherwise it throws a NullPointerException naming the first missing id.
 * getRoot returns the CoordinatorLayout root.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds typed references to the views of R.layout.activity_profile. notFoundView,
 * textWatchingMoreEps and viewLoading are bindings of included layouts; their inner views are
 * reached through those bindings.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view bind received, cast to CoordinatorLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView avatarEdit;

  @NonNull
  public final LinearLayout cardProfile;

  @NonNull
  public final RoundedImageView imgAvatar;

  /**
   * Sits in a FrameLayout behind cardProfile: ProfileActivity gives it FrameLayout.LayoutParams
   * sized to the card's measured height.
   */
  @NonNull
  public final ImageView imgBackdrop;

  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final LinearLayout recentEpisodes;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textEmptyMessage;

  @NonNull
  public final TextView textPremium;

  /**
   * Found under text_watching_more_eps but stored as a ViewMoreButtonBinding, so despite its name
   * this field is not a TextView. Its inner views are reached through that binding.
   */
  @NonNull
  public final ViewMoreButtonBinding textWatchingMoreEps;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView avatarEdit,
      @NonNull LinearLayout cardProfile, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView imgBackdrop, @NonNull IncludeNotFoundContentBinding notFoundView,
      @NonNull LinearLayout recentEpisodes, @NonNull RecyclerView rvEpisodes,
      @NonNull RecyclerView rvSections, @NonNull TextView textEmail,
      @NonNull TextView textEmptyMessage, @NonNull TextView textPremium,
      @NonNull ViewMoreButtonBinding textWatchingMoreEps, @NonNull Toolbar toolbar,
      @NonNull TextView tvUsername, @NonNull IncludeLoadingContentBinding viewLoading) {
    this.rootView = rootView;
    this.avatarEdit = avatarEdit;
    this.cardProfile = cardProfile;
    this.imgAvatar = imgAvatar;
    this.imgBackdrop = imgBackdrop;
    this.notFoundView = notFoundView;
    this.recentEpisodes = recentEpisodes;
    this.rvEpisodes = rvEpisodes;
    this.rvSections = rvSections;
    this.textEmail = textEmail;
    this.textEmptyMessage = textEmptyMessage;
    this.textPremium = textPremium;
    this.textWatchingMoreEps = textWatchingMoreEps;
    this.toolbar = toolbar;
    this.tvUsername = tvUsername;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that, so bind always receives the layout root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException rather than returning null when a required view is absent. It
   * throws ClassCastException when a found view, or the root, has a different type than its field,
   * because each generic lookup result is cast on assignment.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in a fixed order, so only the first missing one is reported.
    missingId: {
      id = R.id.avatar_edit;
      ImageView avatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (avatarEdit == null) {
        break missingId;
      }

      id = R.id.card_profile;
      LinearLayout cardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cardProfile == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.img_backdrop;
      ImageView imgBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (imgBackdrop == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // The included layout is bound here, so a view missing inside it throws before the later ids
      // are checked.
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.recent_episodes;
      LinearLayout recentEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recentEpisodes == null) {
        break missingId;
      }

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.text_email;
      TextView textEmail = ViewBindings.findChildViewById(rootView, id);
      if (textEmail == null) {
        break missingId;
      }

      id = R.id.text_empty_message;
      TextView textEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyMessage == null) {
        break missingId;
      }

      id = R.id.text_premium;
      TextView textPremium = ViewBindings.findChildViewById(rootView, id);
      if (textPremium == null) {
        break missingId;
      }

      id = R.id.text_watching_more_eps;
      View textWatchingMoreEps = ViewBindings.findChildViewById(rootView, id);
      if (textWatchingMoreEps == null) {
        break missingId;
      }
      // The include root found under text_watching_more_eps is wrapped at once. The raw View is
      // not kept; only its binding reaches the constructor.
      ViewMoreButtonBinding binding_textWatchingMoreEps = ViewMoreButtonBinding.bind(textWatchingMoreEps);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // view_loading is the last lookup, so once this line runs every other required view of the
      // screen has been found and bound.
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, avatarEdit, cardProfile,
          imgAvatar, imgBackdrop, binding_notFoundView, recentEpisodes, rvEpisodes, rvSections,
          textEmail, textEmptyMessage, textPremium, binding_textWatchingMoreEps, toolbar,
          tvUsername, binding_viewLoading);
    }
    // Reached only through a break, with id left on the failing lookup. For example, a layout
    // without img_backdrop makes the message end with that id's resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
