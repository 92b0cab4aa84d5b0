/*
 * Binds the home fragment layout: a SwipeRefreshLayout root around a NestedScrollView with a
 * banner pager, several RecyclerViews and a number of included sub-layouts. Both inflate overloads
 * end in bind. bind performs nineteen lookups in a fixed order and wraps the five includes in
 * their own bindings as they are found. It constructs the instance only after all twenty fields
 * are resolved. The first lookup that returns null stops bind with a NullPointerException naming
 * that ID, so later IDs are not checked.
 */
package com.zenverix.doramas.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalraren.brnovelas.ui.monetization.plataforms.banner.BannerView;
import com.zenverix.doramas.R;

/**
 * Fields mirror the IDs in the layout; each is non-null once bind has returned an instance.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final LinearLayout llYears;

  /**
   * A nested binding for the included not-found layout rather than a single view.
   */
  @NonNull
  public final IncludeNotFoundContentBinding notFoundView;

  @NonNull
  public final LinearLayout recentEpisodes;

  @NonNull
  public final LinearLayout recentWatching;

  /**
   * Binds an included layout that itself uses the section row design, so its inner views come from
   * RowSectionsItemBinding.
   */
  @NonNull
  public final RowSectionsItemBinding recentsView;

  @NonNull
  public final RecyclerView rvEpisodes;

  @NonNull
  public final RecyclerView rvGenres;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final RecyclerView rvSections;

  @NonNull
  public final RecyclerView rvWatching;

  @NonNull
  public final RecyclerView rvYears;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The same object as rootView, named separately for refresh handling.
   */
  @NonNull
  public final SwipeRefreshLayout swRefresh;

  /**
   * One of two fields of type ViewMoreButtonBinding; each wraps a different include,
   * text_watching_more_eps here and view_watching below, so they do not share views.
   */
  @NonNull
  public final ViewMoreButtonBinding textWatchingMoreEps;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ConstraintLayout viewBanners;

  @NonNull
  public final IncludeLoadingContentBinding viewLoading;

  @NonNull
  public final ViewMoreButtonBinding viewWatching;

  @NonNull
  public final ViewPager2 vpBanners;

  /**
   * Private, so callers cannot build an instance with null views and must go through bind.
   */
  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull BannerView bannerView, @NonNull LinearLayout llYears,
      @NonNull IncludeNotFoundContentBinding notFoundView,
      @NonNull LinearLayout recentEpisodes, @NonNull LinearLayout recentWatching,
      @NonNull RowSectionsItemBinding recentsView, @NonNull RecyclerView rvEpisodes,
      @NonNull RecyclerView rvGenres, @NonNull RecyclerView rvMessages,
      @NonNull RecyclerView rvSections, @NonNull RecyclerView rvWatching,
      @NonNull RecyclerView rvYears, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout swRefresh,
      @NonNull ViewMoreButtonBinding textWatchingMoreEps, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout viewBanners, @NonNull IncludeLoadingContentBinding viewLoading,
      @NonNull ViewMoreButtonBinding viewWatching, @NonNull ViewPager2 vpBanners) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.llYears = llYears;
    this.notFoundView = notFoundView;
    this.recentEpisodes = recentEpisodes;
    this.recentWatching = recentWatching;
    this.recentsView = recentsView;
    this.rvEpisodes = rvEpisodes;
    this.rvGenres = rvGenres;
    this.rvMessages = rvMessages;
    this.rvSections = rvSections;
    this.rvWatching = rvWatching;
    this.rvYears = rvYears;
    this.scrollView = scrollView;
    this.swRefresh = swRefresh;
    this.textWatchingMoreEps = textWatchingMoreEps;
    this.tvTitle = tvTitle;
    this.viewBanners = viewBanners;
    this.viewLoading = viewLoading;
    this.viewWatching = viewWatching;
    this.vpBanners = vpBanners;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; the parent only supplies layout params, and the
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so the error path can report which one failed; if
    // rv_messages were absent, for example, id would end as R.id.rv_messages and the rest of the
    // block would be skipped.
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ll_years;
      LinearLayout llYears = ViewBindings.findChildViewById(rootView, id);
      if (llYears == null) {
        break missingId;
      }

      id = R.id.not_found_view;
      View notFoundView = ViewBindings.findChildViewById(rootView, id);
      if (notFoundView == null) {
        break missingId;
      }
      // Includes are wrapped right after their null check, so a failing inner binding surfaces
      // before later IDs are searched.
      IncludeNotFoundContentBinding binding_notFoundView = IncludeNotFoundContentBinding.bind(notFoundView);

      id = R.id.recent_episodes;
      LinearLayout recentEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (recentEpisodes == null) {
        break missingId;
      }

      id = R.id.recent_watching;
      LinearLayout recentWatching = ViewBindings.findChildViewById(rootView, id);
      if (recentWatching == null) {
        break missingId;
      }

      id = R.id.recents_view;
      View recentsView = ViewBindings.findChildViewById(rootView, id);
      if (recentsView == null) {
        break missingId;
      }
      RowSectionsItemBinding binding_recentsView = RowSectionsItemBinding.bind(recentsView);

      id = R.id.rv_episodes;
      RecyclerView rvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (rvEpisodes == null) {
        break missingId;
      }

      id = R.id.rv_genres;
      RecyclerView rvGenres = ViewBindings.findChildViewById(rootView, id);
      if (rvGenres == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.rv_sections;
      RecyclerView rvSections = ViewBindings.findChildViewById(rootView, id);
      if (rvSections == null) {
        break missingId;
      }

      id = R.id.rv_watching;
      RecyclerView rvWatching = ViewBindings.findChildViewById(rootView, id);
      if (rvWatching == null) {
        break missingId;
      }

      id = R.id.rv_years;
      RecyclerView rvYears = ViewBindings.findChildViewById(rootView, id);
      if (rvYears == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root is the swipe layout itself, so it is cast, not searched for, and it adds no null
      // check.
      SwipeRefreshLayout swRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.text_watching_more_eps;
      View textWatchingMoreEps = ViewBindings.findChildViewById(rootView, id);
      if (textWatchingMoreEps == null) {
        break missingId;
      }
      // This include and view_watching below use the same ViewMoreButtonBinding type but are bound
      // from different roots.
      ViewMoreButtonBinding binding_textWatchingMoreEps = ViewMoreButtonBinding.bind(textWatchingMoreEps);

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_banners;
      ConstraintLayout viewBanners = ViewBindings.findChildViewById(rootView, id);
      if (viewBanners == null) {
        break missingId;
      }

      id = R.id.view_loading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // The loading include is wrapped here, after the banner container and before the watching
      // include, following the fixed lookup order.
      IncludeLoadingContentBinding binding_viewLoading = IncludeLoadingContentBinding.bind(viewLoading);

      id = R.id.view_watching;
      View viewWatching = ViewBindings.findChildViewById(rootView, id);
      if (viewWatching == null) {
        break missingId;
      }
      ViewMoreButtonBinding binding_viewWatching = ViewMoreButtonBinding.bind(viewWatching);

      id = R.id.vp_banners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // The constructor arguments are positional and follow the field order, not the lookup order;
      // swapping two same-typed ones, such as the RecyclerViews or the two ViewMoreButtonBinding
      // values, would still compile.
      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, bannerView, llYears,
          binding_notFoundView, recentEpisodes, recentWatching, binding_recentsView, rvEpisodes,
          rvGenres, rvMessages, rvSections, rvWatching, rvYears, scrollView, swRefresh,
          binding_textWatchingMoreEps, tvTitle, viewBanners, binding_viewLoading, binding_viewWatching,
          vpBanners);
    }
    // Turns the failing int ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
