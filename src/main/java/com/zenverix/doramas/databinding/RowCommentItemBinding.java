/*
 * Gives typed access to the views of the row_comment_item layout: a LinearLayout root holding a
 * comment input, a RecyclerView of comments, a nested load-more button and a title. Both inflate
 * overloads inflate the layout and pass its root to bind, and bind can also take a root inflated
 * elsewhere. bind looks up each child by ID in a fixed order and throws a NullPointerException
 * naming the first ID it cannot find.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class RowCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * Held as a nested binding, so the load-more button's own children are reached through it rather
   * than through a plain view.
   */
  @NonNull
  public final ViewMoreButtonBinding textLoadMore;

  @NonNull
  public final TextView tvTitle;

  private RowCommentItemBinding(@NonNull LinearLayout rootView, @NonNull EditText edtComment,
      @NonNull RecyclerView rvComments, @NonNull ViewMoreButtonBinding textLoadMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.rvComments = rvComments;
    this.textLoadMore = textLoadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, while a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.row_comment_item, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the latest lookup's ID, so any break leaves the failing ID for the message
    // below.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.text_load_more;
      View textLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (textLoadMore == null) {
        break missingId;
      }
      ViewMoreButtonBinding binding_textLoadMore = ViewMoreButtonBinding.bind(textLoadMore);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RowCommentItemBinding((LinearLayout) rootView, edtComment, rvComments,
          binding_textLoadMore, tvTitle);
    }
    // Reached only through a break; if rv_comments is absent, id still equals R.id.rv_comments and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
