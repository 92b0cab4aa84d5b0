/*
 * Shows the episodes of the season and novel held in the DataInstanceUtils statics, which must be
 * set before this activity starts. Episodes come from EpisodesViewModel and get their checked
 * state merged in. The list is then handed to the adapter, to a backup list used by search, and to
 * EpisodesUtils. Tapping an episode prepares it, opens an options bottom sheet and sends it to the
 * watching list. Check and report actions are guarded by a login prompt. A search box filters the
 * backup list, and a menu item flips the list order.
 */
package com.zenverix.doramas.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.entity.EpisodeModel;
import com.zenverix.doramas.data.model.entity.WatchingListModel;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivityEpisodesBinding;
import com.zenverix.doramas.ui.adapter.EpisodesAdapter;
import com.zenverix.doramas.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.zenverix.doramas.ui.dialog.ReportBottomSheetDialogFragment;
import com.zenverix.doramas.ui.monetization.ItemClickListener;
import com.zenverix.doramas.ui.utilities.EpisodesUtils;
import com.zenverix.doramas.ui.utilities.ListenerSearchView;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;
import com.zenverix.playerview.utils.KlPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class EpisodesActivity extends Hilt_EpisodesActivity<ActivityEpisodesBinding> {

    /**
     * True while the list is shown reversed; it is flipped only after the layout manager has been
     * updated.
     */
    private boolean reverseLayout;
    /**
     * The unfiltered list, refilled on every load, so that search always filters from the full set
     * and never from an earlier result.
     */
    private final List<EpisodeModel> backupEpisodesModel = new ArrayList<>();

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

    @Override
    public ActivityEpisodesBinding getViewBinding() {
        return ActivityEpisodesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        // The loading and not-found views are set up before loadEpisodes, because its callback
        // hides or shows them.
        setupToolbar(binding.toolbar);
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        initializeComponents();
        loadEpisodes();

        setupListeners();
    }

    private void setupListeners() {

        // This observer is only registered for logged-in users. The reset runs as soon as the
        // points check is started, not when its response arrives.
        if (this.userUtils.isLogged()) {
            this.userViewModel.isActionUserPointsFromWatchingTriggered().observe(this, isAction -> {
                if (isAction) {
                    this.userViewModel.checkUserPoints().observe(this, pointResponse -> {
                        if (pointResponse.isSuccess()) {
                            showMessage(pointResponse.getMessage());
                        }
                    });
                    this.userViewModel.resetActionUserPointsFromWatching();
                }
            });
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Calls the adapter's notifyItems each time the activity returns to the foreground.
        this.episodesAdapter.notifyItems();
    }

    private void initializeComponents() {
        // Both names are parsed as HTML before being shown. A null novel or season model here
        // would fail on start.
        this.setTitle(Html.fromHtml(DataInstanceUtils.CURRENT_NOVEL_MODEL.getName()));
        this.setSubtitle(Html.fromHtml(DataInstanceUtils.CURRENT_SEASON_MODEL.getName()));

        // Pull-to-refresh keeps the spinner showing and loads again; the load callback turns the
        // spinner off.
        binding.swRefresh.setOnRefreshListener(() -> {
            setSwiped(true);
            loadEpisodes();
        });

        animateTitleToolbar(binding.toolbar);
    }

    public void setSwiped(boolean swiped) {
        binding.swRefresh.setRefreshing(swiped);
    }

    private void loadEpisodes() {

        // On success and on failure alike, the callback ends by hiding the loading view and
        // stopping the refresh spinner.
        this.episodesViewModel.getEpisodes().observe(this, episodesResponse -> {
            if (episodesResponse.isSuccess()) {
                hideNotFoundView();
                loadCheckedEpisodes(episodesResponse.getEpisodes());
            } else {
                setErrorMessage(episodesResponse.getMessage());
                showNotFoundView();
            }
            hideLoadingView();
            setSwiped(false);
        });
    }

    private void loadCheckedEpisodes(List<EpisodeModel> episodesModels) {
        // An episode matches a checked record when both season id and name are equal, and it then
        // takes that record's db id and checked flag. For example, fetched "Ep 3" of season S with
        // a checked record "Ep 3"/S becomes checked. If the checked list is empty, the list is
        // shown as fetched.
        this.episodesViewModel.getCurrentEpisodesChecked().observe(this, episodesModelsChecked -> {
            if (episodesModelsChecked.size() > 0) {
                for (EpisodeModel episodeModel : episodesModels) {
                    for (EpisodeModel episodeModelChecked : episodesModelsChecked) {
                        if (episodeModel.getSeasonId().equals(episodeModelChecked.getSeasonId()) && episodeModel.getName().equals(episodeModelChecked.getName())) {
                            episodeModel.setDbId(episodeModelChecked.getDbId());
                            episodeModel.setChecked(episodeModelChecked.isChecked());
                        }
                    }
                }
            }
            setupEpisodes(episodesModels);
        });
    }

    private void setupEpisodes(List<EpisodeModel> episodes) {
        // The click listener is replaced on each load.
        this.episodesAdapter.setItemClickListener(new ItemClickListener<EpisodeModel>() {
            @Override
            public void onItemClick(EpisodeModel episodeModel) {
                // The tapped position is stored before preparing, so it matches the episode whose
                // options are about to open.
                episodesUtils.setEpisodeCurrentPosition(episodeModel.getPosition());
                setupEpisodeItem(episodeModel);
            }

            @Override
            public void onToggleChecked(EpisodeModel episodeModel, int position) {
                // Guests get the login prompt. Otherwise the adapter updates the row at once, the
                // view model persists the toggle and the profile reload is triggered.
                if (userUtils.isShowDialogLogin()) showDialogAlertToLogin();
                else {
                    episodesAdapter.onToggleChecked(episodeModel, position);
                    episodesViewModel.onToggleChecked(episodeModel);
                    userViewModel.triggerProfileReloading();
                }
            }

            @Override
            public void onToggleReported(EpisodeModel episodeModel, int position) {
                // Reporting first asks whether this novel, season and episode name was already
                // reported. The report dialog opens only on success; otherwise the returned
                // message is shown.
                if (userUtils.isShowDialogLogin()) showDialogAlertToLogin();
                else checkReportNovelRequest(episodeModel);
            }
        });

        // The adapter, the backup and EpisodesUtils all get the same episode objects. The backup
        // is a separate list, so the adapter's filtered lists don't shrink it.
        this.episodesAdapter.updateList(episodes);
        this.backupEpisodesModel.clear();
        this.backupEpisodesModel.addAll(episodes);

        this.episodesUtils.setEpisodes(episodes);

        this.episodesAdapter.setKlPreferences(KlPreferences.getInstance(this));

        // Setting the adapter again on each load rebinds the RecyclerView to the new list.
        binding.rvEpisodes.setAdapter(this.episodesAdapter);
    }

    private void checkReportNovelRequest(EpisodeModel episodeModel) {

        this.userViewModel.checkNovelReported(DataInstanceUtils.CURRENT_NOVEL_MODEL.getId(), episodeModel.getSeasonId(), episodeModel.getName())
                .observe(this, checkedReportResponse -> {
                    if (checkedReportResponse.isSuccess()) {
                        showReportDialogFragment(episodeModel);
                    } else showMessage(checkedReportResponse.getMessage());
                });
    }

    private void showReportDialogFragment(EpisodeModel episodeModel) {
        ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = ReportBottomSheetDialogFragment.newInstance(episodeModel);
        // A random tag gives every report sheet its own fragment tag.
        reportBottomSheetDialogFragment.show(this.getSupportFragmentManager(), UUID.randomUUID().toString());
    }

    private void setupEpisodeItem(EpisodeModel episode) {
        // The loading dialog is shown bottom-centred and is dismissed after the prepare result,
        // whether it succeeded or not.
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        this.episodesViewModel.prepare(episode).observe(this, episodePrepareResponse -> {
            if (episodePrepareResponse.isSuccess()) showOptionsDialogFragment(episodePrepareResponse.getItem());
            else showMessage(episodePrepareResponse.getMessage());
            loadingDialogUtils.dismiss();
        });
    }

    private void showOptionsDialogFragment(EpisodeModel episodeModel) {
        // The prepared episode is stored in the shared static before the dialog is added, because
        // the dialog is built without arguments.
        DataInstanceUtils.CURRENT_EPISODE_MODEL = episodeModel;
        OptionUrlsBottomSheetDialogFragment dialogFragment = OptionUrlsBottomSheetDialogFragment.newInstance();

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

        transaction.add(dialogFragment, dialogFragment.getClass().getSimpleName());
        // commitAllowingStateLoss lets the dialog be added even when the result arrives after the
        // activity state was saved.
        transaction.commitAllowingStateLoss();

        // Every episode whose options sheet is opened is also sent to the watching list.
        final WatchingListModel item = WatchingListModel.toEpisode(episodeModel);
        this.watchingViewModel.sendToWatching(item);
    }

    private void searchEpisodesAdapter(final String query) {

        // The filter starts from a full copy, so an empty query restores every episode. With
        // backup ["Episode 1", "Episode 12", "Episode 2"] and query "1", only index 2 is removed.
        // Matching ignores case.
        List<EpisodeModel> filteredModelList = new ArrayList<>(backupEpisodesModel);

        if (query.length() > 0) {
            // Walk backwards so removals don't shift the indices still to be checked
            for (int i = backupEpisodesModel.size() - 1; i >= 0; i--) {
                if (!filteredModelList.get(i).getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredModelList.remove(i);
                }
            }
        }

        episodesAdapter.updateList(filteredModelList);

        // An empty result shows the not-found view.
        if (filteredModelList.size() == 0) showNotFoundView();
        else hideNotFoundView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.episodes_menu, menu);

        // Every text change filters right away, with no submit needed.
        ListenerSearchView listenerSearchView = new ListenerSearchView(new ListenerSearchView.Callback() {
            @Override
            public void onQueryTextChange(String query) {
                searchEpisodesAdapter(query);
            }
        });

        listenerSearchView.attach(this, menu.findItem(R.id.item_search_view));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {

        int id = item.getItemId();
        // The icon is picked from the state before the flip: when not yet reversed, it shows
        // expand-less and the list reverses.
        if (id == R.id.item_reverse) {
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
     * Only a LinearLayoutManager or a subclass is changed; any other layout manager leaves the
     * order as it is.
     */
    private void reverseLayout(RecyclerView rv, boolean reverse) {
        RecyclerView.LayoutManager rvLayoutMan = rv.getLayoutManager();
        if (rvLayoutMan instanceof LinearLayoutManager) {
            ((LinearLayoutManager) rvLayoutMan).setStackFromEnd(reverse);
            ((LinearLayoutManager) rvLayoutMan).setReverseLayout(reverse);
        }
    }

}
