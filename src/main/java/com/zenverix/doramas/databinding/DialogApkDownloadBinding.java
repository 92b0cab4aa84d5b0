/*
 * Wraps the views of the APK download dialog layout in typed final fields, so callers reach its
 * two buttons, progress bar and four text views without their own lookups. Both inflate overloads
 * inflate the layout and pass the tree to bind. bind finds each view by ID in a fixed order and
 * calls the private constructor only after all seven are found. If any view is absent, bind throws
 * a NullPointerException naming the first missing ID.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.button.MaterialButton;

public final class DialogApkDownloadBinding implements ViewBinding {
  /**
   * The inflated top view; it stays private and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final MaterialButton btnWebDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtPercentage;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every view for
   * null.
   */
  private DialogApkDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull MaterialButton btnWebDownload,
      @NonNull ProgressBar progressBar, @NonNull TextView txtMessage,
      @NonNull TextView txtPercentage, @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.btnWebDownload = btnWebDownload;
    this.progressBar = progressBar;
    this.txtMessage = txtMessage;
    this.txtPercentage = txtPercentage;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApkDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; the parent is passed
    // only so the root takes its layout params from it. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_apk_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApkDownloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result that breaks out leaves id naming the missing
    // view. For example, a layout without btnWebDownload stops here with id equal to
    // R.id.btnWebDownload, and the later views are never searched.
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnWebDownload;
      MaterialButton btnWebDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnWebDownload == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtPercentage;
      TextView txtPercentage = ViewBindings.findChildViewById(rootView, id);
      if (txtPercentage == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // fails with ClassCastException instead of the missing-view error.
      return new DialogApkDownloadBinding((ConstraintLayout) rootView, btnRetry, btnWebDownload,
          progressBar, txtMessage, txtPercentage, txtStatus, txtTitle);
    }
    // getResourceName turns the int ID into its package:type/entry name so the message reads as
    // the view's name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
