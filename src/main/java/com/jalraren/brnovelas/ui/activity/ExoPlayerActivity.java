/*
 * Plays one episode option in the embedded player view, using the current novel, season, episode
 * and option that dataUtils holds. initializeUi loads that state, configures the player and a
 * custom error view, then refreshes the watching record. On a playback error the activity either
 * moves to the next option on its own or lets the user choose one from a bottom sheet. The
 * next-episode button prepares the following episode, can run extractors, and launches the chosen
 * option from a sheet before finishing. Playback state saved under stateKey is synced on pause, on
 * back, and when the ad manager finishes the screen.
 */
package com.jalraren.brnovelas.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.jalraren.brnovelas.data.OkHttpProvider;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.model.entity.OptionUrlModel;
import com.jalraren.brnovelas.data.model.entity.PlayerSyncModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.model.entity.WatchingListModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.NextActionEpBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.monetization.plataforms.interstitial.utils.AdPlayerManager;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.EpisodesUtils;
import com.jalraren.brnovelas.ui.utilities.LoadingDialogUtils;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.jalraren.brnovelas.ui.viewmodel.EpisodesViewModel;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.jalraren.brnovelas.ui.viewmodel.WatchingViewModel;
import com.jalraren.playerview.utils.KlPreferences;
import com.jalraren.playerview.widget.KlPlayerView;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityExoPlayerBinding;
import com.zenverix.doramas.databinding.LayoutPlayerErrorViewBinding;
import com.google.android.app.library.ExtractorRunner;
import com.google.android.app.library.models.ExtractorResponse;

import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import okhttp3.OkHttpClient;

