/*
 * Builds the home screen from several sources: a home-page response, the watching list, the
 * recently visited novels and a banner ad. initializeUi sets up the loading and not-found views
 * and subscribes to the watching and recents streams, then may show a message sheet, starts the
 * banner ad and finally calls loadHome. On success loadHome hands each part of the response
 * content to its own setup method, and on failure it shows the not-found view with the server
 * message. Pull-to-refresh runs loadHome again. onResume and onPause share bannersHandler and
 * bannersRunnable to start and stop a ten-second rotation of the banner pager.
 */
package com.zenverix.doramas.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.ItemClickListener;
import com.zenverix.doramas.data.model.entity.BannerModel;
import com.zenverix.doramas.data.model.entity.GenreModel;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.model.entity.MoreTypeModel;
import com.zenverix.doramas.data.model.entity.RecentEpisodeModel;
import com.zenverix.doramas.data.model.entity.WatchingListModel;
import com.zenverix.doramas.data.response.HomePageResponse;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.databinding.FragmentHomeBinding;
import com.zenverix.doramas.ui.adapter.BannersAdapter;
import com.zenverix.doramas.ui.adapter.BaseAdapter;
import com.zenverix.doramas.ui.adapter.BaseListAdapter;
import com.zenverix.doramas.ui.adapter.GenresAdapter;
import com.zenverix.doramas.ui.adapter.NovelsAdapter;
import com.zenverix.doramas.ui.adapter.RecentEpisodesAdapter;
import com.zenverix.doramas.ui.adapter.SectionsAdapter;
import com.zenverix.doramas.ui.adapter.WatchingAdapter;
import com.zenverix.doramas.ui.adapter.YearsAdapter;
import com.zenverix.doramas.ui.dialog.MessageBottomSheetDialogFragment;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.monetization.plataforms.banners.BannerView;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.Constants;
import com.zenverix.doramas.ui.viewmodel.HomeViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;
import com.zenverix.playerview.utils.KlPreferences;
import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The loading view, the not-found view, the error message and the start*Activity navigation
 * helpers are inherited rather than declared here, and `binding` is the FragmentHomeBinding
 * returned by getViewBinding.
 */
public class HomeFragment extends Hilt_HomeFragment<FragmentHomeBinding> {

    @Inject
    HomeViewModel homeViewModel;

    @Inject
    NovelsViewModel novelsViewModel;

    @Inject
    WatchingViewModel watchingViewModel;

    @Inject
    GenresAdapter genresAdapter;

    @Inject
    SectionsAdapter sectionsAdapter;

    @Inject
    NovelsAdapter recentsAdapter;

    @Inject
    BannersAdapter bannersAdapter;

    @Inject
    YearsAdapter yearsAdapter;

