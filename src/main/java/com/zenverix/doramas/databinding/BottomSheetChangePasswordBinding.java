/*
 * Binds the change-password bottom sheet: a send button, a progress bar and a password field under
 * a LinearLayout root. inflate creates and optionally attaches the tree, then bind finds btn_send,
 * loading and password in that order, raising an exception that names the first id not found. A
 * binding exists only when all three views were found, and each final field then keeps its view
 * for the binding's lifetime.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_change_password. loading replaces btnSend while the request runs.
 */
public final class BottomSheetChangePasswordBinding implements ViewBinding {
  /**
   * Declared as LinearLayout rather than View, so getRoot returns it without a cast; bind performs
   * the one cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final EditText password;

  private BottomSheetChangePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull ProgressBar loading, @NonNull EditText password) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.loading = loading;
    this.password = password;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no LayoutParams for the root from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this root; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.loading;
      // The field and the id share the name loading. The assignment casts to ProgressBar, so a
      // view with this id that is not a ProgressBar throws ClassCastException.
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BottomSheetChangePasswordBinding((LinearLayout) rootView, btnSend, loading,
          password);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
