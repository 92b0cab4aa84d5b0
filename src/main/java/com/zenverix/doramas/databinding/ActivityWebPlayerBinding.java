package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalraren.brnovelas.ui.utilities.widgets.PlayerWebView;
import com.zenverix.doramas.R;

/**
 * Binding for R.layout.activity_web_player. viewError is the binding of the included
 * layout_player_error_view; viewLoading here is a plain overlay view, not an included layout.
 */
public final class ActivityWebPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPlayerErrorViewBinding viewError;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final PlayerWebView webView;

  private ActivityWebPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPlayerErrorViewBinding viewError, @NonNull RelativeLayout viewLoading,
      @NonNull PlayerWebView webView) {
    this.rootView = rootView;
    this.viewError = viewError;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that, so bind always receives the layout root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_error;
      View viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }
      // The included error layout is bound straight away; a view missing inside it throws here.
      LayoutPlayerErrorViewBinding binding_viewError = LayoutPlayerErrorViewBinding.bind(viewError);

      id = R.id.view_loading;
      RelativeLayout viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.web_view;
      PlayerWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityWebPlayerBinding((FrameLayout) rootView, binding_viewError, viewLoading,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
