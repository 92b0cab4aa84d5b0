/*
 * Main menu bottom sheet that shows the app version and a set of actions. Each action button is
 * shown or hidden from Constants.ALLOW_ACCESS, the settings in DataInstanceUtils.SETTINGS, and the
 * user's login and premium state. Every click is routed through a DelayInterstitialClickListener
 * built on the host activity. Most actions dismiss the sheet after they run. Logging out signs the
 * user out, clears four injected view models, and reloads both interstitial SDKs. Actions that
 * need a signed-in user send the user to LoginActivity instead.
 */
package com.zenverix.doramas.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.zenverix.doramas.R;
import com.zenverix.doramas.data.utils.DataInstanceUtils;
import com.zenverix.doramas.data.utils.UserUtils;
import com.zenverix.doramas.databinding.BottomSheetMainMenuBinding;
import com.zenverix.doramas.ui.activity.LoginActivity;
import com.zenverix.doramas.ui.activity.PremiumActivity;
import com.zenverix.doramas.ui.activity.ProfileActivity;
import com.zenverix.doramas.ui.activity.RequestActivity;
import com.zenverix.doramas.ui.monetization.DelayInterstitialClickListener;
import com.zenverix.doramas.ui.monetization.plataforms.screen.InterstitialFactory;
import com.zenverix.doramas.ui.utilities.AppUtils;
import com.zenverix.doramas.ui.utilities.Constants;
import com.zenverix.doramas.ui.viewmodel.EpisodesViewModel;
import com.zenverix.doramas.ui.viewmodel.NovelsViewModel;
import com.zenverix.doramas.ui.viewmodel.SeasonsViewModel;
import com.zenverix.doramas.ui.viewmodel.WatchingViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainMenuBottomSheetDialogFragment extends BottomSheetBaseDialog<BottomSheetMainMenuBinding> {

    /**
     * Injected by Hilt before initializeUi runs, so all five fields can be used in the setup
     * methods.
     */
    @Inject UserUtils userUtils;
    @Inject NovelsViewModel novelsViewModel;
    @Inject SeasonsViewModel seasonsViewModel;
    @Inject EpisodesViewModel episodesViewModel;
    @Inject WatchingViewModel watchingViewModel;

    /**
     * Crete instance of ViewBinding.
     *
     * @return instance of ViewBinding
     */
    @Override
    protected BottomSheetMainMenuBinding makeViewBinding() {
        return BottomSheetMainMenuBinding.inflate(getLayoutInflater());
    }

    /**
     * Initialize the ui views and variables after
     * dependency injections.
     */
    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        initializeAndSetComponents();
        setupListeners();
    }

    private void initializeAndSetComponents() {
        // Puts the version string from AppUtils into the app_version2 format resource.
        binding.textVersion.setText(getString(R.string.app_version2, AppUtils.getAppVersion(getContext())));

        // Shows the profile button for a signed-in user; the login button's visibility is set
        // again on the next statement.
        if (userUtils.isLogged()) {
            binding.btnLogin.setVisibility(View.GONE);
            binding.btnProfile.setVisibility(View.VISIBLE);
        }
        // Example: with access allowed, login enabled and no user signed in, the button is
        // VISIBLE; if any condition fails it is GONE.
        binding.btnLogin.setVisibility(Constants.ALLOW_ACCESS &&
                DataInstanceUtils.SETTINGS.isLoginEnable() &&
                !userUtils.isLogged() ? View.VISIBLE : View.GONE);
        binding.btnRequest.setVisibility(Constants.ALLOW_ACCESS &&
                DataInstanceUtils.SETTINGS.isRequestEnable() ? View.VISIBLE : View.GONE);
        binding.btnTelegram.setVisibility(Constants.ALLOW_ACCESS &&
                DataInstanceUtils.SETTINGS.isTelegramEnable() ? View.VISIBLE : View.GONE);
        // Short-circuit evaluation means getUser().isPremium() runs only when access is allowed
        // and premium is enabled.
        binding.btnPremium.setVisibility(Constants.ALLOW_ACCESS &&
                DataInstanceUtils.SETTINGS.isPremiumEnable() &&
                !userUtils.getUser().isPremium() ? View.VISIBLE : View.GONE);
        binding.btnShare.setVisibility(Constants.ALLOW_ACCESS ? View.VISIBLE : View.GONE);
    }

    private void setupListeners() {
        // Each listener wraps its action, so the action runs through
        // DelayInterstitialClickListener rather than on a bare click.
        binding.btnExit.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> exitAPP()));
        binding.btnLogin.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> loginOrLogout()));
        binding.btnRequest.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> request()));
        binding.btnTelegram.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> openTelegramGroup()));
        binding.btnShare.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> shareAPP()));
        binding.imgDarkMode.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> {
            // Inverts the current dark-mode state and stores the result through AppUtils.
            boolean darkMode = !AppUtils.isDarkModActive(requireActivity());
            AppUtils.setDarkModeActive(requireActivity(), darkMode);
        }));
        binding.btnPremium.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> {
            // Users who must log in first go to LoginActivity with KEY_TO_REQUEST false, unlike
            // request(), which passes true.
            if (userUtils.isShowDialogLogin()) {
                showMessage(getString(R.string.user_login_to_request));
                startActivity(new Intent(requireActivity(), LoginActivity.class).putExtra("KEY_TO_REQUEST", false));
            } else {
                startActivityWithFadingTransition(PremiumActivity.class);
            }
            dismiss();
        }));
        binding.btnProfile.setOnClickListener(new DelayInterstitialClickListener(requireActivity(), view -> {
            startActivityWithFadingTransition(ProfileActivity.class);
            dismiss();
        }));
    }

    /**
     * Signing out clears the cached data in the four view models so no data from the previous
     * account remains. Then it reloads the ad SDKs; in both branches the sheet is dismissed.
     */
    private void loginOrLogout() {
        if (userUtils.isLogged()) {
            userUtils.signOut();
            novelsViewModel.cleanAll();
            seasonsViewModel.cleanAll();
            episodesViewModel.cleanAll();
            watchingViewModel.cleanAll();
            showMessage(getString(R.string.signout_message));
            reloadAdsSDK();
        } else {
            startActivity(new Intent(requireActivity(), LoginActivity.class));
        }
        dismiss();
    }

    /**
     * Builds a normal and a delayed interstitial on the activity and loads the SDK for each.
     */
    private void reloadAdsSDK() {
        InterstitialFactory.buildNormal(requireActivity()).loadSDK();
        InterstitialFactory.buildDelay(requireActivity()).loadSDK();
    }

    /**
     * Sends users who are not signed in to login with KEY_TO_REQUEST true; signed-in users go
     * straight to RequestActivity.
     */
    private void request() {
        if (!userUtils.isLogged()) {
            showMessage(getString(R.string.user_login_to_request));
            startActivity(new Intent(requireActivity(), LoginActivity.class).putExtra("KEY_TO_REQUEST", true));
        } else {
            startActivity(new Intent(requireActivity(), RequestActivity.class));
        }
        dismiss();
    }

    /**
     * finishAndRemoveTask ends the host activity and removes its task from recents; after that the
     * sheet is dismissed.
     */
    private void exitAPP() {
        requireActivity().finishAndRemoveTask();
        dismiss();
    }

    private void shareAPP() {
        // Inserts the configured download URL into the share text resource before handing it to
        // AppUtils.shareApp.
        String appDownloadUrl = DataInstanceUtils.SETTINGS.getAppDownloadUrl();
        String shareText = getString(R.string.title_share_application, appDownloadUrl);
        AppUtils.shareApp(requireActivity(), shareText);
        dismiss();
    }

    private void openTelegramGroup() {
        // Opens the Telegram URL from settings through AppUtils.startUrl.
        String telegramUrl = DataInstanceUtils.SETTINGS.getTelegramUrl();
        AppUtils.startUrl(requireActivity(), telegramUrl);
        dismiss();
    }

}
