/*
 * Wraps the row_genres_item layout, which consists of a single TextView root and no children to
 * look up. The inflate overloads inflate the layout and hand it to bind, which casts the root once
 * and exposes it through both getRoot and textTitle.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenverix.doramas.R;

public final class RowGenresItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Refers to the same view as rootView, so any change made through either one shows in both.
   */
  @NonNull
  public final TextView textTitle;

  private RowGenresItemBinding(@NonNull TextView rootView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGenresItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGenresItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is the TextView itself; a true attachToParent
    // with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.row_genres_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGenresItemBinding bind(@NonNull View rootView) {
    // Null input fails at once with a NullPointerException whose message is "rootView", before any
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView textTitle = (TextView) rootView;

    return new RowGenresItemBinding((TextView) rootView, textTitle);
  }
}
