/*
 * Binds the bottom_sheet_next_option_urls layout, a LinearLayout root, to a RecyclerView and a
 * TextView. Either inflate overload ends in bind. bind finds rv_players and tv_ep_name by id, and
 * throws a NullPointerException with the resource name of whichever is missing first.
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

public final class BottomSheetNextOptionUrlsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPlayers;

  @NonNull
  public final TextView tvEpName;

  private BottomSheetNextOptionUrlsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPlayers, @NonNull TextView tvEpName) {
    this.rootView = rootView;
    this.rvPlayers = rvPlayers;
    this.tvEpName = tvEpName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNextOptionUrlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNextOptionUrlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only on request, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_next_option_urls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNextOptionUrlsBinding bind(@NonNull View rootView) {
    int id;
    // A missing rv_players stops the search before tv_ep_name is tried, so at most one missing id
    // is reported.
    missingId: {
      id = R.id.rv_players;
      RecyclerView rvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayers == null) {
        break missingId;
      }

      id = R.id.tv_ep_name;
      TextView tvEpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEpName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has a different type.
      return new BottomSheetNextOptionUrlsBinding((LinearLayout) rootView, rvPlayers, tvEpName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
