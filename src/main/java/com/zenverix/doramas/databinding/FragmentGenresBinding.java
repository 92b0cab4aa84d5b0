/*
 * Binds the genres fragment layout: a SwipeRefreshLayout root holding a RecyclerView of genres and
 * included not-found and loading sub-layouts. inflate creates the tree and passes it to bind. bind
 * checks not_found_view, rv_genres and view_loading in that order, wrapping the two includes in
 * their own bindings. It then builds the instance with the root doubling as swRefresh. A missing
 * child makes bind throw a NullPointerException naming the first absent ID.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class FragmentGenresBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvGenres;

  /**
   * The same object as rootView, exposed under this name for refresh handling.
   */
  @NonNull
  public final SwipeRefreshLayout swRefresh;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private FragmentGenresBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull IncludeNotFoundContentBinding notFoundView, @NonNull RecyclerView rvGenres,
      @NonNull SwipeRefreshLayout swRefresh, @NonNull IncludeLoadingContentBinding viewLoading) {
    this.rootView = rootView;
    this.notFoundView = notFoundView;
    this.rvGenres = rvGenres;
    this.swRefresh = swRefresh;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_genres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenresBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // The included layout is found as a plain View, then wrapped so its own child views are
      // bound.
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      // The root is the swipe layout itself, so no lookup or null check is needed for it.
      SwipeRefreshLayout swRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      // The cast requires the layout's top element to be a SwipeRefreshLayout, or it throws
      // ClassCastException.
      return new FragmentGenresBinding((SwipeRefreshLayout) rootView, binding_notFoundView, rvGenres,
          swRefresh, binding_viewLoading);
    }
    // Reached only through a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
