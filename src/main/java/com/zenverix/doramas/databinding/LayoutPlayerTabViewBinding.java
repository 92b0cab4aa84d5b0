/*
 * Binds layout_player_tab_view, a RelativeLayout root with two WebViews, webview_chat and
 * webview_episodes. inflate turns the layout into views, and bind resolves both ids, returning a
 * holder or throwing NullPointerException for the first one missing.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverix.doramas.R;

public final class LayoutPlayerTabViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both WebView fields are final and non-null after a successful bind, and each refers to a
   * distinct view in the same tree.
   */
  @NonNull
  public final WebView webviewChat;

  @NonNull
  public final WebView webviewEpisodes;

  private LayoutPlayerTabViewBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView webviewChat, @NonNull WebView webviewEpisodes) {
    this.rootView = rootView;
    this.webviewChat = webviewChat;
    this.webviewEpisodes = webviewEpisodes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation even when the root is not attached to it.
    View root = inflater.inflate(R.layout.layout_player_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerTabViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block; the last id tried is then reported as missing.
    int id;
    missingId: {
      id = R.id.webview_chat;
      WebView webviewChat = ViewBindings.findChildViewById(rootView, id);
      if (webviewChat == null) {
        break missingId;
      }

      // Only checked once webview_chat has been found, so a tree missing both views reports
      // webview_chat.
      id = R.id.webview_episodes;
      WebView webviewEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (webviewEpisodes == null) {
        break missingId;
      }

      return new LayoutPlayerTabViewBinding((RelativeLayout) rootView, webviewChat,
          webviewEpisodes);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
