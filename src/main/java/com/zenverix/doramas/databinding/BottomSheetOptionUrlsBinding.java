/*
 * Binds the bottom_sheet_option_urls layout, a LinearLayout root, to its single RecyclerView. The
 * inflate overloads inflate the layout and delegate to bind, which throws when rv_players is
 * absent.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class BottomSheetOptionUrlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayers;

  private BottomSheetOptionUrlsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayers) {
    this.rootView = rootView;
    this.rvPlayers = rvPlayers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetOptionUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetOptionUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_option_urls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetOptionUrlsBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is a plain if instead of a labeled block; the error
    // path and message match the multi-view bindings.
    int id = R.id.rv_players;
    RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
    if (rvPlayers == null) {
      // getResourceName turns the numeric id into its package:type/entry name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when rv_players was found; a root that is not a LinearLayout fails here with
    // ClassCastException.
    return new BottomSheetOptionUrlsBinding((LinearLayout) rootView, rvPlayers);
  }
}
