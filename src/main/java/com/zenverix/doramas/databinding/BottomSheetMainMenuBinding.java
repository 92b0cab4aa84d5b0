/*
 * Binds the bottom_sheet_main_menu layout, a LinearLayout root, to ten typed views: eight
 * MaterialButtons, an ImageView and a TextView. inflate builds the view tree and delegates to
 * bind. bind looks up each child by id in a fixed order and constructs the binding only after all
 * ten lookups succeed. A missing view ends the lookups at once and becomes a NullPointerException
 * carrying that view's resource name. Callers therefore get either every field non-null or no
 * binding at all.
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

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetMainMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnFavorites;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnPremium;

  @NonNull
  public final MaterialButton btnProfile;

  @NonNull
  public final MaterialButton btnRequest;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final MaterialButton btnTelegram;

  /**
   * Typed as ImageView, unlike the eight buttons; the view under img_dark_mode must be an
   * ImageView or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView imgDarkMode;

  @NonNull
  public final TextView textVersion;

  private BottomSheetMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnExit, @NonNull MaterialButton btnFavorites,
      @NonNull MaterialButton btnLogin, @NonNull MaterialButton btnPremium,
      @NonNull MaterialButton btnProfile, @NonNull MaterialButton btnRequest,
      @NonNull MaterialButton btnShare, @NonNull MaterialButton btnTelegram,
      @NonNull ImageView imgDarkMode, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnFavorites = btnFavorites;
    this.btnLogin = btnLogin;
    this.btnPremium = btnPremium;
    this.btnProfile = btnProfile;
    this.btnRequest = btnRequest;
    this.btnShare = btnShare;
    this.btnTelegram = btnTelegram;
    this.imgDarkMode = imgDarkMode;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control, so the root is added at most
    // once, by the addView call below.
    View root = inflater.inflate(R.layout.bottom_sheet_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // Order decides which id is reported: if both btn_premium and btn_share were missing, the
    // search stops at btn_premium, the earlier lookup, and the message names it.
    missingId: {
      id = R.id.btn_exit;
      // findChildViewById searches below the root's children rather than matching the root itself,
      // so an id on the LinearLayout root is not found this way.
      MaterialButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_favorites;
      MaterialButton btnFavorites = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorites == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_premium;
      MaterialButton btnPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnPremium == null) {
        break missingId;
      }

      id = R.id.btn_profile;
      MaterialButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.btn_request;
      MaterialButton btnRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnRequest == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_telegram;
      MaterialButton btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.img_dark_mode;
      ImageView imgDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (imgDarkMode == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast of rootView to LinearLayout
      // throws ClassCastException if the layout's root is some other type.
      return new BottomSheetMainMenuBinding((LinearLayout) rootView, btnExit, btnFavorites,
          btnLogin, btnPremium, btnProfile, btnRequest, btnShare, btnTelegram, imgDarkMode,
          textVersion);
    }
    // The resource name has the form "package:id/name", for example
    // "com.zenverix.doramas:id/btn_exit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
