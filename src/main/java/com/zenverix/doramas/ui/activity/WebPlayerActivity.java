/*
 * Plays an episode option in a WebView, waits for the page to issue a video streaming request, and
 * hands that request to ExoPlayerActivity. State moves through the shared CURRENT_EPISODE_MODEL
 * and CURRENT_URL_OPTION_MODEL. loadUrl reads the page URL and headers from them, and a capture
 * writes back the stream URL, its request headers and the page URL. Page script can call
 * Android.showErrorView(), which shows an error panel. The panel offers a retry over untried
 * options and a button that reports the failure. WebView pause, resume and destroy follow the
 * activity lifecycle.
 */
package com.zenverix.doramas.ui.activity;

import static com.zenverix.doramas.data.utils.DataInstanceUtils.CURRENT_EPISODE_MODEL;
import static com.zenverix.doramas.data.utils.DataInstanceUtils.CURRENT_URL_OPTION_MODEL;
import static com.zenverix.doramas.data.utils.DataInstanceUtils.SETTINGS;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.FragmentTransaction;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.model.entity.OptionUrlModel;
import com.zenverix.doramas.databinding.ActivityWebPlayerBinding;
import com.zenverix.doramas.ui.dialog.NextOptionUrlsBottomSheetDialogFragment;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.CustomWebView;
import com.zenverix.doramas.ui.viewmodel.SettingsViewModel;
import com.zenverix.playerview.utils.TextViewUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.WithFragmentBindings;

@WithFragmentBindings
@AndroidEntryPoint
@SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
public class WebPlayerActivity extends BaseActivity<ActivityWebPlayerBinding> {

    @Inject
    SettingsViewModel settingsViewModel;

    // The page URL actually loaded, kept so a capture can store it and the error report can send
    // it.
    private String originalUrl;

