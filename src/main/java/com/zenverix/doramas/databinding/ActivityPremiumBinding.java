/*
 * Binds the premium offer screen. inflate builds R.layout.activity_premium and passes its root to
 * bind, which finds the submit button, the title and the description in that order. A missing id
 * stops the search at once and is reported in a NullPointerException, so a binding object exists
 * only when all three views were found. The root is kept as a RelativeLayout and returned by
 * getRoot.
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

/**
 * Binding for R.layout.activity_premium: the offer title, its description and the submit button.
 */
public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvDescription;

  private ActivityPremiumBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextView textTitle,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.textTitle = textTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root gets no layout params from a container and is
    // not added anywhere; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that, so bind always receives the layout root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id first. A layout lacking text_title therefore breaks out with id still
    // set to R.id.text_title, and the title is the view named in the exception.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityPremiumBinding((RelativeLayout) rootView, btnSubmit, textTitle,
          tvDescription);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
