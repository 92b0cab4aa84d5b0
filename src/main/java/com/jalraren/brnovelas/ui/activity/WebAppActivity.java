/*
 * Hosts a configurable web page in WebAppWebView and, when the page asks, leads the user through
 * choosing an episode action and then an option for it. The page settings come from the WEB_MODEL
 * intent extra, or from the app settings when that extra is absent; they control pull-to-refresh,
 * the spinner offsets, fullscreen mode and whether back is blocked. openEpisodeOptions starts a
 * chain that runs setupEpisodeItem, showActionsDialogFragment, setupEpisodeOptionItem,
 * extractOptions and showOptionsDialogFragment in that order. A popup may come before either
 * dialog, and a loading dialog covers the view model calls. currentUrl is set on every page load
 * and decides whether a refresh restarts the web app or only reloads the page.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentTransaction;

import com.jalraren.brnovelas.data.OkHttpProvider;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.model.entity.WebAppModel;
import com.jalraren.brnovelas.data.utils.JSONParser;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.ActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.OptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.widgets.WebAppWebView;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.zenverix.doramas.databinding.ActivityWebAppBinding;
import com.google.android.app.library.ExtractorRunner;
import com.google.android.app.library.models.ExtractorResponse;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class WebAppActivity extends Hilt_WebAppActivity<ActivityWebAppBinding> implements WebAppWebView.WebCallback {
    private WebAppModel webAppModel;
    @Inject
    DataUtils dataUtils;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    EpisodesViewModel episodesViewModel;
    @Inject
    WatchingViewModel watchingViewModel;
    @Inject
    UserUtils userUtils;
    /**
     * Starts empty, so a refresh before any page has loaded never matches the configured page URL
     * and takes the reload branch.
     */
    private String currentUrl = "";
    /**
     * Holds this activity as the callback that loadData hands to the web view.
     */
    private final WebAppWebView.WebCallback webCallback = this;

    @Override
    public ActivityWebAppBinding getViewBinding() {
        return ActivityWebAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading.getRoot());
        setupNotFoundView(binding.notFoundView.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        initializeComponents();
        loadData();
    }

    private void initializeComponents() {
        if (getIntent().hasExtra("WEB_MODEL")) {
            // The extra may arrive as the model itself or as a HashMap; in the HashMap case
            // JSONParser converts the map into a WebAppModel.
            if (getIntent().getSerializableExtra("WEB_MODEL") instanceof HashMap)
                webAppModel = JSONParser.toModel(getIntent().getSerializableExtra("WEB_MODEL"), WebAppModel.class);
            else
                webAppModel = (WebAppModel) getIntent().getSerializableExtra("WEB_MODEL");
        } else webAppModel = dataUtils.getSettings().getWebApp();
        // Read only once here, so the listener below keeps the value from setup time.
        boolean swipeRefreshEnable = webAppModel.isSwipeRefreshEnable();
        binding.swRefresh.setOnRefreshListener(() -> {
            if (binding.webView.getScrollY() == 0 && webAppModel != null) {
                if (binding != null && swipeRefreshEnable)
                    binding.swRefresh.setRefreshing(true);
                // On the configured page URL, loadData calls start() again with the model; on any
                // other page, only the current page is reloaded.
                if (currentUrl.equals(webAppModel.getPageUrl()))
                    loadData();
                else
                    binding.webView.reload();
            }
        });
        int swipePositionEnd = webAppModel.getSwipePositionEnd();
        int swipePositionStart = webAppModel.getSwipePositionStart();
        // Offsets apply only when both values are positive; for example, start 0 and end 64 leaves
        // the spinner at its default position.
        if (swipePositionStart > 0 && swipePositionEnd > 0) {
            int progressEnd = AppUtils.getDp(this, swipePositionEnd);
            int progressStart = AppUtils.getDp(this, swipePositionStart);
            binding.swRefresh.setProgressViewOffset(true,
                    progressStart, progressEnd);
        }
        // Only allow pull-to-refresh while the web page is scrolled to the top
        binding.swRefresh.setOnChildScrollUpCallback((parent, child) -> binding.webView.getScrollY() > 0);
        binding.swRefresh.setEnabled(swipeRefreshEnable);
    }

    private void loadData() {
        binding.webView.start(this, webAppModel, webCallback);
    }

    @Override
    public void onPageLoaded(WebView webView, String page) {
        // Runs after each page load; it stops the refresh spinner that the listener started and
        // records the page for the next refresh decision.
        hideLoadingView();
        if (binding != null)
            binding.swRefresh.setRefreshing(false);
        currentUrl = page;
    }

    @Override
    public void openEpisodeOptions() {
        // Does nothing once the activity is finishing or destroyed, and goes on only when
        // DataUtils holds a current episode; any exception becomes a fixed long message.
        if (!isFinishing() && !isDestroyed()) {
            try {
                EpisodeModel currentEpisode = dataUtils.getCurrentEpisode();
                if (currentEpisode != null)
                    setupEpisodeItem(currentEpisode);
            } catch (Exception e) {
                showLongMessage("Erro ao abrir opções do episódio");
            }
        }
    }

    private void setupEpisodeItem(EpisodeModel episodeModel) {
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        // The loading dialog shown above is dismissed after every result, whether it succeeds or
        // fails.
        episodesViewModel.prepare(episodeModel).observe(this, result -> {
            if (result.isSuccess()) {
                // When a popup is enabled, the actions dialog is registered as the popup's
                // runnable action instead of being shown at once, and that runnable posts to the
                // UI thread; without a popup helper, the dialog is shown directly.
                if (result.isPopupEnable()) {
                    if (popupAppGlobalMessages != null) {
                        Runnable runnable = () -> runOnUiThread(() -> showActionsDialogFragment(result.getItem()));
                        popupAppGlobalMessages.setRunnableAction(runnable);
                        popupAppGlobalMessages.showWebViewDialog(this, result.getPopupUrl(), result.isPopupCancelable());
                    } else
                        showActionsDialogFragment(result.getItem());
                } else
                    showActionsDialogFragment(result.getItem());
            } else {
                showLongMessage(result.getMessage());
            }
            loadingDialogUtils.dismiss();
        });
    }

    private void showActionsDialogFragment(EpisodeModel episodeModel) {
        // Saves the episode first, so it is the current one while its actions dialog is open.
        dataUtils.saveCurrentEpisode(episodeModel);
        ActionEpBottomSheetDialogFragment dialogFragment = ActionEpBottomSheetDialogFragment.newInstance();
        dialogFragment.setOptionClickListener(optionModel -> setupEpisodeOptionItem(episodeModel, optionModel));
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(dialogFragment, "ActionEpBottomSheetDialogFragment");
        // commitAllowingStateLoss lets the dialog be added even after the activity state was
        // saved, where commit would throw.
        ft.commitAllowingStateLoss();
    }

    private void setupEpisodeOptionItem(EpisodeModel episodeModel, OptionActionModel optionActionModel) {
        loadingDialogUtils.show(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, false);
        // Unlike setupEpisodeItem, this path does not dismiss the loading dialog on success; each
        // branch of extractOptions dismisses it instead.
        episodesViewModel.prepareOption(episodeModel, optionActionModel).observe(this, result -> {
            if (result.isSuccess()) {
                if (result.isPopupEnable()) {
                    if (popupAppGlobalMessages != null) {
                        Runnable runnable = () -> runOnUiThread(() -> extractOptions(result.getItem()));
                        popupAppGlobalMessages.setRunnableAction(runnable);
                        popupAppGlobalMessages.showWebViewDialog(this, result.getPopupUrl(), result.isPopupCancelable());
                    } else
                        extractOptions(result.getItem());
                } else
                    extractOptions(result.getItem());
            } else {
                showLongMessage(result.getMessage());
                loadingDialogUtils.dismiss();
            }
        });
    }

    private void extractOptions(EpisodeModel episodeModel) {
        if (episodeModel.isExtractorsEnable()) {
            // The client comes from OkHttpProvider with the user utilities, and the runner is
            // started on the episode's extractor list against its extractor URL.
            OkHttpClient okHttpClient = OkHttpProvider.provideOkHttpClient(userUtils);
            ExtractorRunner mExtractorsRunner = new ExtractorRunner(this, okHttpClient, episodeModel.getExtractorUrl());
            mExtractorsRunner.setExtractorCallback(new ExtractorRunner.ExtractorCallback() {
                @Override
                public void onSuccess(List<ExtractorResponse> extractedOptions) {
                    loadingDialogUtils.dismiss();
                    // An empty result with retry disabled only shows the empty message from the
                    // settings and opens no options dialog.
                    if (extractedOptions.isEmpty()) {
                        // With retry enabled, fall back to the options the episode already has
                        if (!episodeModel.isExtractorRetryOnFailEnable())
                            showLongMessage(dataUtils.getSettings().getExtractorEmptyMessage());
                        else
                            showOptionsDialogFragment(episodeModel);
                    } else {
                        // The extracted results reach the episode through formatOptions before its
                        // options dialog opens.
                        episodeModel.formatOptions(extractedOptions);
                        showOptionsDialogFragment(episodeModel);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    loadingDialogUtils.dismiss();
                    // A failed extraction still opens the options dialog with the options the
                    // episode already holds.
                    showOptionsDialogFragment(episodeModel);
                }
            });
            mExtractorsRunner.start(episodeModel.getExtractors());
        } else {
            loadingDialogUtils.dismiss();
            showOptionsDialogFragment(episodeModel);
        }
    }

    private void showOptionsDialogFragment(EpisodeModel episodeModel) {
        dataUtils.saveCurrentEpisode(episodeModel);
        OptionUrlsBottomSheetDialogFragment fragment = OptionUrlsBottomSheetDialogFragment.newInstance();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(fragment, fragment.getClass().getSimpleName());
        ft.commitAllowingStateLoss();
        // After the dialog is queued, a watching entry is built from the episode plus the current
        // novel and season in DataUtils, then sent to the view model.
        WatchingListModel watchingModel = WatchingListModel.toEpisode(episodeModel, dataUtils.getCurrentNovel(), dataUtils.getCurrentSeason());
        watchingViewModel.sendToWatching(watchingModel);
    }

    @Override
    protected void onResume() {
        binding.webView.onResume();
        super.onResume();
        // Fullscreen is applied again on every resume while the model has navigation disabled.
        if (webAppModel != null && !webAppModel.isNavigationEnable()) {
            AppUtils.setFullscreenActivity(getWindow().getDecorView());
        }
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Errors from cleanup are swallowed, so super.onDestroy always runs.
        try {
            binding.webView.cleanup();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the web view's history; once that history is exhausted, a model
        // with lock press enabled consumes the press, while a null model falls back to the default
        // behaviour.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            if (webAppModel != null) {
                if (!webAppModel.isLockPressEnable()) {
                    super.onBackPressed();
                }
            } else
                super.onBackPressed();
        }
    }
}
