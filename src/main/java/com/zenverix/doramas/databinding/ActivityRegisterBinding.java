/*
 * Binds the registration screen: the avatar with its edit icon, the name, email and password
 * fields, the register, skip and Google sign-in buttons, the googleArea layout and a text view.
 * inflate builds R.layout.activity_register and passes its root to bind. bind looks up each id in
 * field order and returns a binding only when all of them were found. A missing view ends in a
 * NullPointerException naming its id, and a root that is not a RelativeLayout ends in a
 * ClassCastException.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed references to the views of R.layout.activity_register. Every field is assigned once in
 * the private constructor and is non-null afterwards.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Cast from the View given to bind; getRoot returns it typed as RelativeLayout rather than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarEdit;

  @NonNull
  public final MaterialButton btnGoogleSignIn;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final MaterialButton btnSkip;

  /**
   * email, name and password are EditText fields. The binding only references them and keeps no
   * copy of their text, so reads through it see the current input.
   */
  @NonNull
  public final EditText email;

  /**
   * Typed as LinearLayout, so if the view under google_area is another type, the assignment in
   * bind throws ClassCastException instead of breaking to the missing-id path.
   */
  @NonNull
  public final LinearLayout googleArea;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView textViewSignRegister;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarEdit,
      @NonNull MaterialButton btnGoogleSignIn, @NonNull MaterialButton btnRegister,
      @NonNull MaterialButton btnSkip, @NonNull EditText email, @NonNull LinearLayout googleArea,
      @NonNull RoundedImageView imgAvatar, @NonNull EditText name, @NonNull EditText password,
      @NonNull TextView textViewSignRegister) {
    this.rootView = rootView;
    this.avatarEdit = avatarEdit;
    this.btnGoogleSignIn = btnGoogleSignIn;
    this.btnRegister = btnRegister;
    this.btnSkip = btnSkip;
    this.email = email;
    this.googleArea = googleArea;
    this.imgAvatar = imgAvatar;
    this.name = name;
    this.password = password;
    this.textViewSignRegister = textViewSignRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that, so bind always receives the layout root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and a break leaves id on the view that was missing.
    missingId: {
      id = R.id.avatar_edit;
      ImageView avatarEdit = ViewBindings.findChildViewById(rootView, id);
      if (avatarEdit == null) {
        break missingId;
      }

      id = R.id.btn_google_sign_in;
      MaterialButton btnGoogleSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleSignIn == null) {
        break missingId;
      }

      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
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

      id = R.id.img_avatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // textView_sign_register is the last lookup, so a missing one is reported only after all
      // other ids were found.
      id = R.id.textView_sign_register;
      TextView textViewSignRegister = ViewBindings.findChildViewById(rootView, id);
      if (textViewSignRegister == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityRegisterBinding((RelativeLayout) rootView, avatarEdit, btnGoogleSignIn,
          btnRegister, btnSkip, email, googleArea, imgAvatar, name, password, textViewSignRegister);
    }
    // For a layout without btn_skip, the block is left with id set to R.id.btn_skip, and the
    // message names that resource as the package followed by id/btn_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
