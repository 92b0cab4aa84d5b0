/*
 * Binds the activity_google_login layout, whose root is a RelativeLayout holding two
 * MaterialButtons, a RoundedImageView and three TextViews. inflate creates the layout and passes
 * its root to bind. bind resolves the six ids in order and either returns a fully populated
 * instance or throws, naming the first id that is missing. No included layouts are wrapped, so
 * every field is a direct view.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGoogleLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnGoogleSignIn;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final TextView textUpTitle;

  @NonNull
  public final TextView textVersion;

  @NonNull
  public final TextView tvMessageLogin;

  /**
   * Private, so only bind calls it, after each argument has been checked against null.
   */
  private ActivityGoogleLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnGoogleSignIn, @NonNull MaterialButton btnSkip,
      @NonNull RoundedImageView imgAvatar, @NonNull TextView textUpTitle,
      @NonNull TextView textVersion, @NonNull TextView tvMessageLogin) {
    this.rootView = rootView;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnSkip = btnSkip;
    this.imgAvatar = imgAvatar;
    this.textUpTitle = textUpTitle;
    this.textVersion = textVersion;
    this.tvMessageLogin = tvMessageLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while inflating and must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogleLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // On a break, id holds the first unresolved id in the order below; for example, a missing
    // btn_skip is reported even if text_version is also absent.
    missingId: {
      id = R.id.btn_google_sign_in;
      MaterialButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.text_up_title;
      TextView textUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textUpTitle == null) {
        break missingId;
      }

      id = R.id.text_version;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      id = R.id.tv_message_login;
      TextView tvMessageLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLogin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; otherwise a ClassCastException
      // replaces the missing-view error.
      return new ActivityGoogleLoginBinding((RelativeLayout) rootView, btnGoogleSignIn, btnSkip,
          imgAvatar, textUpTitle, textVersion, tvMessageLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, not the number, goes into the message, so the failing id is readable in a
    // stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
