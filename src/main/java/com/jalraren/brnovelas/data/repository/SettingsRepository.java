/*
 * Forwards app-level requests through RetrofitApiService: settings, error reports, community data
 * and the ad interval. Each call goes to makeCall with the class its response should be read as,
 * so callers get LiveData of that type. Only sendErrorPlayer adds local state. It reads the
 * current novel, season, episode and URL option from DataUtils when it is called and packs them
 * into the report with the caller's id, message and episode URL.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.model.entity.AppErrorModel;
import com.jalraren.brnovelas.data.model.entity.PlayerReportModel;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.response.AdPlayerResponse;
import com.jalraren.brnovelas.data.response.CommunityResponse;
import com.jalraren.brnovelas.data.response.SendMessageResponse;
import com.jalraren.brnovelas.data.response.SettingsResponse;
import com.jalraren.brnovelas.ui.utilities.DataUtils;

import javax.inject.Inject;

public class SettingsRepository extends BaseRepository {
    private final RetrofitApiService service;
    private final DataUtils dataUtils;

    @Inject
    public SettingsRepository(RetrofitApiService service, DataUtils dataUtils) {
        this.service = service;
        this.dataUtils = dataUtils;
    }

    /**
     * The seven arguments reach the service unchanged and in the same order, so a new parameter
     * has to be added to this method and to the service signature together.
     */
    public LiveData<SettingsResponse> getSettings(String package_name,
                                                  String app_version,
                                                  String push_token,
                                                  String device_lang,
                                                  String device_code,
                                                  String device_id,
                                                  boolean isUsingVpn) {
        return makeCall(service.getSettings(package_name, app_version, push_token, device_lang, device_code, device_id, isUsingVpn), SettingsResponse.class);
    }

    public LiveData<SendMessageResponse> sendErrorPlayer(String id,
                                                         String msg,
                                                         String episodeUrl) {
        // The DataUtils getters are read while the report is being built, so it carries whatever
        // novel, season, episode and option are current at the moment of reporting.
        PlayerReportModel report = new PlayerReportModel(
                id,
                msg,
                episodeUrl,
                dataUtils.getCurrentNovel(),
                dataUtils.getCurrentSeason(),
                dataUtils.getCurrentEpisode(),
                dataUtils.getCurrentUrlOption()
        );

        return makeCall(service.sendErrorPlayer(report), SendMessageResponse.class);
    }

    public LiveData<SendMessageResponse> sendErrorApp(String track) {
        // The track string is wrapped in an AppErrorModel before it is handed to the service.
        AppErrorModel error = new AppErrorModel(track);
        return makeCall(service.sendErrorApp(error), SendMessageResponse.class);
    }

    public LiveData<CommunityResponse> getCommunity() {
        return makeCall(service.getCommunity(), CommunityResponse.class);
    }

    public LiveData<AdPlayerResponse> getAdInterval() {
        return makeCall(service.getAdInterval(), AdPlayerResponse.class);
    }
}