@AndroidEntryPoint
public class ExoPlayerActivity
    extends Hilt_ExoPlayerActivity<ActivityExoPlayerBinding>
    implements AdPlayerManager.ExoPlayerCallback {

    private ListNovelModel novelModel;
    private SeasonModel seasonModel;
    private EpisodeModel episodeModel;
    private WatchingListModel watching;
    private OptionUrlModel optionUrlModel;
    private LayoutPlayerErrorViewBinding errorView;

    /**
     * Preferences key for this episode's saved playback state, built as seasonId + "_" + episode
     * name, for example "12" and "E3" give "12_E3". The player view writes under it and
     * updateStateKey reads it back.
     */
    private String stateKey;
    /**
     * Last player error text, sent by the report button; it stays empty until onError and is
     * cleared again when another option is loaded.
     */
    private String errorPlayerMessage = "";

    @Inject
    UserUtils userUtils;
    @Inject
    DataUtils dataUtils;
    @Inject
    EpisodesUtils episodesUtils;
    @Inject
    UserViewModel userViewModel;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    EpisodesViewModel episodesViewModel;
    /**
     * Read once in initializeAndSetComponents; setupExoPlayer depends on it being set first.
     */
    private SettingsModel settings;
    @Inject
    SettingsViewModel settingsViewModel;
    @Inject
    WatchingViewModel watchingViewModel;

    /**
     * Created in initializeAndSetComponents; the lifecycle methods null-check it because they can
     * run without it having been assigned.
     */
    private AdPlayerManager adPlayerManager;

    @Override
    public ActivityExoPlayerBinding getViewBinding() {
        return ActivityExoPlayerBinding.inflate(getLayoutInflater());
    }

    /**
     * Order matters: setupExoPlayer reads settings, episodeModel, optionUrlModel and stateKey,
     * which initializeAndSetComponents assigns.
     */
    @Override
    public void initializeUi(@Nullable Bundle savedInstanceState) {
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        initializeAndSetComponents();
        setupExoPlayer();
        updateCurrentWatching();
    }

    private void initializeAndSetComponents() {
        settings = dataUtils.getSettings();
        novelModel = dataUtils.getCurrentNovel();
        seasonModel = dataUtils.getCurrentSeason();
        episodeModel = dataUtils.getCurrentEpisode();
        optionUrlModel = dataUtils.getCurrentUrlOption();
        // Built from the episode, so every option of the same episode shares one saved position.
        stateKey = episodeModel.getSeasonId().concat("_").concat(episodeModel.getName());

        // setTurnScreenOn exists from API 27; older devices use the equivalent window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        // Created before the observer is registered, so the callback below can configure it as
        // soon as a response arrives.
        adPlayerManager = new AdPlayerManager(this);
        //region Ad OnResponse
        settingsViewModel.getAdInterval().observe(this, response -> {
            // Ads are configured only for a positive countdown; otherwise a non-empty message is
            // shown, and a zero countdown with no message does nothing.
            if (response.isSuccess() && response.getAdCountdownSeconds() > 0) {
                adPlayerManager.setupAdConfiguration(
                    response.getAdCountdownSeconds(),
                    response.isPopupEnable(),
                    response.getPopupUrl(),
                    response.isPopupCancelable());
            } else if (!TextUtils.isEmpty(response.getMessage())) {
                AppUtils.showLongMessage(ExoPlayerActivity.this, response.getMessage());
            }
        });
        //endregion
    }

    /**
     * Called back by AdPlayerManager; the popup handling is delegated to the base activity.
     */
    @Override
    public void setupPopupAppAdMessages(
        boolean enable,
        String url,
        boolean cancelable) {
        checkPopupAppAdMessages(enable, url, cancelable, adPlayerManager);
    }

    @Override
    public void onExoResume() {
        binding.playerView.onResume();
    }

    @Override
    public void onExpoPause() {
        binding.playerView.onPause();
    }

    /**
     * Called when the ad manager ends playback; progress is synced before the activity closes.
     */
    @Override
    public void onExoFinish() {
        updateStateKey();
        updateCurrentWatching();
        finish();
    }

    /**
     * Updates only an existing watching record for the current novel and never creates one. It
     * also caches that record in watching for showOptionsDialogFragment.
     */
    private void updateCurrentWatching() {
        ListNovelModel novel = dataUtils.getCurrentNovel();
        if (novel != null) {
            watching = watchingViewModel.findById(novel.getId());
            if (watching != null) {
                watchingViewModel.sendToWatching(watching.update(episodeModel, novelModel, seasonModel));
            }
        }
    }

    /**
     * With useAllOptions set, every option's clicked flag is cleared first, so the sheet offers
     * all options again.
     */
    private void showRetryOptionsDialogFragment() {
        if (optionUrlModel.isUseAllOptions()) {
            for (OptionUrlModel option : episodeModel.getOptions()) {
                option.setClicked(false);
            }
        }

        // The retry button is disabled permanently when no further option exists and options may
        // not be reused.
        if (AppUtils.getNextOption(episodeModel.getOptions()) == null
            && !optionUrlModel.isUseAllOptions()) {
            errorView.btnRetry.setText(R.string.empty_options_error);
            errorView.btnRetry.setEnabled(false);
            errorView.btnRetry.setAlpha(0.5f);
        } else {
            NextOptionUrlsBottomSheetDialogFragment dialogFragment = NextOptionUrlsBottomSheetDialogFragment.newInstance(episodeModel);
            dialogFragment.setClickListener(model -> {
                dialogFragment.startWebPlayerActivity(model);
                finish();
            });

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(dialogFragment, dialogFragment.getClass().getSimpleName());
            // Allows state loss because a retry click can come after the activity state has been
            // saved, where a plain commit would throw.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    private void setupExoPlayer() {
        // The next button appears only if another episode exists and the settings enable it.
        boolean hasNextEpisode = episodesUtils.isNextEpisodeAvailable() && settings.isNextEpEnable();
        String path = this.optionUrlModel.getUrl();
        String userAgent = optionUrlModel.getUserAgent();

        // Falls back to the built-in message when the settings give an empty one; the text is
        // rendered as HTML.
        String customErrorMessage = getString(R.string.error_default_message);
        if (!TextUtils.isEmpty(settings.getPlayerErrorMessage())) {
            customErrorMessage = settings.getPlayerErrorMessage();
        }
        errorView = LayoutPlayerErrorViewBinding.inflate(getLayoutInflater());
        TextViewUtils.setHtmlFormattedText(customErrorMessage, errorView.tvMessage);

        // Shows the episode backdrop, blurred, behind the error message.
        AppUtils.loadImageUrlWithBlur(errorView.imgBackdrop, episodeModel.getBackdrop(), 25);
        //region Retry
        errorView.btnRetry.setOnClickListener(v -> showRetryOptionsDialogFragment());
        //endregion

        //region Action Btn
        errorView.btnAction.setOnClickListener(v ->
            settingsViewModel.sendErrorPlayer(getDeviceID(), errorPlayerMessage, optionUrlModel.getUrl()).observe(this, response -> {
                // Each click observes a fresh request. The button is disabled after the first
                // response, so each error view sends at most one report.
                if (response.isSuccess()) {
                    showMessage(response.getSuccessMessage());
                } else {
                    showLongMessage(response.getMessage());
                }
                errorView.btnAction.setAlpha(0.5f);
                errorView.btnAction.setEnabled(false);
            }));
        //endregion

        binding.playerView.setPreferencesEnabled(true);
        binding.playerView.setErrorMessage(customErrorMessage);
        binding.playerView.setErrorView(errorView.getRoot());

        binding.playerView.setTitleHeader(dataUtils.getCurrentNovel().getName());
        binding.playerView.setSubtitleHeader(episodeModel.getWatchingName());
        binding.playerView.setDownloadButtonEnabled(optionUrlModel.isDownloadEnable());
        binding.playerView.setCastButtonEnabled(optionUrlModel.isCastEnable());
        binding.playerView.setNextVideoEnabled(hasNextEpisode);
        binding.playerView.setPlayerCallback(this::onBackPressed);
        // Ties the player's saved position to stateKey, which updateStateKey later reads.
        binding.playerView.setPreferencesKey(stateKey);
        binding.playerView.hidePictureInPictureButton();

        binding.playerView.setUserAgent(userAgent);
        binding.playerView.setVideoMode(optionUrlModel.getVideoMode());
        binding.playerView.setHttpHeaders(optionUrlModel.getHeaders());
        binding.playerView.setSkipEnabled(optionUrlModel.isSkipEnable());
        binding.playerView.setSkipTo(optionUrlModel.getSkipTo());
        binding.playerView.setForceOkHttp(optionUrlModel.isForceOkHttp());
        binding.playerView.setSubtitleUrl(optionUrlModel.getSubtitleUrl());

        // The initial load passes false here, while reloadNextOptionPlayer passes true.
        binding.playerView.setDataSource(path, false);
        binding.playerView.setOptionHeader(optionUrlModel.getName());
        binding.playerView.setOptionEnabled(episodeModel.isOptionTextEnable());
        binding.playerView.setPlayerCallback(new KlPlayerView.PlayerCallback() {
            @Override
            public void onPlayerBackPressed() {
                onBackPressed();
            }

            @Override
            public void onDownloadClick() {
                // Nothing happens when the external app for this package name is not installed.
                if (AppUtils.isAppInstalled(ExoPlayerActivity.this, "com.dv.adm")) {
                    AppUtils.startOptionExternal(ExoPlayerActivity.this, "com.dv.adm", optionUrlModel, episodeModel, novelModel.getName());
                }
            }

            @Override
            public void onCastClick() {
                if (AppUtils.isAppInstalled(ExoPlayerActivity.this, "com.instantbits.cast.webvideo")) {
                    AppUtils.startOptionExternal(ExoPlayerActivity.this, "com.instantbits.cast.webvideo", optionUrlModel, episodeModel, novelModel.getName());
                }
            }

            @Override
            public void onError(View view, String message, String errorCodeName) {
                // Kept for the error report; for example, code "ERROR_CODE_IO" and message
                // "timeout" give "EXO_PLAYER_LOG ERROR_CODE_IO timeout".
                errorPlayerMessage = "EXO_PLAYER_LOG " + errorCodeName + " " + message;
                // With auto-next enabled, the error view is not the last step: the player moves
                // straight to the next option.
                if (episodeModel.isAutoNextOptionEnable()) {
                    reloadNextOptionPlayer();
                }
            }

            @Override
            public void onNextButtonClick() {
                AppUtils.emulateNormalClick(ExoPlayerActivity.this, v -> showNextEpisodeModel());
            }

            @Override
            public void onVideoQuality(String quality) {
                // Relabels the option only when a quality is reported and the episode allows both
                // the option text and the quality label.
                if (!TextUtils.isEmpty(quality) && episodeModel.isQualityLabelEnable() && episodeModel.isOptionTextEnable()) {
                    String optionName = updateOptionLabel(optionUrlModel.getName(), quality);
                    binding.playerView.setOptionHeader(optionName);
                }
            }
        });
    }

    /**
     * Removes one trailing "(...)" group and the spaces before it, then appends the new quality.
     * For example, "Option 1 (480p)" with "720p" gives "Option 1 (720p)", and "Option 1" becomes
     * "Option 1 (720p)".
     */
    public String updateOptionLabel(String originalLabel, String newQuality) {
        String cleanedLabel = originalLabel.replaceFirst("\\s*\\([^)]*\\)$", "");
        return cleanedLabel + " (" + newQuality + ")";
    }

    /**
     * Switches the running player to the next option. Every per-option setting is applied again
     * because the player still holds the previous option's headers, agent and skip values.
     */
    private void reloadNextOptionPlayer() {
        OptionUrlModel option = AppUtils.getNextOption(episodeModel.getOptions());
        if (option != null) {
            // Marked clicked before loading, so the retry sheet and later calls treat it as
            // already tried.
            option.setClicked(true);

            // Replacing the field makes the error report, download and cast use the new option's
            // URL.
            optionUrlModel = option;
            binding.playerView.setOptionHeader(option.getName());
            binding.playerView.setOptionEnabled(episodeModel.isOptionTextEnable());
            binding.playerView.setDownloadButtonEnabled(option.isDownloadEnable());
            binding.playerView.setCastButtonEnabled(option.isCastEnable());
            binding.playerView.setUserAgent(option.getUserAgent());
            binding.playerView.setVideoMode(option.getVideoMode());
            binding.playerView.setHttpHeaders(option.getHeaders());
            binding.playerView.setSkipEnabled(option.isSkipEnable());
            binding.playerView.setSkipTo(option.getSkipTo());
            binding.playerView.setForceOkHttp(option.isForceOkHttp());
            binding.playerView.setSubtitleUrl(option.getSubtitleUrl());
            binding.playerView.setDataSource(option.getUrl(), true);

            // The old message belonged to the previous option and is not reported for this one.
            errorPlayerMessage = "";
        } else {
            // With no option left, the retry path is shut in the same way as
            // showRetryOptionsDialogFragment.
            errorView.btnRetry.setText(R.string.empty_options_error);
            errorView.btnRetry.setEnabled(false);
            errorView.btnRetry.setAlpha(0.5f);
        }
    }

    /**
     * The loading dialog is dismissed in both branches, after the response has been handled.
     */
    private void setupEpisodeItem(EpisodeModel episode) {
        loadingDialogUtils.show(Gravity.CENTER, false);
        episodesViewModel.prepare(episode).observe(this, response -> {
            if (response.isSuccess()) {
                showActionsDialogFragment(response.getItem());
            } else {
                showMessage(response.getMessage());
            }
            loadingDialogUtils.dismiss();
        });
    }

    /**
     * On success the loading dialog stays open; extractOptions dismisses it on each of its paths.
     */
    private void setupEpisodeOptionItem(EpisodeModel episode, OptionActionModel option) {
        loadingDialogUtils.show(Gravity.CENTER, false);
        episodesViewModel.prepareOption(episode, option).observe(this, response -> {
            if (response.isSuccess()) {
                extractOptions(response.getItem());
            } else {
                loadingDialogUtils.dismiss();
                showMessage(response.getMessage());
            }
        });
    }

    /**
     * Three outcomes: extractors disabled shows the options at once; otherwise the extractor
     * results, when not empty, are merged into the episode before the options sheet is shown.
     */
    private void extractOptions(EpisodeModel episode) {
        if (!episode.isExtractorsEnable()) {
            loadingDialogUtils.dismiss();
            showOptionsDialogFragment(episode);
            return;
        }

        OkHttpClient okHttpClient = OkHttpProvider.provideOkHttpClient(userUtils);
        ExtractorRunner runner = new ExtractorRunner(this, okHttpClient, episode.getExtractorUrl());
        runner.setExtractorCallback(new ExtractorRunner.ExtractorCallback() {
            @Override
            public void onSuccess(List<ExtractorResponse> responses) {
                loadingDialogUtils.dismiss();
                // Empty results show the options unchanged only when retry-on-fail is enabled;
                // otherwise the configured empty message is shown and no sheet appears.
                if (responses.isEmpty()) {
                    if (!episode.isExtractorRetryOnFailEnable()) {
                        showLongMessage(dataUtils.getSettings().getExtractorEmptyMessage());
                        return;
                    }
                } else {
                    episode.formatOptions(responses);
                }
                showOptionsDialogFragment(episode);
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                // On failure the options prepared by the view model are still offered.
                loadingDialogUtils.dismiss();
                showOptionsDialogFragment(episode);
            }
        });
        runner.start(episode.getExtractors());
    }

    public String getDeviceID() {
        return Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Before launching the chosen option, the watching record is moved to this new episode, but
     * only if updateCurrentWatching found one.
     */
    private void showOptionsDialogFragment(EpisodeModel episode) {
        NextOptionUrlsBottomSheetDialogFragment dialogFragment = NextOptionUrlsBottomSheetDialogFragment.newInstance(episode);
        dialogFragment.setClickListener(model -> {
            if (watching != null) {
                watchingViewModel.sendToWatching(watching.update(episode, novelModel, seasonModel));
            }
            dialogFragment.startWebPlayerActivity(model);
            finish();
        });
        dialogFragment.show(getSupportFragmentManager(), "NextOptionUrlsBottomSheetDialogFragment");
    }

    /**
     * Second step of the next-episode flow: picking an action here prepares the option and then
     * runs extraction.
     */
    private void showActionsDialogFragment(EpisodeModel episode) {
        NextActionEpBottomSheetDialogFragment dialogFragment = NextActionEpBottomSheetDialogFragment.newInstance(episode);
        dialogFragment.setOptionClickListener(option -> setupEpisodeOptionItem(episode, option));
        dialogFragment.show(getSupportFragmentManager(), "NextActionEpBottomSheetDialogFragment");
    }

    /**
     * Uses the current position plus one. The next button is enabled only when
     * isNextEpisodeAvailable was true, and that guards the list access. The player is paused while
     * the next episode loads.
     */
    private void showNextEpisodeModel() {
        int position = episodesUtils.getEpisodeCurrentPosition() + 1;
        setupEpisodeItem(episodesUtils.getEpisodes().get(position));
        binding.playerView.onPause();
    }

    /**
     * Fullscreen is applied again on each resume, since the system bars can come back while
     * paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adPlayerManager != null) {
            adPlayerManager.onAppActive();
        }
        binding.playerView.onResume();
        AppUtils.setFullscreenActivity(getWindow().getDecorView());
    }

    /**
     * Every pause syncs the saved playback state and the watching record, so progress is kept even
     * if the process is killed later.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (adPlayerManager != null) {
            adPlayerManager.onAppInactive();
        }
        binding.playerView.onPause();
        updateStateKey();
        updateCurrentWatching();
    }

    @Override
    protected void onDestroy() {
        if (adPlayerManager != null) {
            adPlayerManager.destroy();
        }

        // The player is released before super.onDestroy.
        binding.playerView.release();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored entirely while the player is in lockscreen mode.
        if (!binding.playerView.isLockscreenMode()) {
            updateStateKey();
            updateCurrentWatching();
            super.onBackPressed();
        }
    }

    /**
     * Syncs only when the player has saved state under stateKey and the user is logged in; the
     * same condition triggers the watching-points request.
     */
    private void updateStateKey() {
        KlPreferences.State state = KlPreferences.getInstance(this).getPreferencesState(stateKey);
        if (state != null && userUtils.isLogged()) {
            userViewModel.togglePlayerState(new PlayerSyncModel(stateKey, state));
            userViewModel.triggerUserPointsFromWatching();
        }
    }
}