    /**
     * Not injected, so it stays null until the first non-empty watching list arrives; onResume
     * checks for null before using it, and each non-empty emission replaces it with a new adapter.
     */
    private WatchingAdapter watchingAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public FragmentHomeBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    /**
     * The observers and the recents list are wired before loadHome so that the refresh listener
     * and the loading view exist before the first home response can hide them.
     */
    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupObservers();
        setupRecents();
        checkHomeMessage();
        loadBannerAds();
        loadHome();
    }

    /**
     * Nothing is shown when Constants.ALLOW_ACCESS is false. When it is true, the home message
     * takes precedence and the push prompt is considered only if the home message is disabled, so
     * at most one sheet is shown per call.
     */
    private void checkHomeMessage() {
        if (!Constants.ALLOW_ACCESS) {
            return;
        }
        if (DataInstanceUtils.SETTINGS.isHomeMessageEnable()) {
            // A random UUID tag gives every sheet shown a distinct fragment tag.
            MessageBottomSheetDialogFragment.newInstance(DataInstanceUtils.SETTINGS.getHomeMessage())
                    .show(getParentFragmentManager(), UUID.randomUUID().toString());
        } else if (DataInstanceUtils.SETTINGS.isPushMessageEnable()) {
            showNotificationDialog();
        }
    }

    /**
     * Asks OneSignal to prompt for push permission, then reads the device state to decide whether
     * to show the configured push message.
     */
    private void showNotificationDialog() {
        OneSignal.promptForPushNotifications();
        OSDeviceState osDeviceState = OneSignal.getDeviceState();
        // isEnabled is true when no device state is available or notifications are not enabled, so
        // the sheet appears whenever notifications are not confirmed on.
        boolean isEnabled = osDeviceState == null || !osDeviceState.areNotificationsEnabled();
        if (isEnabled) {
            MessageBottomSheetDialogFragment.newInstance(DataInstanceUtils.SETTINGS.getPushMessage())
                    .show(getParentFragmentManager(), UUID.randomUUID().toString());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting with no delay makes the first run advance the pager one page at once; the
        // runnable then reschedules itself.
        if (bannersAdapter != null) {
            bannersHandler.post(bannersRunnable);
        }
        if (watchingAdapter != null) {
            // Rebinds the existing watching rows on each resume without waiting for a new list.
            watchingAdapter.notifyItems();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bannersAdapter != null) {
            // The runnable reposts itself every run, so without removing it here the rotation
            // would continue while the fragment is paused.
            bannersHandler.removeCallbacks(bannersRunnable);
        }
    }

    private void loadBannerAds() {
        // The banner view is made visible only from the onAdLoaded callback.
        binding.bannerView.setBannerCallback(new BannerView.Callback() {
            @Override
            public void onAdLoaded() {
                binding.bannerView.setVisibility(View.VISIBLE);
            }
        });
        binding.bannerView.showAd(requireActivity());
    }

    private void setupObservers() {
        // The refresh indicator is turned on before reloading; the loadHome observer turns it off
        // when a response arrives.
        binding.swRefresh.setOnRefreshListener(() -> {
            setSwiped(true);
            loadHome();
        });
        // Caps the watching list at 50 entries; every emission goes through setWatching, which may
        // replace the adapter.
        watchingViewModel.getWatching(50).observe(getViewLifecycleOwner(), this::setWatching);
    }

    private void loadHome() {
        // Each call observes the LiveData that geHome returns. Every response, success or failure,
        // ends by hiding the loading view and clearing the refresh indicator.
        homeViewModel.geHome().observe(getViewLifecycleOwner(), homeResponse -> {
            if (homeResponse.isSuccess()) {
                setupHome(homeResponse.getContent());
            } else {
                setErrorMessage(homeResponse.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
            setSwiped(false);
        });
    }

    /**
     * Each setup method controls its own section's visibility from its list, so an empty part
     * hides only that section.
     */
    private void setupHome(HomePageResponse.Content content) {
        setupBanners(content.getBanners());
        setupGenres(content.getGenres());
        setupSections(content.getSections());
        setEpisodes(content.getEpisodes());
        setupYears(content.getYears());
    }

    /**
     * The section is shown only when access is allowed and the list has items; the early return
     * skips the final GONE, so every other case hides it. A new adapter is built on every call.
     */
    private void setEpisodes(List<RecentEpisodeModel> list) {
        if (DataInstanceUtils.SETTINGS.isAllowAccess()) {
            if (!list.isEmpty()) {
                RecentEpisodesAdapter adapter = new RecentEpisodesAdapter(requireActivity(), list, (model, position) -> {
                    startDetailsActivity(model.toNovel());
                });
                adapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.LIST);
                binding.rvEpisodes.setAdapter(adapter);
                binding.recentEpisodes.setVisibility(View.VISIBLE);
                // The "more" link is wrapped in a DelayInterstitialClickListener, which takes the
                // activity and the navigation lambda.
                binding.textWatchingMoreEps.getRoot().setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> {
                    startEpisodesRecentsActivity();
                }));
                return;
            }
        }
        binding.recentEpisodes.setVisibility(View.GONE);
    }

    /**
     * Follows the same rule as setEpisodes. Deleting a row only asks the view model to remove it
     * by id; the adapter is rebuilt when the observed list emits again.
     */
    private void setWatching(List<WatchingListModel> list) {
        if (DataInstanceUtils.SETTINGS.isAllowAccess()) {
            if (!list.isEmpty()) {
                watchingAdapter = new WatchingAdapter(requireActivity(), list, new ItemClickListener<WatchingListModel>() {
                    @Override
                    public void onItemClick(WatchingListModel model, int position) {
                        startDetailsActivity(model.toNovel());
                    }

                    @Override
                    public void onDeleteClick(WatchingListModel model, int position) {
                        watchingViewModel.deleteWatching(model.getId());
                    }
                });
                watchingAdapter.setRecyclerViewMode(BaseAdapter.RecyclerViewMode.LIST);
                // Gives the adapter the shared KlPreferences instance for the current context.
                watchingAdapter.setKlPreferences(KlPreferences.getInstance(requireContext()));
                binding.rvWatching.setAdapter(watchingAdapter);
                binding.recentWatching.setVisibility(View.VISIBLE);
                binding.viewWatching.getRoot().setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> {
                    startWatchingActivity();
                }));
                return;
            }
        }
        binding.recentWatching.setVisibility(View.GONE);
    }

    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
    }

    private void setupYears(List<String> years) {
        // The header and the grid both hide when the list is empty.
        binding.llYears.setVisibility(years.size() == 0 ? View.GONE : View.VISIBLE);
        binding.rvYears.setVisibility(years.size() == 0 ? View.GONE : View.VISIBLE);
        yearsAdapter.setItemClickListener(model -> {
            // The year string serves as both the search value and the title.
            startNovelActivity(Constants.KEY.NovelFindMode.YEAR, model, model);
        });
        yearsAdapter.updateList(years);

        // The cast assumes the layout already gives rvYears a GridLayoutManager. The spans below
        // give each row 6 in total: three items of 2, two of 3, or one of 6.
        GridLayoutManager layoutManager = (GridLayoutManager) binding.rvYears.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Items in an incomplete last row are stretched to fill the row
                int count = yearsAdapter.getItemCount();
                // rest is the number of items left in the last row. With 7 years rest is 1, so
                // position 6 takes 6 spans; with 8 years rest is 2, so positions 6 and 7 take 3
                // each. With 9 years rest is 0, no position reaches count, and every item takes 2.
                int rest = count % 3;
                if (position >= count - rest) {
                    switch (rest) {
                        case 1:
                            return 6;
                        case 2:
                            return 3;
                        default:
                            return 2;
                    }
                }
                return 2;
            }
        });

        // The same layout manager is set again after its span lookup has been replaced.
        binding.rvYears.setLayoutManager(layoutManager);
        binding.rvYears.setAdapter(yearsAdapter);
    }

    private void setupRecents() {
        // Caps the recents list at 50 entries; the section hides when the list is empty and
        // reappears when items arrive.
        novelsViewModel.getRecents(50).observe(getViewLifecycleOwner(), list -> {
            binding.recentsView.getRoot().setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
            recentsAdapter.updateList(list);
        });
        // The VISITED toggle and LIST mode configure the adapter; deleting a row clears the
        // visited flag through the view model instead of changing the adapter directly.
        recentsAdapter.setRecyclerViewToggle(BaseListAdapter.RecyclerToggle.VISITED);
        recentsAdapter.setRecyclerViewMode(BaseListAdapter.RecyclerViewMode.LIST);
        recentsAdapter.setItemClickListener(new com.zenverix.doramas.ui.monetization.ItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel model) {
                startDetailsActivity(model);
            }

            @Override
            public void onDeleteClick(ListNovelModel model) {
                novelsViewModel.toggleVisited(model.getId(), false);
            }
        });
        binding.recentsView.tvTitle.setText(R.string.recents_visited);
        binding.recentsView.textLoadMore.getRoot().setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> {
            // Opens the recents screen with an empty bundle and false as the second argument.
            startRecentsActivity(new Bundle(), false);
        }));
        binding.recentsView.rvNovels.setAdapter(recentsAdapter);
    }

    private void setupBanners(List<BannerModel> list) {
        binding.vpBanners.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        bannersAdapter.setItemClickListener(model -> {
            // A banner of type "novel" opens its details screen; any other type passes its action
            // string to AppUtils.startUrl. model.getType() is compared without a null check.
            if (model.getType().equals("novel")) {
                startDetailsActivity(model.toNovel());
            } else {
                String action = model.getAction();
                AppUtils.startUrl(requireActivity(), action);
            }
        });
        bannersAdapter.updateList(list);
        binding.vpBanners.setAdapter(bannersAdapter);
    }

    private void setupGenres(List<GenreModel> list) {
        binding.rvGenres.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        genresAdapter.setItemClickListener(model -> {
            // A genre search takes the genre id as its value and the genre name as its title.
            startNovelActivity(Constants.KEY.NovelFindMode.GENRE, model.getId(), model.getName());
        });
        genresAdapter.updateList(list);
        binding.rvGenres.setAdapter(genresAdapter);
    }

    private void setupSections(List<HomePageResponse.Section> list) {
        binding.rvSections.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
        // A single listener serves every section: item taps open details, and load-more taps open
        // the screen described by the MoreTypeModel.
        sectionsAdapter.setNovelsItemClickListener(new com.zenverix.doramas.ui.monetization.ItemClickListener<ListNovelModel>() {
            @Override
            public void onItemClick(ListNovelModel model) {
                startDetailsActivity(model);
            }

            @Override
            public void onLoadMoreClick(MoreTypeModel model) {
                startLoadMoreActivity(model);
            }
        });
        sectionsAdapter.updateList(list);
        binding.rvSections.setAdapter(sectionsAdapter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Both
     * onResume and onPause use it for the banner rotation.
     */
    private final Handler bannersHandler = new Handler();
    private final Runnable bannersRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                int currentItem = binding.vpBanners.getCurrentItem();
                // Advances one page and wraps after the last: with 3 banners, page 2 goes to 0 and
                // page 0 goes to 1. With no banners, getItemCount() - 1 is -1, so the target is 0.
                // The jump is not animated.
                currentItem = (currentItem >= bannersAdapter.getItemCount() - 1) ? 0 : (currentItem + 1);
                binding.vpBanners.setCurrentItem(currentItem, false);
                // Reschedules itself every 10000 ms, which keeps the rotation running until
                // onPause removes it.
                bannersHandler.postDelayed(bannersRunnable, 10000);
            } catch (Exception e) {
                // The repost happens inside the try, so an exception stops the rotation until the
                // next onResume posts it again.
                e.printStackTrace();
            }
        }
    };
}
