/*
 * Shows the episode list for the current novel and season and handles every action on an episode,
 * from rating and reporting to opening something to watch. Fetched episodes go to
 * loadCheckedEpisodes, which copies in the checked state stored for each one. setupEpisodes then
 * binds them to the adapter and keeps an unfiltered copy that the search box filters. Tapping an
 * episode calls prepare and may show a popup first, then opens the actions sheet. Picking an
 * action calls prepareOption, runs extractors when enabled, opens the options sheet and records
 * the episode as being watched.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalraren.brnovelas.data.DataItemClickListener;
import com.jalraren.brnovelas.data.OkHttpProvider;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.adapter.EpisodesAdapter;
import com.jalraren.brnovelas.ui.dialog.ActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.ReportBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.utilities.GoogleTranslateUtils;
import com.jalraren.brnovelas.ui.utilities.ListenerSearchView;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.jalraren.playerview.utils.KlPreferences;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityEpisodesBinding;
import com.google.android.app.library.ExtractorRunner;
import com.google.android.app.library.models.ExtractorResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.OkHttpClient;

@AndroidEntryPoint
public class EpisodesActivity extends Hilt_EpisodesActivity<ActivityEpisodesBinding> {
    @Inject
    UserViewModel userViewModel;
    @Inject
    EpisodesViewModel episodesViewModel;
    @Inject
    EpisodesAdapter episodesAdapter;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    UserUtils userUtils;
    @Inject
    EpisodesUtils episodesUtils;
    @Inject
    WatchingViewModel watchingViewModel;

    /**
     * Unfiltered copy of the latest episode list. Search always filters a fresh copy of it, so
     * clearing the query brings back every episode.
     */
    private final List<EpisodeModel> backupEpisodesModel = new ArrayList<>();

    /**
     * Read once in initializeComponents; used for the toolbar titles and to build the watching
     * entry in showOptionsDialogFragment.
     */
    private ListNovelModel novelModel;
    private SeasonModel seasonModel;

    /**
     * True while the list is shown in reverse order; flipped by the reverse menu item.
     */
    private boolean reverseLayout;

    @Override
    public ActivityEpisodesBinding getViewBinding() {
        return ActivityEpisodesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.BOTTOM);
        // Must run before anything that uses novelModel or seasonModel; it also registers
        // pull-to-refresh, which calls loadEpisodes again.
        initializeComponents();
        loadEpisodes();
        setupListeners();
    }

    /**
     * Only logged-in users get this observer: when watching has triggered a points action, it
     * checks the user's points and, on success, shows any popup and the returned message.
     */
    private void setupListeners() {
        if (userUtils.isLogged()) {
            userViewModel.isActionUserPointsFromWatchingTriggered().observe(this, triggered -> {
                if (triggered) {
                    userViewModel.checkUserPoints().observe(this, response -> {
                        if (response.isSuccess()) {
                            checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
                            showMessage(response.getMessage());
                        }
                    });
                    // Cleared right after the check is requested, so a later emission does not
                    // start another check for the same trigger.
                    userViewModel.resetActionUserPointsFromWatching();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so rows are refreshed each time the user comes back to this
        // screen.
        episodesAdapter.notifyItems();
    }

    private void initializeComponents() {
        novelModel = dataUtils.getCurrentNovel();
        seasonModel = dataUtils.getCurrentSeason();
        // Names go through Html.fromHtml, so markup or entities in them show as styled text rather
        // than raw tags.
        setTitle(Html.fromHtml(novelModel.getName()));
        setSubtitle(Html.fromHtml(seasonModel.getName()));
        // Turns the spinner on before reloading; the observer in loadEpisodes turns it off once a
        // response arrives.
        binding.swRefresh.setOnRefreshListener(()->{
            setSwiped(true);
            loadEpisodes();
        });
        animateTitleToolbar(binding.toolbar);
    }

    public void setSwiped(boolean value) {
        binding.swRefresh.setRefreshing(value);
    }

    /**
     * Success passes the episodes on to be merged and shown; failure shows the error in the
     * not-found view. Either way the loading view and the refresh spinner are cleared.
     */
    private void loadEpisodes() {
        episodesViewModel.getEpisodes().observe(this, response -> {
            if (response.isSuccess()) {
                loadCheckedEpisodes(response.getEpisodes());
                checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
                hideNotFoundView();
            } else {
                setErrorMessage(response.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
            setSwiped(false);
        });
    }

    /**
     * Matches each fetched episode to stored ones by season id and name, then copies the db id and
     * checked flag. Example: fetched "Ep 3" of season 7 plus a stored checked "Ep 3" of season 7
     * gives a checked row. If several stored entries match, the last one wins. With none stored,
     * the list passes through unchanged. The list is bound again on each emission.
     */
    private void loadCheckedEpisodes(List<EpisodeModel> episodesModels) {
        episodesViewModel.getCurrentEpisodesChecked().observe(this, episodeModels -> {
            if (episodeModels.size() > 0) {
                for (EpisodeModel episodeModel : episodesModels) {
                    for (EpisodeModel episodeModelChecked : episodeModels) {
                        if (episodeModel.getSeasonId().equals(episodeModelChecked.getSeasonId()) &&
                                episodeModel.getName().equals(episodeModelChecked.getName())) {
                            episodeModel.setDbId(episodeModelChecked.getDbId());
                            episodeModel.setChecked(episodeModelChecked.isChecked());
                        }
                    }
                }
            }
            setupEpisodes(episodesModels);
        });
    }

    /**
     * Binds a fresh list: installs the row callbacks, shows the episodes, replaces the search
     * backup and hands the list to episodesUtils.
     */
    private void setupEpisodes(List<EpisodeModel> episodes) {
        episodesAdapter.setItemClickListener(new DataItemClickListener<EpisodeModel>() {
            @Override
            public void onItemClick(EpisodeModel episode) {
                AppUtils.emulateNormalClick(EpisodesActivity.this, view -> setupEpisodeItem(episode));
            }

            @Override
            public void updateEpisodeLikeOrDeslikeClick(EpisodeModel episodeModel, String action, int position) {
                AppUtils.emulateDelayClick(EpisodesActivity.this, view -> {
                    // Rating, toggling and reporting show the login prompt instead when
                    // isShowDialogLogin says so; tapping and translating are not gated.
                    if (userUtils.isShowDialogLogin()) {
                        showDialogAlertToLogin();
                        return;
                    }
                    sendRatingEpisode(episodeModel, action, position);
                });
            }

            @Override
            public void onEpisodeToggleClick(EpisodeModel episodeModel, int position) {
                AppUtils.emulateDelayClick(EpisodesActivity.this, view -> {
                    if (userUtils.isShowDialogLogin()) {
                        showDialogAlertToLogin();
                        return;
                    }
                    // The row is flipped in the adapter, the change is persisted through the view
                    // model, and the profile is told to reload.
                    episodesAdapter.onToggleChecked(episodeModel, position);
                    episodesViewModel.onToggleChecked(episodeModel);
                    userViewModel.triggerProfileReloading();
                });
            }

            @Override
            public void onToggleReportedNovelClick(EpisodeModel episodeModel, int position) {
                AppUtils.emulateNormalClick(EpisodesActivity.this, view -> {
                    if (userUtils.isShowDialogLogin()) {
                        showDialogAlertToLogin();
                        return;
                    }
                    checkReportNovelRequest(episodeModel);
                });
            }

            @Override
            public void onTranslateClick(EpisodeModel episodeModel, int position) {
                translateEpisodeOverview(episodeModel, position);
            }
        });
        // Cleared before refilling, so episodes from an earlier load or refresh do not stay
        // searchable.
        backupEpisodesModel.clear();
        episodesAdapter.updateList(episodes);
        backupEpisodesModel.addAll(episodes);
        episodesUtils.setEpisodes(episodes);
        episodesAdapter.setKlPreferences(KlPreferences.getInstance(this));
        binding.rvEpisodes.setAdapter(episodesAdapter);
    }

    /**
     * Sends the current overview text for translation. The result replaces the overview on the
     * model and redraws only that row. On error a message is shown, and the loading dialog is
     * dismissed in both callbacks.
     */
    private void translateEpisodeOverview(EpisodeModel episodeModel, int position) {
        loadingDialogUtils.show(Gravity.CENTER, false);
        new GoogleTranslateUtils(new GoogleTranslateUtils.Callback() {
            @Override
            public void onResult(String result) {
                episodeModel.setOverview(result);
                episodesAdapter.updateOverview(position, episodeModel);
                loadingDialogUtils.dismiss();
            }

            @Override
            public void onError(String message) {
                showLongMessage(message);
                loadingDialogUtils.dismiss();
            }
        }).execute(episodeModel.getOverview());
    }

    /**
     * On success shows the server message only when it is non-empty, and replaces the row at
     * position with the model the server returned.
     */
    private void sendRatingEpisode(EpisodeModel episodeModel, String action, int position) {
        loadingDialogUtils.show(Gravity.CENTER, false);
        episodesViewModel.episodeLikeOrDeslike(episodeModel, action).observe(this, response -> {
            if (response.isSuccess()) {
                if (!TextUtils.isEmpty(response.getMessage())) {
                    showMessage(response.getMessage());
                }
                episodesAdapter.updateItem(position, response.getModel());
            } else {
                showLongMessage(response.getMessage());
            }
            loadingDialogUtils.dismiss();
        });
    }

    private void checkReportNovelRequest(EpisodeModel episodeModel) {
        // Asks whether this episode, identified by novel id, season id and episode name, may be
        // reported; the report sheet opens only on success.
        userViewModel.checkNovelReported(dataUtils.getCurrentNovel().getId(), episodeModel.getSeasonId(), episodeModel.getName()).observe(this, response -> {
            if (response.isSuccess()) {
                showReportDialogFragment(episodeModel);
            } else {
                showLongMessage(response.getMessage());
            }
        });
    }

    private void showReportDialogFragment(EpisodeModel episodeModel) {
        // A random tag gives each report sheet a distinct tag.
        ReportBottomSheetDialogFragment.newInstance(episodeModel).show(getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    /**
     * When the response asks for a popup and the popup helper exists, opening the actions sheet is
     * deferred until the popup runs its action. Without the helper the sheet opens at once. The
     * loading dialog is dismissed as soon as the response arrives, in every branch.
     */
    private void setupEpisodeItem(EpisodeModel model) {
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        episodesViewModel.prepare(model).observe(this, response -> {
            if (response.isSuccess()) {
                if (response.isPopupEnable()) {
                    if (popupAppGlobalMessages != null) {
                        // runOnUiThread makes the sheet open on the main thread, whichever thread
                        // the popup runs the action on.
                        Runnable runnable = () -> runOnUiThread(() -> showActionsDialogFragment(response.getItem()));
                        popupAppGlobalMessages.setRunnableAction(runnable);
                        popupAppGlobalMessages.showWebViewDialog(this, response.getPopupUrl(), response.isPopupCancelable());
                    } else {
                        showActionsDialogFragment(response.getItem());
                    }
                } else {
                    showActionsDialogFragment(response.getItem());
                }
            } else {
                showLongMessage(response.getMessage());
            }
            loadingDialogUtils.dismiss();
        });
    }

    /**
     * Same popup handling as setupEpisodeItem, but on success the loading dialog stays up, because
     * extractOptions dismisses it when extraction ends; only the failure branch dismisses it here.
     */
    private void setupEpisodeOptionItem(EpisodeModel model, OptionActionModel option) {
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        episodesViewModel.prepareOption(model, option).observe(this, response -> {
            if (response.isSuccess()) {
                if (response.isPopupEnable()) {
                    if (popupAppGlobalMessages != null) {
                        Runnable runnable = () -> runOnUiThread(() -> extractOptions(response.getItem()));
                        popupAppGlobalMessages.setRunnableAction(runnable);
                        popupAppGlobalMessages.showWebViewDialog(this, response.getPopupUrl(), response.isPopupCancelable());
                    } else {
                        extractOptions(response.getItem());
                    }
                } else {
                    extractOptions(response.getItem());
                }
            } else {
                showLongMessage(response.getMessage());
                loadingDialogUtils.dismiss();
            }
        });
    }

    /**
     * With extractors off, the options sheet opens with the options already on the model.
     */
    private void extractOptions(EpisodeModel model) {
        if (!model.isExtractorsEnable()) {
            loadingDialogUtils.dismiss();
            showOptionsDialogFragment(model);
            return;
        }

        // Otherwise the extractors run with the app's OkHttp client against the model's extractor
        // URL, and the sheet opens from the callback.
        OkHttpClient client = OkHttpProvider.provideOkHttpClient(userUtils);
        ExtractorRunner runner = new ExtractorRunner(this, client, model.getExtractorUrl());
        runner.setExtractorCallback(new ExtractorRunner.ExtractorCallback() {
            @Override
            public void onSuccess(List<ExtractorResponse> items) {
                loadingDialogUtils.dismiss();
                // An empty result with retry-on-fail off shows the configured empty message and
                // opens nothing. With retry-on-fail on it falls through and opens the sheet with
                // the model's existing options.
                if (items.isEmpty()) {
                    if (!model.isExtractorRetryOnFailEnable()) {
                        showLongMessage(dataUtils.getSettings().getExtractorEmptyMessage());
                        return;
                    }
                } else {
                    model.formatOptions(items);
                }
                showOptionsDialogFragment(model);
            }

            @Override
            public void onFailure(Exception e) {
                // A failed extraction still opens the sheet, with the options left unchanged.
                loadingDialogUtils.dismiss();
                showOptionsDialogFragment(model);
            }
        });

        runner.start(model.getExtractors());
    }

    private void showOptionsDialogFragment(EpisodeModel model) {
        // Stored as the current episode before the sheet is created, since newInstance receives no
        // episode.
        dataUtils.saveCurrentEpisode(model);
        OptionUrlsBottomSheetDialogFragment fragment = OptionUrlsBottomSheetDialogFragment.newInstance();
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.add(fragment, fragment.getClass().getSimpleName());
        // Allowing state loss lets the sheet be added even when the response arrives after the
        // activity saved its state; in that case the sheet is not restored.
        fragmentManager.commitAllowingStateLoss();
        // Opening the options counts as watching: an entry is built from episode, novel and season
        // and sent to the watching list.
        WatchingListModel watchingModel = WatchingListModel.toEpisode(model, novelModel, seasonModel);
        watchingViewModel.sendToWatching(watchingModel);
    }

    private void showActionsDialogFragment(EpisodeModel model) {
        dataUtils.saveCurrentEpisode(model);
        ActionEpBottomSheetDialogFragment fragment = ActionEpBottomSheetDialogFragment.newInstance();
        // Picking an action goes back into setupEpisodeOptionItem with the same episode.
        fragment.setOptionClickListener(option -> setupEpisodeOptionItem(model, option));
        FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.add(fragment, "ActionEpBottomSheetDialogFragment");
        fragmentManager.commitAllowingStateLoss();
    }

    /**
     * Keeps episodes whose name contains the query, ignoring case. Example: "ep 1" keeps "Ep 1"
     * and "Ep 10". An empty query shows the whole backup, and an empty result shows the not-found
     * view.
     */
    private void searchEpisodesAdapter(String lastText) {
        List<EpisodeModel> episodeFilteredList = new ArrayList<>(backupEpisodesModel);

        if (lastText.length() > 0) {
            // Walk from the end so removals don't shift the items still to be checked
            for (int counter = episodeFilteredList.size(), i = counter - 1; counter > 0; counter--) {
                // counter only counts the passes; i starts at the last index and drops by one each
                // pass, reaching 0 on the last.
                EpisodeModel item = episodeFilteredList.get(i);
                if (!item.getName().toLowerCase().contains(lastText.toLowerCase())) {
                    episodeFilteredList.remove(i);
                }
                i--;
            }
        }
        episodesAdapter.updateList(episodeFilteredList);
        if (episodeFilteredList.size() == 0) showNotFoundView();
        else hideNotFoundView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.episodes_menu, menu);
        // Every change to the search text filters the list again.
        new ListenerSearchView(new ListenerSearchView.Callback() {
            @Override
            public void onQueryTextChange(String query) {
                searchEpisodesAdapter(query);
            }
        }).attach(EpisodesActivity.this, menu.findItem(R.id.item_search_view));
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The icon is chosen from the old state before the field is flipped, so it shows the
        // direction the next tap will switch to.
        if (item.getItemId() == R.id.item_reverse) {
            if (!reverseLayout) {
                item.setIcon(R.drawable.ic_expand_less_detais);
            } else {
                item.setIcon(R.drawable.ic_expand_more_details);
            }
            reverseLayout(binding.rvEpisodes, !reverseLayout);
            reverseLayout = !reverseLayout;
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Only a LinearLayoutManager is changed. Setting stackFromEnd along with reverseLayout keeps
     * the reversed list anchored at the top instead of the bottom.
     */
    private void reverseLayout(RecyclerView recyclerView, boolean reverse) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) layoutManager);
            linearLayoutManager.setReverseLayout(reverse);
            linearLayoutManager.setStackFromEnd(reverse);
        }
    }
}
