/*
 * View binding for the comments screen. inflate creates the layout and passes its root to bind,
 * which finds the comment input, the comment list, the toolbar and the two included status layouts
 * by id. Lookups run in a fixed order and stop at the first one that fails, so at most one missing
 * id is reported per call.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

/**
 * A view binding class for the layout file {@code R.layout.activity_comments}. 
 */
public final class ActivityCommentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  /**
   * Only bind calls this, after every field has been found.
   */
  private ActivityCommentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText edtComment, @NonNull IncludeNotFoundContentBinding notFoundView,
      @NonNull RecyclerView rvComments, @NonNull Toolbar toolbar,
      @NonNull IncludeLoadingContentBinding viewLoading) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.notFoundView = notFoundView;
    this.rvComments = rvComments;
    this.toolbar = toolbar;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it only supplies layout parameters here; attaching is a separate
    // step, so the root is added only once.
    View root = inflater.inflate(R.layout.activity_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so the code after this block knows which lookup broke out.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // Wrapping the include gives access to the not-found layout's own children.
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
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
      // The loading include is bound the same way as the not-found include.
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      // The cast assumes the layout's root element is a CoordinatorLayout.
      return new ActivityCommentsBinding((CoordinatorLayout) rootView, edtComment,
          binding_notFoundView, rvComments, toolbar, binding_viewLoading);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
