package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

/**
 * Typed references to the views of R.layout.activity_watching. notFoundView and viewLoading are
 * bindings of included layouts.
 */
public final class ActivityWatchingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvWatching;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  private ActivityWatchingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeNotFoundContentBinding notFoundView, @NonNull RecyclerView rvWatching,
      @NonNull Toolbar toolbar, @NonNull IncludeLoadingContentBinding viewLoading) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.rvWatching = rvWatching;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. addView does that, so bind always receives the layout root, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_watching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchingBinding bind(@NonNull View rootView) {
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

      id = R.id.rv_watching;
      RecyclerView rvWatching = ViewBindings.findChildViewById(rootView, id);
      if (rvWatching == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      return new ActivityWatchingBinding((CoordinatorLayout) rootView, binding_notFoundView,
          rvWatching, toolbar, binding_viewLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
