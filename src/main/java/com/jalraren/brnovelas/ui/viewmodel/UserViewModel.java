/*
 * Exposes the user account, report, payment, login, avatar and paging calls to the UI by passing
 * each one straight to the injected UserRepository and returning its LiveData unchanged. Nothing
 * is cached here, so every call gets whatever the repository gives for that call. It also holds
 * two boolean LiveData flags, one for points from watching and one for profile reloading, each
 * used as a trigger, observe and reset cycle. Both flags start false, and because they are changed
 * with setValue, trigger and reset must run on the main thread.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.model.entity.DataSyncModel;
import com.jalraren.brnovelas.data.model.entity.PlayerSyncModel;
import com.jalraren.brnovelas.data.repository.UserRepository;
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

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

@HiltViewModel
public class UserViewModel extends ViewModel {

    private final UserRepository repository;

    /**
     * Starts at false rather than null, so an observer that attaches before any trigger gets a
     * definite false.
     */
    private final MutableLiveData<Boolean> actionPointsTriggered = new MutableLiveData<>(false);
    private final MutableLiveData<Boolean> actionProfileTriggered = new MutableLiveData<>(false);


    @Inject
    public UserViewModel(UserRepository repository) {
        this.repository = repository;
    }


    /**
     * Pure delegation: the ViewModel adds no state, so a screen that calls this twice observes two
     * results from the repository, not one shared result.
     */
    public LiveData<UserProfileResponse> geProfile() {
        return repository.geProfile();
    }
    public LiveData<UserDetailsResponse> getDetails() {
        return repository.getDetails();
    }

    public LiveData<SyncDetailsResponse> syncDetails(DataSyncModel dataSyncModel) {
        return repository.syncDetails(dataSyncModel);
    }

    public LiveData<NovelReportResponse> novelReported(String novelId, String seasonId, String epName, String message) {
        return repository.novelReported(novelId, seasonId, epName, message);
    }

    public LiveData<NovelReportResponse> checkNovelReported(String novelId, String seasonId, String epName) {
        return repository.checkNovelReported(novelId, seasonId, epName);
    }


    /**
     * Returns nothing, so the caller gets no success or failure signal from this call.
     */
    public void togglePlayerState(PlayerSyncModel playerSyncModel) {
        repository.togglePlayerState(playerSyncModel);
    }

    public LiveData<PlayerPointResponse> checkUserPoints() {
        return repository.checkUserPoints();
    }


    public LiveData<PixResponse> getPixPayment(String playerId) {
        return repository.getPixPayment(playerId);
    }

    public LiveData<PaymentResponse> checkPixPayment(long paymentId) {
        return repository.checkPixPayment(paymentId);
    }

    public LiveData<LoginResponse> checkMultiLogin(String deviceId) {
        return repository.checkMultiLogin(deviceId);
    }

    public LiveData<ListAvatarResponse> getAvatars() {
        return repository.getAvatars();
    }

    public LiveData<SendMessageResponse> updateAvatar(String avatar) {
        return repository.updateAvatar(avatar);
    }

    public LiveData<SendMessageResponse> changePassword(String password) {
        return repository.changePassword(password);
    }

    /**
     * The type string and page number are passed on unchecked; any paging or range rules live in
     * the repository.
     */
    public LiveData<ListNovelsResponse> moreItems(String type, int page) {
        return repository.moreItems(type, page);
    }

    public LiveData<UserEpisodesResponse> getCheckedEpisodes(int page) {
        return repository.getCheckedEpisodes(page);
    }



    public void triggerUserPointsFromWatching() {
        // LiveData notifies observers on every setValue, even when the value is already true, so
        // repeated triggers each reach current observers.
        actionPointsTriggered.setValue(true);
    }
    public LiveData<Boolean> isActionUserPointsFromWatchingTriggered() {
        return actionPointsTriggered;
    }
    /**
     * Needed after the action is handled: LiveData keeps its last value, so without a reset an
     * observer that re-attaches, for example after a configuration change, would receive true
     * again and repeat the action.
     */
    public void resetActionUserPointsFromWatching() {
        actionPointsTriggered.setValue(false);
    }

    /**
     * Works like the points flag: set true here, observers react, then resetProfileReloading must
     * set it back to false.
     */
    public void triggerProfileReloading() {
        actionProfileTriggered.setValue(true);
    }
    public LiveData<Boolean> isActionProfileReloading() {
        return actionProfileTriggered;
    }
    public void resetProfileReloading() {
        actionProfileTriggered.setValue(false);
    }

}