    @Override
    public ActivityWebPlayerBinding getViewBinding() {
        return ActivityWebPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initializeUi(Bundle savedInstanceState) {
        setupLoadingView(binding.viewLoading);
        loadUrl();
    }

    private void loadUrl() {
        Map<String, String> map = new HashMap<>();
        // The Referer comes from the option when non-empty, then the episode headers are added.
        // putAll runs second, so an episode "Referer" entry replaces the option's.
        if (!TextUtils.isEmpty(CURRENT_URL_OPTION_MODEL.getReferer())) {
            map.put("Referer", CURRENT_URL_OPTION_MODEL.getReferer());
        }
        if (!CURRENT_EPISODE_MODEL.getHeaders().isEmpty()) {
            map.putAll(CURRENT_EPISODE_MODEL.getHeaders());
        }
        // Exposes WebViewInterface to page script as the global object "Android".
        binding.webView.addJavascriptInterface(new WebViewInterface(this), "Android");
        binding.webView.setWebViewListener(new CustomWebView.WebViewListener() {
            @Override
            public void onPageFinished() {
                hideLoadingView(2000);
            }

            @Override
            public void onVideoStreamingCaptured(WebResourceRequest request, boolean videoStreamingCapturedOnce) {
                // Acts only when the flag is true. The work is posted with runOnUiThread, which
                // runs it immediately if already on the main thread.
                if (videoStreamingCapturedOnce) {
                    runOnUiThread(() -> {
                        binding.webView.onPause();

                        // Stores the captured request's headers and stream URL in the shared
                        // models, replacing the previous ones.
                        CURRENT_EPISODE_MODEL.setHeaders(request.getRequestHeaders());
                        CURRENT_URL_OPTION_MODEL.setUrl(request.getUrl().toString());
                        // Keeps the page URL beside the stream URL, so a later loadUrl prefers it
                        // and reloads the page, not the stream.
                        CURRENT_URL_OPTION_MODEL.setOriginalUrl(originalUrl);

                        // When the option requests it, the captured headers are discarded and an
                        // empty map is stored instead.
                        if (CURRENT_URL_OPTION_MODEL.isClearExoHeaders()) {
                            CURRENT_EPISODE_MODEL.setHeaders(new HashMap<>());
                        }

                        startActivityWithFadingTransition(ExoPlayerActivity.class, true);
                    });
                }
            }
        });
        // Uses the stored original page URL when there is one, otherwise url, as on a first load.
        // The field is set before loading, and the listener reads it only when it fires.
        originalUrl = !TextUtils.isEmpty(CURRENT_URL_OPTION_MODEL.getOriginalUrl()) ?
                CURRENT_URL_OPTION_MODEL.getOriginalUrl() : CURRENT_URL_OPTION_MODEL.getUrl();
        binding.webView.loadUrl(originalUrl, map);
    }

    private void showErrorView() {
        String defaultErrorMessage = getString(R.string.error_default_message);
        // A non-empty player error message from settings wins; otherwise the default string is
        // shown.
        String errorMessage = !TextUtils.isEmpty(SETTINGS.getPlayerErrorMessage())
                ? SETTINGS.getPlayerErrorMessage() : defaultErrorMessage;

        binding.viewError.getRoot().setVisibility(View.VISIBLE);
        TextViewUtils.setHtmlFormattedText(errorMessage, binding.viewError.tvMessage);
        AppUtils.loadImageUrlWithBlur(binding.viewError.imgBackdrop, CURRENT_EPISODE_MODEL.getBackdrop(), 25);
        binding.viewError.btnRetry.setOnClickListener(view -> showRetryOptionsDialogFragment());
        // Reports the device ID, the tag "WEB_VIEW_LOG" and originalUrl. After any response,
        // success or not, the button is dimmed and disabled.
        binding.viewError.btnAction.setOnClickListener(view ->
                settingsViewModel.sendErrorPlayer(getDeviceID(), "WEB_VIEW_LOG", originalUrl)
                        .observe(this, response -> {
                            if (response.isSuccess()) {
                                showMessage(response.getSuccessMessage());
                            } else {
                                showLongMessage(response.getMessage());
                            }
                            binding.viewError.btnAction.setAlpha(0.5f);
                            binding.viewError.btnAction.setEnabled(false);
                        }));
    }

    public String getDeviceID() {
        return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void showRetryOptionsDialogFragment() {
        // Starts true and becomes false at the first option not yet clicked; an empty options list
        // leaves it true.
        boolean allClicked = true;
        for (OptionUrlModel optionUrl : CURRENT_EPISODE_MODEL.getOptions()) {
            // The current option is marked before the check, so it counts as tried. For example,
            // with options A and B and A current, A is marked, B is not, and the dialog opens.
            if (optionUrl.getName().equals(CURRENT_URL_OPTION_MODEL.getName())) {
                optionUrl.setClicked(true);
            }
            if (!optionUrl.isClicked()) {
                allClicked = false;
            }
        }

        if (!allClicked) {
            NextOptionUrlsBottomSheetDialogFragment fragment = NextOptionUrlsBottomSheetDialogFragment.newInstance(CURRENT_EPISODE_MODEL);
            // Picking an option starts a web player for it and finishes this activity.
            fragment.setClickListener(optionUrl -> {
                fragment.startWebPlayerActivity(optionUrl);
                finish();
            });
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(fragment, fragment.getClass().getSimpleName());
            // commitAllowingStateLoss avoids an exception when the activity state has already been
            // saved.
            ft.commitAllowingStateLoss();
        } else {
            // When every option has been tried, the retry button is relabelled and disabled.
            binding.viewError.btnRetry.setText(R.string.empty_options_error);
            binding.viewError.btnRetry.setEnabled(false);
            binding.viewError.btnRetry.setAlpha(0.5f);
        }
    }

    private class WebViewInterface {

        private final Activity activity;

        private WebViewInterface(Activity activity) {
            this.activity = activity;
        }

        /**
         * JavascriptInterface methods run on a WebView thread, not the main one. The panel and the
         * WebView pause are therefore posted through runOnUiThread.
         */
        @JavascriptInterface
        public void showErrorView() {
            activity.runOnUiThread(() -> {
                WebPlayerActivity.this.showErrorView();
                binding.webView.onPause();
            });
        }
    }

    @Override
    protected void onResume() {
        // The WebView is resumed alongside the activity, and fullscreen is reapplied on every
        // resume.
        binding.webView.onResume();
        super.onResume();
        AppUtils.setFullscreenActivity(getWindow().getDecorView());
    }

    @Override
    protected void onPause() {
        binding.webView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Clears, detaches and destroys the WebView before super.onDestroy, so its resources are
        // released with the activity.
        binding.webView.clearHistory();
        binding.webView.removeAllViews();
        binding.webView.destroy();
        super.onDestroy();
    }
}
