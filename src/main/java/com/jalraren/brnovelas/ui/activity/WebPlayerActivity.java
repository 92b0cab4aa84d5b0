/*
 * Plays an episode option inside a WebView and, unless the current action is web playback, hands
 * the first captured video stream to ExoPlayerActivity. initializeUi sets up the loading and error
 * views and registers the points observer for logged-in users, then calls loadUrl, which reads the
 * current settings, option, episode and action from DataUtils. Page JavaScript can call back
 * through the "Android" interface to show the error view or to open the native player with an
 * option passed as JSON. The error view offers a retry through the next-option dialog, plus an
 * error report. onPause triggers watch points only in web playback mode.
 */
package com.jalraren.brnovelas.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.jalraren.brnovelas.data.model.ActionType;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionUrlModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.jalraren.brnovelas.ui.utilities.FullScreenChromeClient;
import com.jalraren.brnovelas.ui.utilities.TextViewUtils;
import com.jalraren.brnovelas.ui.utilities.widgets.PlayerWebView;
import com.jalraren.brnovelas.ui.viewmodel.SettingsViewModel;
import com.jalraren.brnovelas.ui.viewmodel.UserViewModel;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.ActivityWebPlayerBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class WebPlayerActivity extends Hilt_WebPlayerActivity<ActivityWebPlayerBinding> {
    @Inject
    DataUtils dataUtils;
    @Inject
    UserViewModel userViewModel;
    @Inject
    SettingsViewModel settingsViewModel;
    @Inject
    UserUtils userUtils;
    /**
     * These three are read from DataUtils in loadUrl and must be set before showErrorView or
     * showRetryOptionsDialogFragment runs.
     */
    private EpisodeModel episodeModel;
    private OptionUrlModel optionModel;
    private SettingsModel settings;
    /**
     * Page URL actually loaded; it is kept so the stored option can still point back to the page
     * after its url is replaced by a stream URL.
     */
    private String originalUrl;
    /**
     * True unless the current action type is PLAY_WEB; it decides whether a captured stream leaves
     * the WebView and whether onPause awards watch points.
     */
    private boolean sendToExoPlayer;

    @Override
    public ActivityWebPlayerBinding getViewBinding() {
        return ActivityWebPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading);
        setupNotFoundView(binding.viewError.getRoot());
        setupBottomInsets(binding.getRoot(), Direction.ALL);
        initializeComponents();
        loadUrl();
    }

    private void initializeComponents() {
        if (userUtils.isLogged()) {
            // The trigger is reset right after it is handled, so one trigger does not start the
            // points check again when the value is delivered anew.
            userViewModel.isActionUserPointsFromWatchingTriggered().observe(this, isTriggered -> {
                if (isTriggered) {
                    userViewModel.checkUserPoints().observe(this, response -> {
                        if (response.isSuccess()) {
                            checkPopupAppGlobalMessages(response.isPopupEnable(), response.getPopupUrl(), response.isPopupCancelable());
                            showMessage(response.getMessage());
                        }
                    });
                    userViewModel.resetActionUserPointsFromWatching();
                }
            });
        }
    }

    private void loadUrl() {
        settings = dataUtils.getSettings();
        optionModel = dataUtils.getCurrentUrlOption();
        episodeModel = dataUtils.getCurrentEpisode();
        sendToExoPlayer = !dataUtils.getCurrentAction().getActionType().equals(ActionType.PLAY_WEB);

        // Referer is put first and the option's own headers are added over it, so a Referer key in
        // getHeaders wins.
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(optionModel.getReferer())) {
            map.put("Referer", optionModel.getReferer());
        }
        if (!optionModel.getHeaders().isEmpty()) {
            map.putAll(optionModel.getHeaders());
        }

        // Registered before the page loads so that its scripts can reach window.Android from the
        // start.
        binding.webView.addJavascriptInterface(new WebViewInterface(WebPlayerActivity.this), "Android");
        binding.webView.setWebViewListener(new PlayerWebView.WebViewListener() {
            @Override
            public void onPageFinished() {
                hideLoadingView(1500);
            }

            @Override
            public void onVideoStreamingCaptured(WebResourceRequest request, boolean isFirstCaptured) {
                // Only the first captured stream request acts, so later captured requests do not
                // start the player again.
                if (isFirstCaptured) {
                    // Posted to the UI thread because it pauses the WebView and starts an
                    // activity.
                    runOnUiThread(() -> {
                        if (sendToExoPlayer) {
                            binding.webView.onPause();
                            // The filter lists are emptied and the url is replaced with the
                            // captured request, so the saved option now describes a direct stream
                            // rather than a page to be filtered.
                            optionModel.setCapturedUrls(new ArrayList<>());
                            optionModel.setAllowPaths(new ArrayList<>());
                            optionModel.setBlockPaths(new ArrayList<>());
                            optionModel.setBlockSchemes(new ArrayList<>());
                            optionModel.setHeaders(request.getRequestHeaders());
                            optionModel.setUrl(request.getUrl().toString());
                            optionModel.setOriginalUrl(originalUrl);
                            // With isClearExoHeaders set, the captured request headers are dropped
                            // and ExoPlayer gets an empty header map.
                            if (optionModel.isClearExoHeaders()) {
                                optionModel.setHeaders(new HashMap<>());
                            }
                            dataUtils.saveCurrentUrlOption(optionModel);
                            startActivityWithFadingTransition(ExoPlayerActivity.class, true);
                        }
                    });
                }
            }
        });
        // A fresh option with an empty originalUrl loads its url. An option saved after a capture
        // has its url set to the stream, so its originalUrl is loaded instead, which returns to
        // the page.
        originalUrl = !TextUtils.isEmpty(optionModel.getOriginalUrl()) ? optionModel.getOriginalUrl() : optionModel.getUrl();
        binding.webView.setWebChromeClient(new FullScreenChromeClient(WebPlayerActivity.this));
        binding.webView.loadUrl(originalUrl, map);
    }

    private void showErrorView() {
        String errorMessage;
        final String defaultError = getString(R.string.error_default_message);

        if (!TextUtils.isEmpty(settings.getPlayerErrorMessage())) {
            errorMessage = settings.getPlayerErrorMessage();
        } else {
            errorMessage = defaultError;
        }

        binding.viewError.getRoot().setVisibility(View.VISIBLE);
        TextViewUtils.setHtmlFormattedText(errorMessage, binding.viewError.tvMessage);
        AppUtils.loadImageUrlWithBlur(binding.viewError.imgBackdrop, episodeModel.getBackdrop(), 25);
        binding.viewError.btnRetry.setOnClickListener(view ->
                showRetryOptionsDialogFragment()
        );
        binding.viewError.btnAction.setOnClickListener(view ->
                settingsViewModel.sendErrorPlayer(getDeviceID(), "WEB_VIEW_LOG", originalUrl).observe(this, response -> {
                    if (response.isSuccess()) {
                        showMessage(response.getSuccessMessage());
                    } else {
                        showLongMessage(response.getMessage());
                    }
                    binding.viewError.btnAction.setAlpha(0.5f);
                    binding.viewError.btnAction.setEnabled(false);
                }));
    }

    @SuppressLint("HardwareIds")
    public String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void showRetryOptionsDialogFragment() {
        // With isUseAllOptions, every option's clicked flag is cleared so the dialog can offer
        // options already tried.
        if (optionModel.isUseAllOptions()) {
            for (OptionUrlModel option : episodeModel.getOptions()) {
                option.setClicked(false);
            }
        }

        // The dialog opens if AppUtils.getNextOption finds an option left or if all options may be
        // reused; otherwise the retry button is disabled with a notice.
        if (AppUtils.getNextOption(episodeModel.getOptions()) != null || optionModel.isUseAllOptions()) {
            final NextOptionUrlsBottomSheetDialogFragment fragment = NextOptionUrlsBottomSheetDialogFragment.newInstance(episodeModel);
            fragment.setClickListener((option) -> {
                // Choosing an option starts a new web player for it and finishes this one, so this
                // player does not stay behind it.
                fragment.startWebPlayerActivity(option);
                finish();
            });
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(fragment, fragment.getClass().getSimpleName());
            // commitAllowingStateLoss adds the dialog even if the activity state was already
            // saved, instead of throwing.
            transaction.commitAllowingStateLoss();
        } else {
            binding.viewError.btnRetry.setText(R.string.empty_options_error);
            binding.viewError.btnRetry.setEnabled(false);
            binding.viewError.btnRetry.setAlpha(0.5f);
        }
    }

    @Override
    protected void onResume() {
        binding.webView.onResume();
        super.onResume();
        AppUtils.setFullscreenActivity(getWindow().getDecorView());
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        if (!sendToExoPlayer) {
            userViewModel.triggerUserPointsFromWatching();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // The WebView is torn down before super.onDestroy; after destroy() it must not be used
        // again.
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }

    private class WebViewInterface {
        private final Activity activity;

        private WebViewInterface(Activity activity) {
            this.activity = activity;
        }

        @JavascriptInterface
        public void showErrorView() {
            activity.runOnUiThread(() -> {
                WebPlayerActivity.this.showErrorView();
                binding.webView.onPause();
            });
        }

        @JavascriptInterface
        public void openExoPlayer(String optionJson) {
            try {
                // Malformed JSON throws here and the catch drops it, so the call does nothing.
                // Unlike a stream capture, this option is saved exactly as the page sent it.
                OptionUrlModel optionModel = new Gson().fromJson(optionJson, OptionUrlModel.class);
                activity.runOnUiThread(() -> {
                    binding.webView.onPause();
                    dataUtils.saveCurrentUrlOption(optionModel);
                    startActivityWithFadingTransition(ExoPlayerActivity.class, true);
                });
            } catch (Exception ignore) {
            }
        }
    }
}
