/*
 * Wraps two remote calls, one loading app settings and one sending a playback error report, in
 * LiveData that the caller observes. Each method creates an empty MutableLiveData, starts the
 * Retrofit call with enqueue and returns at once. When Retrofit answers, the callback sets exactly
 * one value: the parsed body, or a response of the same type built from an error message. Errors
 * therefore reach observers as data, not as exceptions, and the repository keeps no state beyond
 * the injected service.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenverix.doramas.data.model.entity.PlayerReportModel;
import com.zenverix.doramas.data.network.RetrofitApiService;
import com.zenverix.doramas.data.response.SendMessageResponse;
import com.zenverix.doramas.data.response.SettingsResponse;
import com.zenverix.doramas.data.utils.DataInstanceUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingsRepository extends BaseRepository {

    /**
     * API client used by both methods; it is assigned once in the constructor.
     */
    private final RetrofitApiService service;

    @Inject
    public SettingsRepository(RetrofitApiService service) {
        this.service = service;
    }

    /**
     * Passes all seven device and app values unchanged to the settings endpoint. The returned
     * LiveData has no value until the request succeeds or fails.
     */
    public LiveData<SettingsResponse> getSettings(String pkgName, String verName,
                                                  String tokenPush, String deviceLanguage,
                                                  String deviceCode, String deviceId,
                                                  boolean isEmulator){
        final MutableLiveData<SettingsResponse> data = new MutableLiveData<>();

        Call<SettingsResponse> call = service.getSettings(pkgName, verName, tokenPush,
                deviceLanguage, deviceCode, deviceId, isEmulator);

        call.enqueue(new Callback<SettingsResponse>() {
            @Override
            public void onResponse(Call<SettingsResponse> call, Response<SettingsResponse> response) {
                // The try turns any exception thrown while reading the response or building the
                // error message into an error SettingsResponse, so observers still receive a
                // value.
                try {
                    if (response.isSuccessful() && response.body() != null) {

                        data.setValue(response.body());
                    } else {
                        // Reached for non-2xx codes and also for a 2xx with no body. In the second
                        // case Retrofit's errorBody() is null, so getError receives null.
                        String errorMessage = getError(response.errorBody());
                        data.setValue(new SettingsResponse(errorMessage));
                    }
                } catch (Exception e) {
                    data.setValue(new SettingsResponse(e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<SettingsResponse> call, Throwable t) {
                // Network or conversion failure. The throwable's message, which may be null,
                // becomes the error text.
                data.setValue(new SettingsResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Builds the report from the arguments plus the four CURRENT_ fields of DataInstanceUtils,
     * read at the moment of the call. Those shared fields must already describe the content being
     * reported before this runs.
     */
    public LiveData<SendMessageResponse> sendErrorPlayer(String playerId, String errorDecs,
                                                         String enableVpn) {
        final MutableLiveData<SendMessageResponse> data = new MutableLiveData<>();

        Call<SendMessageResponse> call = service.sendErrorPlayer(new PlayerReportModel(playerId,
                errorDecs, enableVpn, DataInstanceUtils.CURRENT_NOVEL_MODEL,
                DataInstanceUtils.CURRENT_SEASON_MODEL, DataInstanceUtils.CURRENT_EPISODE_MODEL,
                DataInstanceUtils.CURRENT_URL_OPTION_MODEL));

        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                // Same handling as getSettings: the body on success, otherwise an error message,
                // and any exception also ends as an error SendMessageResponse.
                try {
                    if (response.isSuccessful() && response.body() != null) {

                        data.setValue(response.body());
                    } else {
                        String errorMessage = getError(response.errorBody());
                        data.setValue(new SendMessageResponse(errorMessage));
                    }
                } catch (Exception e) {
                    data.setValue(new SendMessageResponse(e.getMessage()));
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                data.setValue(new SendMessageResponse(t.getMessage()));

            }
        });

        return data;
    }
}
