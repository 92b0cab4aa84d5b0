/*
 * View binding for the avatar screen layout. inflate builds the layout and hands it to bind, which
 * looks up the required children by id and wraps the two included layouts in their own binding
 * classes. The root must be a CoordinatorLayout, and any missing child ends binding with an
 * exception naming that id.
 */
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
 * A view binding class for the layout file {@code R.layout.activity_avatar}. 
 */
public final class ActivityAvatarBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  /**
   * Private, so instances come only from bind, which checks every view first.
   */
  private ActivityAvatarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeNotFoundContentBinding notFoundView, @NonNull RecyclerView rvSections,
      @NonNull Toolbar toolbar, @NonNull IncludeLoadingContentBinding viewLoading) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.rvSections = rvSections;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the parent only supplies layout parameters; adding to
    // the parent is done explicitly below when requested.
    View root = inflater.inflate(R.layout.activity_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // The included layout's root is bound by its own binding class to reach that layout's
      // children.
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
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

      // Reached only when all four lookups succeed.
      return new ActivityAvatarBinding((CoordinatorLayout) rootView, binding_notFoundView,
          rvSections, toolbar, binding_viewLoading);
    }
    // The resource name of the missing id gives a readable message, such as one ending in
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
