/*
 * Binds the bottom_sheet_recovery_password layout, a LinearLayout root, to a send button, an
 * EditText, a ProgressBar and a TextView. inflate delegates to bind. bind resolves btn_send,
 * email, loading and text_name in that order and throws with the name of the first one absent, so
 * a returned binding always has all four views.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetRecoveryPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EditText email;

  /**
   * Typed as ProgressBar here, while the comments-reply binding types its loading view as
   * LinearLayout; each binding needs only the view under R.id.loading in its own layout to match
   * its own type.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView textName;

  private BottomSheetRecoveryPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EditText email, @NonNull ProgressBar loading,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.email = email;
    this.loading = loading;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecoveryPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; a true attachToParent then adds it to parent, which must then
    // be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_recovery_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecoveryPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; if email is missing, the thrown message names email, and loading
    // and text_name are never searched.
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout's root is some other
      // type.
      return new BottomSheetRecoveryPasswordBinding((LinearLayout) rootView, btnSend, email,
          loading, textName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
