/*
 * Forwards requests for settings, error reports, community data and the ad interval from the UI to
 * an injected SettingsRepository. It returns each repository LiveData unchanged and keeps no
 * state. getSettings carries the package name, app version, push token, language, country code,
 * device id and a VPN flag, in the same order the repository takes them.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.repository.SettingsRepository;
import com.jalraren.brnovelas.data.response.AdPlayerResponse;
import com.jalraren.brnovelas.data.response.CommunityResponse;
import com.jalraren.brnovelas.data.response.SendMessageResponse;
import com.jalraren.brnovelas.data.response.SettingsResponse;

import javax.inject.Inject;

public class SettingsViewModel extends ViewModel {
    private final SettingsRepository repository;

    @Inject
    public SettingsViewModel(SettingsRepository repository) {
        this.repository = repository;
    }

    /**
     * Keep the arguments in this order: every one but isVPN is a String, so swapping two of them
     * still compiles but sends the wrong values.
     */
    public LiveData<SettingsResponse> getSettings(
            String packageName,
            String versionApp,
            String tokenPush,
            String lang,
            String countryCode,
            String deviceId,
            boolean isVPN
    ) {
        return repository.getSettings(packageName, versionApp, tokenPush, lang, countryCode, deviceId, isVPN);
    }

    /**
     * Both error reports return SendMessageResponse. This player report adds the episode id and
     * the episode url to the message.
     */
    public LiveData<SendMessageResponse> sendErrorPlayer(String episodeId, String errorMessage, String episodeUrl) {
        return repository.sendErrorPlayer(episodeId, errorMessage, episodeUrl);
    }

    public LiveData<SendMessageResponse> sendErrorApp(String errorMessage) {
        return repository.sendErrorApp(errorMessage);
    }

    /**
     * getCommunity and getAdInterval take no arguments and return the repository's LiveData
     * directly.
     */
    public LiveData<CommunityResponse> getCommunity() {
        return repository.getCommunity();
    }

    public LiveData<AdPlayerResponse> getAdInterval() {
        return repository.getAdInterval();
    }
}
