/*
 * Builds the home screen from settings, local lists and a remote home page. initializeUi reads
 * settings, wires pull-to-refresh and the watching list, sets up the recently visited list, may
 * show a home message or push prompt, loads a banner ad and then requests the home page. A
 * successful response fills banners, genres, messages, sections, recent episodes and years, then
 * checks for a pending deep-link slug; a failed one shows the error in the not-found view. Clicks
 * go to the host activity through the HomeFragmentCallback stored in onAttach. While the fragment
 * is resumed, a handler advances the banner pager every ten seconds.
 */
package com.jalraren.brnovelas.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.ItemClickListener;
import com.jalraren.brnovelas.data.model.entity.BannerModel;
import com.jalraren.brnovelas.data.model.entity.GenreModel;
import com.jalraren.brnovelas.data.model.entity.HomeMessageModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.model.entity.RecentEpisodeModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.response.HomePageResponse;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.BannersAdapter;
import com.jalraren.brnovelas.ui.adapter.BaseAdapter;
import com.jalraren.brnovelas.ui.adapter.BaseListAdapter;
import com.jalraren.brnovelas.ui.adapter.GenresAdapter;
import com.jalraren.brnovelas.ui.adapter.HomeMessageAdapter;
import com.jalraren.brnovelas.ui.adapter.NovelsAdapter;
import com.jalraren.brnovelas.ui.adapter.RecentEpisodesAdapter;
import com.jalraren.brnovelas.ui.adapter.SectionsAdapter;
import com.jalraren.brnovelas.ui.adapter.WatchingAdapter;
import com.jalraren.brnovelas.ui.adapter.YearsAdapter;
import com.jalraren.brnovelas.ui.dialog.MessageBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.fragment.interfaces.HomeFragmentCallback;
import com.jalraren.brnovelas.ui.monetization.plataforms.banner.BannerView;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.Constants;
import com.jalraren.brnovelas.ui.utilities.DeepLinkUtils;
import com.jalraren.brnovelas.ui.utilities.MessageUtils;
import com.jalraren.brnovelas.ui.viewmodel.HomeViewModel;
import com.jalraren.brnovelas.ui.viewmodel.NovelsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.jalraren.playerview.utils.KlPreferences;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.FragmentHomeBinding;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class HomeFragment extends Hilt_HomeFragment<FragmentHomeBinding> {
    @Inject
    HomeViewModel homeViewModel;
    @Inject
    NovelsViewModel novelsViewModel;
    @Inject
    WatchingViewModel watchingViewModel;
    @Inject
    YearsAdapter yearsAdapter;
    @Inject
    SectionsAdapter sectionsAdapter;
    @Inject
    GenresAdapter genresAdapter;
    @Inject
    BannersAdapter bannersAdapter;
    @Inject
    UserUtils userUtils;
    /**
     * Loaded once in initComponents. checkHomeMessage, setMessages, setEpisodes and setWatching
     * all read isAllowAccess from it, so initComponents must run before any of them.
     */
    private SettingsModel settings;
    /**
     * Assigned in onAttach from the host context; every click handler below dereferences it.
     */
    private HomeFragmentCallback callback;
    /**
     * Created in setWatching only when there is something to show, so it stays null while the
     * watching list is empty or access is not allowed.
     */
    private WatchingAdapter watchingAdapter;
    private final Handler bannersHandler = new Handler();
    /**
     * Moves the pager one page forward and reposts itself, which forms a ten-second loop. With 4
     * banners, page 1 goes to 2 and page 3 wraps to 0. Any exception is printed and ends the loop
     * until the next onResume posts it again.
     */
    private final Runnable bannersRunnable = new Runnable() {
        public void run() {
            try {
                int toView = HomeFragment.this.binding.vpBanners.getCurrentItem();
                // With an empty adapter the limit is -1, so the current item 0 is kept.
                if (toView >= HomeFragment.this.bannersAdapter.getItemCount() - 1)
                    toView = 0;
                else
                    toView++;
                // The false argument jumps to the page without a smooth scroll.
                HomeFragment.this.binding.vpBanners.setCurrentItem(toView, false);
                HomeFragment.this.bannersHandler.postDelayed(HomeFragment.this.bannersRunnable, 10000L);
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
    };
    @Inject
    NovelsAdapter recentsAdapter;
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }
    /**
     * Order matters: settings must be loaded before the observers and message checks read them,
     * and loadHome runs last so that every adapter and listener is already wired when its data
     * arrives.
     */
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(this.binding.viewLoading.getRoot());
        setupNotFoundView(this.binding.notFoundView.getRoot());
        initComponents();
        setupObservers();
        setupRecents();
        checkHomeMessage();
        loadBannerAds();
        loadHome();
    }
    private void initComponents() {
        this.settings = this.dataUtils.getSettings();
    }
    /**
     * Shows at most one sheet. The home message takes priority, the push prompt is the fallback,
     * and nothing appears when access is not allowed.
     */
    private void checkHomeMessage() {
        if (!this.settings.isAllowAccess())
            return;
        if (this.settings.isHomeMessageEnable()) {
            // A random UUID tag gives each shown sheet a distinct fragment tag.
            MessageBottomSheetDialogFragment
                    .newInstance(this.settings.getHomeMessage())
                    .show(getParentFragmentManager(), UUID.randomUUID().toString());
        } else if (this.settings.isPushMessageEnable()) {
            showNotificationDialog();
        }
    }

    /**
     * Asks OneSignal for notification permission first, then reads the device state. A null state
     * counts as disabled, so in that case the push message sheet is shown as well.
     */
    private void showNotificationDialog() {
        OneSignal.promptForPushNotifications();
        OSDeviceState deviceState = OneSignal.getDeviceState();
        boolean isNotificationsEnabled = (deviceState != null && deviceState.areNotificationsEnabled());
        if (!isNotificationsEnabled)
            MessageBottomSheetDialogFragment
                    .newInstance(this.settings.getPushMessage())
                    .show(getParentFragmentManager(), UUID.randomUUID()
                            .toString());
    }

    /**
     * Starts the banner rotation, refreshes the watching items so they show current values, and
     * hides the ad banner for a logged-in premium user. Exceptions from the hide step are ignored.
     */
    public void onResume() {
        super.onResume();
        // Paired with removeCallbacks in onPause so that the rotation loop runs only while the
        // fragment is resumed.
        if (this.bannersAdapter != null)
            this.bannersHandler.post(this.bannersRunnable);
        if (this.watchingAdapter != null)
            this.watchingAdapter.notifyItems();
        if (this.userUtils.isLogged() && this.userUtils.getUser().isPremium())
            try {
                this.binding.bannerView.setVisibility(View.GONE);
            } catch (Exception exception) {
            }
    }

    public void onPause() {
        super.onPause();
        if (this.bannersAdapter != null)
            this.bannersHandler.removeCallbacks(this.bannersRunnable);
    }

    /**
     * The ad view becomes visible only when the callback reports that an ad has loaded; any
     * failure while setting it up is printed and skipped.
     */
    private void loadBannerAds() {
        try {
            this.binding.bannerView.setBannerCallback(new BannerView.Callback() {
                public void onAdLoaded() {
                    HomeFragment.this.binding.bannerView.setVisibility(View.VISIBLE);
                }
            });
            this.binding.bannerView.showAd(requireActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupObservers() {
        // A swipe sets the refreshing indicator and reloads the home page; loadHome clears the
        // indicator when a response arrives.
        this.binding.swRefresh.setOnRefreshListener(() -> {
            setSwiped(true);
            loadHome();
        });
        // Observes at most 50 watching entries; each emission rebuilds the watching list through
        // setWatching.
        this.watchingViewModel.getWatching(50)
                .observe(getViewLifecycleOwner(), this::setWatching);
    }

    /**
     * Observes the LiveData returned by geHome on each call. Both branches end with
     * setSwiped(false), so the refresh indicator stops after success or failure.
     */
    private void loadHome() {
        this.homeViewModel.geHome()
                .observe(getViewLifecycleOwner(), response -> {
                    if (response.isSuccess()) {
                        checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
                        hideNotFoundView();
                        setupHome(response.getContent());
                        checkDeepLink();
                    } else {
                        setErrorMessage(response.getMessage());
                        showNotFoundView();
                    }
                    setSwiped(false);
                });
    }

    /**
     * Opens the details of a novel named by a stored deep-link slug. The slug is cleared right
     * after the request, so a later reload does not open it again. The loading view is hidden in
     * each path: after the lookup responds, or at once when there is no slug.
     */
    private void checkDeepLink() {
        DeepLinkUtils deepLink = new DeepLinkUtils();
        String slug = deepLink.getSlug(requireContext());
        if (!TextUtils.isEmpty(slug)) {
            this.novelsViewModel.getNovelBySlug(slug)
                    .observe(getViewLifecycleOwner(), response -> {
                        if (response.isSuccess())
                            this.callback.onOpenDetailsActivity(response.getNovel().toList());
                        hideLoadingView();
                    });
            deepLink.clearSlug(requireContext());
        } else {
            hideLoadingView();
        }
        // Posted so the scroll reset runs after the new content has been laid out.
        this.binding.scrollView.post(() -> this.binding.scrollView.scrollTo(0, 0));
    }

    /**
     * Fills each home block from the response in the order the sections appear on screen; each
     * setter hides its block when its list is empty.
     */
    private void setupHome(HomePageResponse.Content content) {
        setupBanners(content.getBanners());
        setupGenres(content.getGenres());
        setMessages(content.getMessages());
        setupSections(content.getSections());
        setEpisodes(content.getEpisodes());
        setupYears(content.getYears());
    }


    /**
     * Drops the messages the user has already closed, as judged by MessageUtils. Tapping a message
     * opens its action link.
     */
    private void setMessages(List<HomeMessageModel> messages) {
        if (this.settings.isAllowAccess() && !messages.isEmpty()) {
            List<HomeMessageModel> unclosedMessages = MessageUtils.filterClosedMessages(requireContext(), messages);
            HomeMessageAdapter messageAdapter = new HomeMessageAdapter(unclosedMessages, (model, i) -> AppUtils.startUrl(requireContext(), model.getActionLink()));
            this.binding.rvMessages.setAdapter(messageAdapter);
            this.binding.rvMessages.setVisibility(View.VISIBLE);
        } else {
            this.binding.rvMessages.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping an episode opens the details of its novel; the header link opens the full list of
     * recent episodes.
     */
    private void setEpisodes(List<RecentEpisodeModel> recentEpisodeModels) {
        if (this.settings.isAllowAccess() && !recentEpisodeModels.isEmpty()) {
            RecentEpisodesAdapter recentEpisodesAdapter = new RecentEpisodesAdapter(recentEpisodeModels, (model, i) -> AppUtils.emulateDelayClick(getActivity(), view -> this.callback.onOpenDetailsActivity(model.toNovel())));
            recentEpisodesAdapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.LIST);
            this.binding.rvEpisodes.setAdapter(recentEpisodesAdapter);
            this.binding.recentEpisodes.setVisibility(View.VISIBLE);
            this.binding.textWatchingMoreEps.getRoot()
                    .setOnClickListener(view -> AppUtils.emulateDelayClick(getActivity(), view1 -> startEpisodesRecentsActivity()));
        } else {
            this.binding.recentEpisodes.setVisibility(View.GONE);
        }

    }

    /**
     * Builds a new adapter on each emission. A delete click removes the entry by id through the
     * view model, and the list shown is what the observer delivers next.
     */
    private void setWatching(List<WatchingListModel> watchingListModels) {
        if (this.settings.isAllowAccess() && !watchingListModels.isEmpty()) {
            this.watchingAdapter = new WatchingAdapter(watchingListModels, new ItemClickListener<WatchingListModel>() {
                public void onItemClick(WatchingListModel model, int position) {
                    AppUtils.emulateDelayClick(HomeFragment.this.getActivity(), view -> HomeFragment.this.callback.onOpenDetailsActivity(model.toNovel()));
                }

                public void onDeleteClick(WatchingListModel watchingListModel, int position) {
                    AppUtils.emulateDelayClick(HomeFragment.this.getActivity(), view -> HomeFragment.this.watchingViewModel.deleteWatching(watchingListModel.getId()));
                }
            });
            this.watchingAdapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.LIST);
            // Gives the adapter the player preferences it needs for the watching rows.
            this.watchingAdapter.setKlPreferences(KlPreferences.getInstance(requireContext()));
            this.binding.rvWatching.setAdapter(this.watchingAdapter);
            this.binding.recentWatching.setVisibility(View.VISIBLE);
            this.binding.viewWatching.getRoot()
                    .setOnClickListener(view -> AppUtils.emulateDelayClick(getActivity(), view1 -> startWatchingActivity()));
        } else {
            this.binding.recentWatching.setVisibility(View.GONE);
        }

    }

    /**
     * Public and guarded against a null binding, so a call made after the view is gone does
     * nothing.
     */
    public void setSwiped(boolean swiped) {
        if (this.binding != null)
            this.binding.swRefresh.setRefreshing(swiped);
    }

    /**
     * Lays years out in rows of three with span 2 each; the short last row is stretched so each
     * row's spans sum to 6. With 7 years the remainder is 1, so position 6 gets span 6; with 8
     * years positions 6 and 7 get span 3 each.
     */
    private void setupYears(List<String> years) {
        this.binding.llYears.setVisibility((years.size() == 0) ? View.GONE : View.VISIBLE);
        this.binding.rvYears.setVisibility((years.size() == 0) ? View.GONE : View.VISIBLE);
        this.yearsAdapter.setItemClickListener(s -> AppUtils.emulateDelayClick(getActivity(), view -> this.callback.onOpenNovelActivity(Constants.KEY.NovelFindMode.YEAR, s, s)));
        yearsAdapter.updateList(years);
        // The cast requires the RecyclerView in the layout to have a GridLayoutManager; any other
        // manager throws ClassCastException here.
        GridLayoutManager layoutManager = (GridLayoutManager) this.binding.rvYears.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                int lastRowInit = HomeFragment.this.yearsAdapter.getItemCount() % 3;
                int wholeList = HomeFragment.this.yearsAdapter.getItemCount() - lastRowInit;
                if (position >= wholeList) {
                    if (lastRowInit == 1)
                        return 6;

                    return (lastRowInit == 2) ? 3 : 2;
                }
                return 2;
            }
        });
        this.binding.rvYears.setLayoutManager(layoutManager);
        this.binding.rvYears.setAdapter(this.yearsAdapter);
    }


    private void setupRecents() {
        // Shows at most 50 recently visited novels and hides the whole block while that list is
        // empty.
        this.novelsViewModel.getRecents(50).observe(getViewLifecycleOwner(), list -> {
            this.binding.recentsView.getRoot()
                    .setVisibility((list.size() == 0) ? View.GONE : View.VISIBLE);
            this.recentsAdapter.updateList(list);
        });
        this.recentsAdapter.setRecyclerViewToggle(BaseListAdapter.RecyclerToggle.VISITED);
        this.recentsAdapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.LIST);
        this.recentsAdapter.setItemClickListener(new DataItemClickListener<ListNovelModel>() {
            public void onItemClick(ListNovelModel model) {
                AppUtils.emulateDelayClick(HomeFragment.this.getActivity(), view -> HomeFragment.this.callback.onOpenDetailsActivity(model));
            }

            // Removing an entry clears its visited flag instead of deleting the novel.
            public void onDeleteClick(ListNovelModel model) {
                AppUtils.emulateDelayClick(HomeFragment.this.getActivity(), view -> HomeFragment.this.novelsViewModel.toggleVisited(model.getId(), false));
            }
        });
        this.binding.recentsView.tvTitle.setText(R.string.recents_visited);
        this.binding.recentsView.textLoadMore.getRoot()
                .setOnClickListener(view -> AppUtils.emulateDelayClick(getActivity(), view1 -> startRecentsActivity(new Bundle(), false)));
        this.binding.recentsView.rvNovels.setAdapter(this.recentsAdapter);
    }

    private void setupBanners(List<BannerModel> banners) {
        this.binding.viewBanners.setVisibility((banners.size() == 0) ? View.GONE : View.VISIBLE);
        // Only the type "novel" opens novel details; any other type treats the banner action as a
        // URL.
        bannersAdapter.setItemClickListener(model -> AppUtils.emulateDelayClick(getActivity(), view -> {
            if (model.getType().equals("novel")) {
                this.callback.onOpenDetailsActivity(model.toNovel());
            } else {
                String action = model.getAction();
                AppUtils.startUrl(requireActivity(), action);
            }
        }));
        bannersAdapter.updateList(banners);
        this.binding.vpBanners.setAdapter(this.bannersAdapter);
    }

    private void setupGenres(List<GenreModel> genres) {
        this.binding.rvGenres.setVisibility((genres.size() == 0) ? View.GONE : View.VISIBLE);
        // Passes the genre id as the search key and its name as the title.
        this.genresAdapter.setItemClickListener(model -> AppUtils.emulateDelayClick(getActivity(), view -> this.callback.onOpenNovelActivity(Constants.KEY.NovelFindMode.GENRE, model.getId(), model.getName())));
        this.genresAdapter.updateList(genres);
        this.binding.rvGenres.setAdapter(this.genresAdapter);
    }

    private void setupSections(List<HomePageResponse.Section> sections) {
        this.binding.rvSections.setVisibility((sections.size() == 0) ? View.GONE : View.VISIBLE);
        // Novel taps open details, and a section's load-more tap opens the full list for that
        // MoreTypeModel.
        this.sectionsAdapter.setNovelsItemClickListener(new DataItemClickListener<ListNovelModel>() {
            public void onItemClick(ListNovelModel listNovelModel) {
                AppUtils.emulateDelayClick(HomeFragment.this.getActivity(), view -> HomeFragment.this.callback.onOpenDetailsActivity(listNovelModel));
            }

            public void onLoadMoreClick(MoreTypeModel model) {
                AppUtils.emulateDelayClick(HomeFragment.this.getActivity(), view -> HomeFragment.this.callback.onOpenLoadMoreActivity(model));
            }
        });
        this.sectionsAdapter.updateList(sections);
        this.binding.rvSections.setAdapter(this.sectionsAdapter);
    }


    /**
     * Null arguments fail at once with a NullPointerException; otherwise the main menu is inflated
     * before the superclass adds its own items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        if (menu == null)
            throw new NullPointerException("menu is marked non-null but is null");
        if (inflater == null)
            throw new NullPointerException("inflater is marked non-null but is null");
        inflater.inflate(R.menu.main_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The host activity must implement HomeFragmentCallback; any other context makes attach fail
     * with a RuntimeException.
     */
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeFragmentCallback) {
            this.callback = (HomeFragmentCallback) context;
        } else {
            throw new RuntimeException(context + " deve implementar HomeFragmentCallback");
        }
    }
}
