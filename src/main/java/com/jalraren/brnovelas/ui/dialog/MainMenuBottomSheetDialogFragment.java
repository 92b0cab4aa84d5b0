/*
 * Builds the app's main menu sheet. Each button's visibility comes from a settings snapshot read
 * from DataUtils and the login state from UserUtils, and each tap is forwarded to the hosting
 * activity through MainMenuCallback. The host is captured in onAttach. Settings are loaded in
 * initializeAndSetComponents and read again later by the Telegram and share listeners, so that
 * setup must run before any click. Login, request, Telegram, premium and share are hidden whenever
 * settings deny access, and profile is only made visible when access is allowed.
 */
package com.jalraren.brnovelas.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.jalraren.brnovelas.data.utils.UserUtils;
import com.jalraren.brnovelas.ui.dialog.interfaces.MainMenuCallback;
import com.jalraren.brnovelas.ui.utilities.AppUtils;
import com.jalraren.brnovelas.ui.utilities.DataUtils;
import com.zenverix.doramas.R;
import com.zenverix.doramas.databinding.BottomSheetMainMenuBinding;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class MainMenuBottomSheetDialogFragment extends Hilt_MainMenuBottomSheetDialogFragment<BottomSheetMainMenuBinding> {
    /**
     * Host activity, captured in onAttach; onAttach throws if the host does not implement
     * MainMenuCallback, so once attached this is non-null.
     */
    private MainMenuCallback callback;
    /**
     * Settings snapshot taken once per view setup; the click handlers read the Telegram and
     * download URLs from it instead of fetching again.
     */
    private SettingsModel settings;
    /**
     * Package-visible so the members injector in this package can assign it directly.
     */
    @Inject
    UserUtils userUtils;
    @Inject
    DataUtils dataUtils;

    @Override
    protected BottomSheetMainMenuBinding makeViewBinding() {
        return BottomSheetMainMenuBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initializeUi(View view, Bundle savedInstanceState) {
        // Order matters: the Telegram and share handlers registered in setupListeners read
        // settings, which this first call fills.
        initializeAndSetComponents();
        setupListeners();
    }

    private void initializeAndSetComponents() {
        settings = dataUtils.getSettings();

        binding.textVersion.setText(getString(R.string.app_version2, AppUtils.getAppVersion(getContext())));


        // Logged-in users with access see profile in place of login; login visibility is
        // recomputed just below and also comes out GONE for a logged-in user.
        if (userUtils.isLogged() && settings.isAllowAccess()) {
            binding.btnLogin.setVisibility(View.GONE);
            binding.btnProfile.setVisibility(View.VISIBLE);
        }

        boolean loginEnable = settings.isLoginEnable();
        // Example: access allowed, login enabled and not logged in gives VISIBLE; any one of the
        // three failing gives GONE.
        binding.btnLogin.setVisibility(settings.isAllowAccess() && loginEnable && !userUtils.isLogged() ? View.VISIBLE : View.GONE);

        boolean allowRequest = settings.isRequestEnable();
        binding.btnRequest.setVisibility(settings.isAllowAccess() && allowRequest ? View.VISIBLE : View.GONE);

        boolean telegramEnable = settings.isTelegramEnable();
        binding.btnTelegram.setVisibility(settings.isAllowAccess() && telegramEnable ? View.VISIBLE : View.GONE);

        boolean premiumEnable = settings.isPremiumEnable();
        // Short-circuiting means getUser() is only consulted when access and premium are both
        // enabled; premium users never see the upgrade entry.
        binding.btnPremium.setVisibility(settings.isAllowAccess() && premiumEnable && !userUtils.getUser().isPremium() ? View.VISIBLE : View.GONE);

        binding.btnShare.setVisibility(settings.isAllowAccess() ? View.VISIBLE : View.GONE);
    }

    private void setupListeners() {
        // Each handler forwards to the host and then dismisses; with no callback the tap does
        // nothing and the sheet stays open.
        binding.btnExit.setOnClickListener(v -> {
            if (callback != null) {
                callback.onExitApp();
                dismiss();
            }
        });

        binding.btnLogin.setOnClickListener(v -> {
            if (callback != null) {
                callback.onLoginOrLogout();
                dismiss();
            }
        });

        binding.btnRequest.setOnClickListener(v -> {
            if (callback != null) {
                callback.onRequestToLogin();
                dismiss();
            }
        });

        binding.btnTelegram.setOnClickListener(v -> {
            if (callback != null) {
                String telegramUrl = settings.getTelegramUrl();
                callback.onToTelegramGroup(telegramUrl);
                dismiss();
            }
        });

        binding.btnShare.setOnClickListener(v -> {
            if (callback != null) {
                String downloadUrl = settings.getAppDownloadUrl();
                String shareText = getString(R.string.title_share_application, downloadUrl);
                callback.onsShareApp(shareText);
                dismiss();
            }
        });

        // Unlike the other entries, the theme toggle leaves the sheet open after forwarding.
        binding.imgDarkMode.setOnClickListener(v -> {
            if (callback != null) {
                callback.onToToggleTheme();
            }
        });

        binding.btnPremium.setOnClickListener(v -> {
            if (callback != null) {
                callback.onStartToPremium();
                dismiss();
            }
        });

        binding.btnProfile.setOnClickListener(v -> {
            if (callback != null) {
                callback.onStartToProfile();
                dismiss();
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement MainMenuCallback fails here at attach time rather than at
        // the first click.
        if (context instanceof MainMenuCallback) {
            callback = (MainMenuCallback) context;
        } else {
            throw new RuntimeException(context + " deve implementar MainMenuCallback");
        }
    }
}
