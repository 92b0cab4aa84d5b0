/*
 * Plays the current episode's selected stream URL in an embedded player view, reading the episode,
 * novel, URL option and settings from the static holders in DataInstanceUtils. initializeUi runs
 * in a fixed order: it captures the episode and builds the preferences key, configures the player
 * and its error view, then pushes the episode into the user's watching entry. On pause and on
 * back, the saved player state for that key is synced for logged-in users and the watching entry
 * is refreshed again. The error view offers other URL options or an error report, and the next
 * button prepares the following episode and hands it to an option picker that starts the web
 * player and finishes this screen.
 */
package com.zenverix.doramas.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentTransaction;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.entity.EpisodeModel;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.model.entity.OptionUrlModel;
import com.zenverix.doramas.data.model.entity.PlayerSyncModel;
import com.zenverix.doramas.data.model.entity.WatchingListModel;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.ActivityExoPlayerBinding;
import com.zenverix.doramas.databinding.LayoutPlayerErrorViewBinding;
import com.zenverix.doramas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.EpisodesUtils;
import com.zenverix.doramas.ui.utilities.LoadingDialogUtils;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel;
import com.zenverix.doramas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;
import com.zenverix.playerview.utils.KlPreferences;
import com.zenverix.playerview.utils.TextViewUtils;
import com.zenverix.playerview.widget.KlPlayerView;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ExoPlayerActivity extends BaseActivity<ActivityExoPlayerBinding> {
    @Inject
    UserViewModel userViewModel;
    @Inject
    EpisodesViewModel episodesViewModel;
    @Inject
    UserUtils userUtils;
    @Inject
    EpisodesUtils episodesUtils;
    @Inject
    LoadingDialogUtils loadingDialogUtils;
    @Inject
    WatchingViewModel watchingViewModel;
    @Inject
    SettingsViewModel settingsViewModel;

    /**
     * Inflated in setupExoPlayer and handed to the player view; showRetryOptionsDialogFragment
     * later changes its retry button, so it has to exist before that button can be pressed.
     */
    private LayoutPlayerErrorViewBinding errorView;
    /**
     * Set by updateCurrentWatching; it stays null when there is no current novel or no watching
     * entry for it, and showOptionsDialogFragment then skips the watching update.
     */
    private WatchingListModel watching;
    private EpisodeModel episodeModel;
    /**
     * Season id and episode name joined by an underscore, so season "s1" and episode "Ep 3" give
     * "s1_Ep 3". It is the key for the player preferences and for the state sync.
     */
    private String stateKey;
    /**
     * Empty until the player reports an error through onError, which replaces it each time; the
     * error report sends whatever it holds at click time.
     */
    private String errorPlayerMessage = "";


    @Override
    public ActivityExoPlayerBinding getViewBinding() {
        return ActivityExoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        // setupExoPlayer and updateCurrentWatching both read episodeModel and stateKey, so the
        // component setup has to run first.
        initializeAndSetComponents();
        setupExoPlayer();
        updateCurrentWatching();
    }

    private void initializeAndSetComponents() {
        episodeModel = DataInstanceUtils.CURRENT_EPISODE_MODEL;
        stateKey = episodeModel.getSeasonId().concat("_").concat(episodeModel.getName());
        // setTurnScreenOn exists only from API 27; older versions get the same effect through the
        // window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
        } else {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    /**
     * Looks up the watching entry by the novel id. It sends the entry, updated with the current
     * episode, only when both the novel and the entry exist. It runs at start, on pause and on
     * back.
     */
    private void updateCurrentWatching() {
        ListNovelModel novel = DataInstanceUtils.CURRENT_NOVEL_MODEL;
        if (novel != null) {
            watching = watchingViewModel.findById(novel.getId());
            if (watching != null) {
                watchingViewModel.sendToWatching(watching.update(episodeModel));
            }
        }
    }

    /**
     * Marks the option now playing as clicked, then checks whether every option of the episode has
     * been clicked. If any has not, it shows the option picker; otherwise it disables the retry
     * button with the empty-options text. With options A and B where A is playing and B is
     * untried, the picker is shown; once B is also marked, the button is disabled.
     */
    private void showRetryOptionsDialogFragment() {
        boolean showed = true;
        for (OptionUrlModel option : episodeModel.getOptions()) {
            // Options are matched by name, so the current option counts as tried even when it is a
            // different object with the same name.
            if (option.getName().equals(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getName())) {
                option.setClicked(true);
            }
            if (!option.isClicked()) {
                showed = false;
            }
        }
        if (!showed) {
            NextOptionUrlsBottomSheetDialogFragment urlsDialogFragment = NextOptionUrlsBottomSheetDialogFragment.newInstance(episodeModel);
            // Choosing an option starts the web player with it and finishes this activity, without
            // updating the watching entry.
            urlsDialogFragment.setClickListener(optionUrl -> {
                urlsDialogFragment.startWebPlayerActivity(optionUrl);
                finish();
            });
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(urlsDialogFragment, urlsDialogFragment.getClass().getSimpleName());
            // commitAllowingStateLoss lets the dialog be added even after the activity state is
            // saved; if the state is then restored, the dialog may be lost.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            errorView.btnRetry.setText(R.string.empty_options_error);
            errorView.btnRetry.setEnabled(false);
            errorView.btnRetry.setAlpha(0.5f);
        }

    }

    private void setupExoPlayer() {
        // The next button is enabled only when a next episode exists and the settings allow it.
        boolean nextEpisodeEnabled = episodesUtils.isNextEpisodeAvailable() && DataInstanceUtils.SETTINGS.isNextEpEnable();
        String userAgent = DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getUserAgent();
        String errorMessage = getString(R.string.error_default_message);
        // The setting replaces the default text only when it is non-empty; the text is rendered as
        // HTML.
        if (!TextUtils.isEmpty(DataInstanceUtils.SETTINGS.getPlayerErrorMessage())) {
            errorMessage = DataInstanceUtils.SETTINGS.getPlayerErrorMessage();
        }
        errorView = LayoutPlayerErrorViewBinding.inflate(getLayoutInflater());
        TextViewUtils.setHtmlFormattedText(errorMessage, errorView.tvMessage);
        AppUtils.loadImageUrlWithBlur(errorView.imgBackdrop, DataInstanceUtils.CURRENT_EPISODE_MODEL.getBackdrop(), 25);
        errorView.btnRetry.setOnClickListener(v -> showRetryOptionsDialogFragment());
        // The report sends the device ID, the last logged player error (empty if onError never
        // ran) and the current URL. After any response, success or failure, the button is dimmed
        // and disabled.
        errorView.btnAction.setOnClickListener(v -> settingsViewModel.sendErrorPlayer(getDeviceID(), errorPlayerMessage, DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getUrl()).observe(this, r -> {
            if (r.isSuccess()) {
                showMessage(r.getSuccessMessage());
            } else {
                showLongMessage(r.getMessage());
            }
            errorView.btnAction.setAlpha(0.5f);
            errorView.btnAction.setEnabled(false);
        }));
        binding.playerView.setPreferencesEnabled(true);
        binding.playerView.setErrorMessage(errorMessage);
        binding.playerView.setErrorView(errorView.getRoot());
        binding.playerView.setTitleHeader(DataInstanceUtils.CURRENT_NOVEL_MODEL.getName());
        binding.playerView.setSubtitleHeader(episodeModel.getWatchingName());
        binding.playerView.setDownloadButtonEnabled(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.isDownloadEnable());
        binding.playerView.setCastButtonEnabled(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.isCastEnable());
        binding.playerView.setPlayerCallback(this::onBackPressed);
        binding.playerView.setPreferencesKey(stateKey);
        binding.playerView.hidePictureInPictureButton();
        binding.playerView.setHttpHeaders(episodeModel.getHeaders());
        binding.playerView.setDataSource(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getUrl());
        binding.playerView.setNextVideoEnabled(nextEpisodeEnabled);
        binding.playerView.setUserAgent(userAgent);
        // Handles back, download, cast, error and next events from the player view.
        binding.playerView.setPlayerCallback(new KlPlayerView.PlayerCallback() {
            @Override
            public void onPlayerBackPressed() {
                onBackPressed();

            }

            @Override
            public void onDownloadClick() {
                // isAppInstalled opens the store page when the package is missing, so a click
                // either hands the stream to that app or sends the user to install it.
                if (isAppInstalled("com.dv.adm")) {
                    startUrl("com.dv.adm");
                }
            }

            @Override
            public void onCastClick() {
                if (isAppInstalled("com.instantbits.cast.webvideo")) {
                    startUrl("com.instantbits.cast.webvideo");
                }
            }

            @Override
            public void onError(View view, String e, String errorCodeName) {
                // An error code name "X" with message "m" is stored as "EXO_PLAYER_LOG X m".
                errorPlayerMessage = "EXO_PLAYER_LOG " + errorCodeName + " " + e;
            }


            @Override
            public void onNextButtonClick() {
                AppUtils.emulateNormalClick(ExoPlayerActivity.this, view -> showNextEpisodeModel());
            }
        });
    }

    /**
     * Shows the loading dialog while the episode is prepared. On success it opens the option
     * picker for the prepared item; on failure it shows the message. The dialog is dismissed in
     * both cases.
     */
    private void setupEpisodeItem(EpisodeModel episodeModel) {
        loadingDialogUtils.show(Gravity.CENTER, false);
        episodesViewModel.prepare(episodeModel)
                .observe(this, response -> {
                    if (response.isSuccess()) {
                        showOptionsDialogFragment(response.getItem());
                    } else {
                        showMessage(response.getMessage());
                    }
                    loadingDialogUtils.dismiss();
                });
    }
    @android.annotation.SuppressLint("HardwareIds")
    public String getDeviceID() {
        return Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Unlike the retry picker, choosing an option here first updates the watching entry to the
     * newly prepared episode, then starts the web player and finishes this activity.
     */
    private void showOptionsDialogFragment(EpisodeModel model) {
        NextOptionUrlsBottomSheetDialogFragment urlsDialogFragment = NextOptionUrlsBottomSheetDialogFragment.newInstance(model);
        urlsDialogFragment.setClickListener(optionUrl -> {
            if (watching != null) {
                watchingViewModel.sendToWatching(watching.update(model));
            }
            urlsDialogFragment.startWebPlayerActivity(optionUrl);
            finish();
        });
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(urlsDialogFragment, urlsDialogFragment.getClass().getSimpleName());
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void showNextEpisodeModel() {
        // The index is the current position plus one, so from index 4 it loads the episode at
        // index 5. It depends on the next button being enabled only when isNextEpisodeAvailable
        // was true at setup.
        int postion = episodesUtils.getEpisodeCurrentPosition() + 1;
        EpisodeModel ep = episodesUtils.getEpisodes().get(postion);
        setupEpisodeItem(ep);
        // Playback is paused while the next episode is prepared and its picker is shown.
        binding.playerView.onPause();
    }

    private void startUrl(String appTarget) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(appTarget);
            if (DataInstanceUtils.CURRENT_URL_OPTION_MODEL.isOriginalEnable()) {
                intent.setDataAndType(Uri.parse(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getOriginalUrl()), "video/*");
            } else {
                intent.setDataAndType(Uri.parse(DataInstanceUtils.CURRENT_URL_OPTION_MODEL.getUrl()), "video/*");
            }
            Bundle bundle = new Bundle();
            for (String key : DataInstanceUtils.CURRENT_EPISODE_MODEL.getHeaders().keySet()) {
                bundle.putString(key, DataInstanceUtils.CURRENT_EPISODE_MODEL.getHeaders().get(key));
            }
            intent.putExtra("title", DataInstanceUtils.CURRENT_EPISODE_MODEL.getName());
            intent.putExtra("name", DataInstanceUtils.CURRENT_EPISODE_MODEL.getName());
            intent.putExtra("com.android.browser.headers", bundle);
            intent.putExtra("secure_uri", true);
            startActivity(intent);
        } catch (Exception e) {
            showMessage(e.getMessage());
        }
    }

    /**
     * Returns whether the package is installed; as a side effect, a missing package opens its
     * store page.
     */
    private boolean isAppInstalled(String appTarget) {
        boolean installed = AppUtils.isPackageInstalled(this, appTarget);
        if (!installed)
            AppUtils.startPlayStoreDownloadApp(this, appTarget);
        return installed;
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.playerView.onResume();
        // Fullscreen is applied again on every resume, not only when the activity is created.
        AppUtils.setFullscreenActivity(getWindow().getDecorView());
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.playerView.onPause();
        // Runs after the player view is paused, then refreshes the watching entry as on back.
        updateStateKey();
        updateCurrentWatching();
    }

    @Override
    public void onBackPressed() {
        // In lockscreen mode back does nothing at all: no sync, no watching update and no finish.
        if (!binding.playerView.isLockscreenMode()) {
            updateStateKey();
            updateCurrentWatching();
            super.onBackPressed();
        }
    }

    /**
     * Syncs the saved state and triggers watching points only when a state exists for stateKey and
     * the user is logged in.
     */
    private void updateStateKey() {
        KlPreferences.State state = KlPreferences.getInstance(this).getPreferencesState(stateKey);
        if (state != null && userUtils.isLogged()) {
            userViewModel.togglePlayerState(new PlayerSyncModel(stateKey, state));
            userViewModel.triggerUserPointsFromWatching();
        }
    }

    @Override
    protected void onDestroy() {
        // episodeModel is the same object held in DataInstanceUtils.CURRENT_EPISODE_MODEL, so this
        // clears the headers on the shared model as well.
        episodeModel.setHeaders(new HashMap<>());
        super.onDestroy();
    }
}
