/*
 * Binds the views of the bottom_sheet_list_comments_reply layout, whose root is a LinearLayout, to
 * typed final fields: a loading container, a RecyclerView for replies and two TextViews. Callers
 * can inflate the layout through either inflate overload, and both end in bind. They can also pass
 * an already inflated root straight to bind. bind resolves each child by id and builds the binding
 * only when all four are found; otherwise it throws, so a constructed instance never holds a null
 * view.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class BottomSheetListCommentsReplyBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView rvReplies;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvMsg;

  private BottomSheetListCommentsReplyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loading, @NonNull RecyclerView rvReplies, @NonNull TextView tvComment,
      @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvReplies = rvReplies;
    this.tvComment = tvComment;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetListCommentsReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout attributes are not turned into layout
    // params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetListCommentsReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes,
    // while false keeps the root detached; attaching is then done by hand below, so one path
    // serves both cases.
    View root = inflater.inflate(R.layout.bottom_sheet_list_comments_reply, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetListCommentsReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a view is missing the break leaves id
    // holding that view's id for the code after the block; lookups stop at the first miss.
    missingId: {
      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_replies;
      RecyclerView rvReplies = ViewBindings.findChildViewById(rootView, id);
      if (rvReplies == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new BottomSheetListCommentsReplyBinding((LinearLayout) rootView, loading, rvReplies,
          tvComment, tvMsg);
    }
    // This yields a name like "com.zenverix.doramas:id/rv_replies" for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
