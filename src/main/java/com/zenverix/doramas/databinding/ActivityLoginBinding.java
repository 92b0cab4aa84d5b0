/*
 * Binds the login screen's layout to typed view fields. The inflate methods build the view tree
 * from the layout resource and pass its root to bind, which looks up each required child by id. A
 * binding is built only when all eight views are found, since the constructor is private and bind
 * is the only caller. A missing view stops construction with a NullPointerException naming that
 * view's resource, so a layout edit that drops or renames one of these ids fails at binding time
 * instead of at a later field access.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the views of R.layout.activity_login. googleArea groups the Google sign-in
 * button so the whole block can be hidden when Google login is off.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnGoogleSignIn;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final EditText email;

  @NonNull
  public final LinearLayout googleArea;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textViewSignupLogin;

  @NonNull
  public final TextView tvRecoveryPassword;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnGoogleSignIn, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSkip, @NonNull EditText email, @NonNull LinearLayout googleArea,
      @NonNull EditText password, @NonNull TextView textViewSignupLogin,
      @NonNull TextView tvRecoveryPassword) {
    this.rootView = rootView;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnLogin = btnLogin;
    this.btnSkip = btnSkip;
    this.email = email;
    this.googleArea = googleArea;
    this.password = password;
    this.textViewSignupLogin = textViewSignupLogin;
    this.tvRecoveryPassword = tvRecoveryPassword;
  }

  /**
   * Returns the same root every call, the one bind ran its lookups against.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so the root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that, so bind always receives the layout root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the same checks whether or not the root was just added to a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the code after it can still read the last id tried.
    int id;
    // Lookups run in field order, and a break leaves id on the view that was missing.
    missingId: {
      id = R.id.btn_google_sign_in;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under the root.
      MaterialButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.google_area;
      LinearLayout googleArea = ViewBindings.findChildViewById(rootView, id);
      if (googleArea == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.textView_signup_login;
      TextView textViewSignupLogin = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignupLogin == null) {
        break missingId;
      }

      id = R.id.tv_recovery_password;
      TextView tvRecoveryPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryPassword == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, btnGoogleSignIn, btnLogin, btnSkip,
          email, googleArea, password, textViewSignupLogin, tvRecoveryPassword);
    }
    // getResourceName turns the int id into its package:type/name form; for example, a missing
    // email view gives a name ending in id/email. It throws Resources.NotFoundException if the id
    // has no resource at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
