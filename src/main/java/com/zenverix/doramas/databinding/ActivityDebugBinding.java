/*
 * View binding for the debug screen layout, which holds two buttons, an error text and a toolbar.
 * Both inflate forms end in bind, which checks each required child by id and either returns a
 * fully populated binding or throws naming the first missing id.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * A view binding class for the layout file {@code R.layout.activity_debug}. 
 */
public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnReport;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final TextView textErrorMessage;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Fields are final and set only here, so a binding never changes which views it refers to.
   */
  private ActivityDebugBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnReport, @NonNull MaterialButton btnRetry,
      @NonNull TextView textErrorMessage, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnRetry = btnRetry;
    this.textErrorMessage = textErrorMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true and a parent is given, the new root is added as that parent's
    // last child.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup jumps past the return to the exception below.
    missingId: {
      id = R.id.btn_report;
      MaterialButton btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.text_error_message;
      TextView textErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (textErrorMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a MaterialToolbar, unlike the plain Toolbar in the other screens.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, the layout's root type.
      return new ActivityDebugBinding((CoordinatorLayout) rootView, btnReport, btnRetry,
          textErrorMessage, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never receive a
    // partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
