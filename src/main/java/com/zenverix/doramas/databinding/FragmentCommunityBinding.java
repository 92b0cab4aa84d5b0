/*
 * Binds the community fragment layout, whose root is a SwipeRefreshLayout holding a
 * CommunityWebView plus included not-found and loading sub-layouts. inflate produces the view tree
 * and bind resolves each child in order. Each included sub-layout is found as a plain View and
 * then wrapped by its own binding's bind. Only then does bind build the instance, and a missing
 * view stops it with a NullPointerException naming that ID.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalraren.brnovelas.ui.utilities.widgets.CommunityWebView;
import com.zenverix.doramas.R;

public final class FragmentCommunityBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * A nested binding for an included layout, not a single view, so its own fields are reached
   * through it.
   */
  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final CommunityWebView portalWebview;

  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  private FragmentCommunityBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull IncludeNotFoundContentBinding notFoundView,
      @NonNull CommunityWebView portalWebview, @NonNull SwipeRefreshLayout swRefresh,
      @NonNull IncludeLoadingContentBinding viewLoading) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.portalWebview = portalWebview;
    this.swRefresh = swRefresh;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // The include's root is found under not_found_view and wrapped, so the nested binding is
      // ready before the remaining lookups run.
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.portal_webview;
      CommunityWebView portalWebview = ViewBindings.findChildViewById(rootView, id);
      if (portalWebview == null) {
        break missingId;
      }

      // The root itself is the swipe layout, so it is cast rather than searched for; swRefresh and
      // getRoot() therefore return the same object.
      SwipeRefreshLayout swRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      // The cast assumes the layout's top element is a SwipeRefreshLayout; otherwise it throws
      // ClassCastException.
      return new FragmentCommunityBinding((SwipeRefreshLayout) rootView, binding_notFoundView,
          portalWebview, swRefresh, binding_viewLoading);
    }
    // id still holds the last ID assigned before the break, which is the first view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
