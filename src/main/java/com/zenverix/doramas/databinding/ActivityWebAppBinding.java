package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalraren.brnovelas.ui.utilities.widgets.WebAppWebView;
import com.zenverix.doramas.R;

/**
 * Typed references to the views of R.layout.activity_web_app. webView sits inside swRefresh;
 * notFoundView and viewLoading are bindings of included layouts.
 */
public final class ActivityWebAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  @NonNull
  public final WebAppWebView webView;

  private ActivityWebAppBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeNotFoundContentBinding notFoundView, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull IncludeLoadingContentBinding viewLoading, @NonNull WebAppWebView webView) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.swRefresh = swRefresh;
    this.viewLoading = viewLoading;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that, so bind always receives the layout root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebAppBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // The included layout is bound here, so a view missing inside it throws before the later ids
      // are checked.
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.sw_refresh;
      SwipeRefreshLayout swRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swRefresh == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      id = R.id.web_view;
      WebAppWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityWebAppBinding((RelativeLayout) rootView, binding_notFoundView, swRefresh,
          binding_viewLoading, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
