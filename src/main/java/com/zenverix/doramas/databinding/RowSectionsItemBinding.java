/*
 * Binds the row_sections_item layout, a LinearLayout with a title, a message text, a RecyclerView
 * and an included load-more view. bind looks up each child in order. The included view is wrapped
 * in its own ViewMoreButtonBinding, so this holder exposes that nested holder rather than a bare
 * View. A missing id at either level ends in a NullPointerException that names it.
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

public final class RowSectionsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNovels;

  /**
   * Nested holder for the included view; its root is the view found under text_load_more in this
   * layout.
   */
  @NonNull
  public final ViewMoreButtonBinding textLoadMore;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  private RowSectionsItemBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNovels,
      @NonNull ViewMoreButtonBinding textLoadMore, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvNovels = rvNovels;
    this.textLoadMore = textLoadMore;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not the parent, reaches bind; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_sections_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_novels;
      RecyclerView rvNovels = ViewBindings.findChildViewById(rootView, id);
      if (rvNovels == null) {
        break missingId;
      }

      id = R.id.text_load_more;
      // Fetched as a plain View because the included layout's root is bound separately below.
      View textLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (textLoadMore == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a text_load_more missing inside the included layout
      // throws from ViewMoreButtonBinding.bind before tv_msg or tv_title are checked; that
      // included root must also be a LinearLayout.
      ViewMoreButtonBinding binding_textLoadMore = ViewMoreButtonBinding.bind(textLoadMore);

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The outer root is cast to LinearLayout, so another root type throws ClassCastException
      // here.
      return new RowSectionsItemBinding((LinearLayout) rootView, rvNovels, binding_textLoadMore,
          tvMsg, tvTitle);
    }
    // Reached only by a break in this method; failures inside the nested bind throw their own
    // message first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
