/*
 * Wraps every authenticated user request. Each method reads the bearer token from UserUtils when
 * it is called, passes it with the caller's arguments to AuthRetrofitApiService, and hands the
 * resulting call to makeCall with the class the response should be read as. Callers observe the
 * returned LiveData for the result. The token is read per call rather than stored, so a new login
 * or token takes effect on the next request without rebuilding the repository.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.model.entity.DataSyncModel;
import com.jalraren.brnovelas.data.model.entity.PlayerSyncModel;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.response.ListAvatarResponse;
import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.data.response.LoginResponse;
import com.jalraren.brnovelas.data.response.NovelReportResponse;
import com.jalraren.brnovelas.data.response.PaymentResponse;
import com.jalraren.brnovelas.data.response.PixResponse;
import com.jalraren.brnovelas.data.response.PlayerPointResponse;
import com.jalraren.brnovelas.data.response.SendMessageResponse;
import com.jalraren.brnovelas.data.response.SyncDetailsResponse;
import com.jalraren.brnovelas.data.response.UserDetailsResponse;
import com.jalraren.brnovelas.data.response.UserEpisodesResponse;
import com.jalraren.brnovelas.data.response.UserProfileResponse;
import com.jalraren.brnovelas.data.utils.UserUtils;

import javax.inject.Inject;

public class UserRepository extends BaseRepository {
    private final AuthRetrofitApiService service;
    private final UserUtils userUtils;

    @Inject
    public UserRepository(AuthRetrofitApiService service, UserUtils userUtils) {
        this.service = service;
        this.userUtils = userUtils;
    }

    /**
     * No user id is passed here; the request identifies the user only through the bearer token.
     */
    public LiveData<UserProfileResponse> geProfile() {
        return makeCall(
                service.geProfile(userUtils.getBearerToken()),
                UserProfileResponse.class
        );
    }

    public LiveData<UserDetailsResponse> getDetails() {
        return makeCall(
                service.getDetails(userUtils.getBearerToken()),
                UserDetailsResponse.class
        );
    }

    public LiveData<SyncDetailsResponse> syncDetails(DataSyncModel model) {
        return makeCall(
                service.syncDetails(userUtils.getBearerToken(), model),
                SyncDetailsResponse.class
        );
    }

    /**
     * Unlike the other methods, this one drops the LiveData from makeCall, so callers get no
     * PlayerPointResponse back. A caller that needs the point total has to request it separately,
     * for example with checkUserPoints.
     */
    public void togglePlayerState(PlayerSyncModel model) {
        makeCall(
                service.togglePlayerState(userUtils.getBearerToken(), model),
                PlayerPointResponse.class
        );
    }

    public LiveData<PlayerPointResponse> checkUserPoints() {
        return makeCall(
                service.checkUserPoints(userUtils.getBearerToken()),
                PlayerPointResponse.class
        );
    }

    /**
     * Sends a report with a message. checkNovelReported below uses the same novel, season and
     * episode keys without the message, and both read the reply as a NovelReportResponse.
     */
    public LiveData<NovelReportResponse> novelReported(String novel_id,
                                                       String season_id,
                                                       String episode_name,
                                                       String message) {
        return makeCall(
                service.novelReported(userUtils.getBearerToken(), novel_id, season_id, episode_name, message),
                NovelReportResponse.class
        );
    }

    public LiveData<NovelReportResponse> checkNovelReported(String novel_id,
                                                            String season_id,
                                                            String episode_name) {
        return makeCall(
                service.checkNovelReported(userUtils.getBearerToken(), novel_id, season_id, episode_name),
                NovelReportResponse.class
        );
    }

    /**
     * Forms a pair with checkPixPayment. This method takes the player id as a string, while the
     * later check uses a numeric long payment id.
     */
    public LiveData<PixResponse> getPixPayment(String playerId) {
        return makeCall(service.getPixPayment(userUtils.getBearerToken(), playerId), PixResponse.class);
    }

    public LiveData<PaymentResponse> checkPixPayment(long paymentId) {
        return makeCall(
                service.checkPixPayment(userUtils.getBearerToken(), paymentId),
                PaymentResponse.class
        );
    }

    public LiveData<LoginResponse> checkMultiLogin(String deviceId) {
        return makeCall(
                service.checkMultiLogin(userUtils.getBearerToken(), deviceId),
                LoginResponse.class
        );
    }

    public LiveData<ListAvatarResponse> getAvatars() {
        return makeCall(
                service.getAvatars(userUtils.getBearerToken()),
                ListAvatarResponse.class
        );
    }

    public LiveData<SendMessageResponse> updateAvatar(String imgIndex) {
        return makeCall(service.updateAvatar(userUtils.getBearerToken(), imgIndex), SendMessageResponse.class);
    }

    public LiveData<SendMessageResponse> changePassword(String password) {
        return makeCall(service.changePassword(userUtils.getBearerToken(), password), SendMessageResponse.class);
    }

    /**
     * The page number goes straight to the service in both paged requests, this one and
     * getCheckedEpisodes, so whether pages start at zero or one depends on the server.
     */
    public LiveData<ListNovelsResponse> moreItems(String type, int page) {
        return makeCall(service.moreItems(userUtils.getBearerToken(), type, page), ListNovelsResponse.class);
    }

    public LiveData<UserEpisodesResponse> getCheckedEpisodes(int page) {
        return makeCall(service.getCheckedEpisodes(userUtils.getBearerToken(), page), UserEpisodesResponse.class);
    }
}
