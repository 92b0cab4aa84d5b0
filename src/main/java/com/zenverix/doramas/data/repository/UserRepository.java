/*
 * Exposes the signed-in user's account, playback, reporting, payment and list requests as
 * LiveData. Every method reads the bearer token from UserUtils when it is called and passes it as
 * the first argument to the authenticated service, so a token change affects only later calls.
 * Apart from togglePlayerState, each method returns a new empty MutableLiveData and enqueues the
 * call. When Retrofit answers, it sets exactly one value: the body on success, otherwise a
 * response of the same type holding an error message. Nothing is cached between calls.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenverix.doramas.data.model.entity.DataSyncModel;
import com.zenverix.doramas.data.model.entity.PlayerSyncModel;
import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.response.ListAvatarResponse;
import com.zenverix.doramas.data.response.ListNovelsResponse;
import com.zenverix.doramas.data.response.LoginResponse;
import com.zenverix.doramas.data.response.NovelReportResponse;
import com.zenverix.doramas.data.response.PaymentResponse;
import com.zenverix.doramas.data.response.PixResponse;
import com.zenverix.doramas.data.response.PlayerPointResponse;
import com.zenverix.doramas.data.response.SendMessageResponse;
import com.zenverix.doramas.data.response.SyncDetailsResponse;
import com.zenverix.doramas.data.response.UserDetailsResponse;
import com.zenverix.doramas.data.response.UserEpisodesResponse;
import com.zenverix.doramas.data.response.UserProfileResponse;
import com.zenverix.doramas.data.utils.UserUtils;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserRepository extends BaseRepository {

    /**
     * Client for the endpoints that take the authorization header; the token is supplied
     * separately on each request.
     */
    private final AuthRetrofitApiService service;
    /**
     * Source of the bearer token. It is asked again on every request, not stored in this class.
     */
    private final UserUtils userUtils;

    @Inject
    public UserRepository(AuthRetrofitApiService service, UserUtils userUtils) {
        this.service = service;
        this.userUtils = userUtils;
    }

    /**
     * Fetches the profile. Callers observe the returned LiveData, which stays empty until the
     * request completes or fails.
     */
    public LiveData<UserProfileResponse> geProfile() {
        final MutableLiveData<UserProfileResponse> data = new MutableLiveData<>();

        // The token is read here, once per call, before the request is queued.
        Call<UserProfileResponse> call = service.geProfile(userUtils.getBearerToken());
        // enqueue returns immediately and the callback fires later, so data is returned to the
        // caller while it is still empty.
        call.enqueue(new Callback<UserProfileResponse>() {
            @Override
            public void onResponse(Call<UserProfileResponse> call, Response<UserProfileResponse> response) {
                // A 2xx with a null body also falls to the else branch. There errorBody() is null
                // for successful responses, so getError is called with null.
                if (response.isSuccessful() && response.body() != null) {
                    // setValue is only allowed on the main thread; Retrofit on Android delivers
                    // enqueue callbacks there by default.
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new UserProfileResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<UserProfileResponse> call, Throwable t) {
                // Failures with no HTTP answer, such as a lost connection, arrive here. The
                // message may be null.
                data.setValue(new UserProfileResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Same flow as geProfile for the details endpoint. An error still produces a non-null
     * UserDetailsResponse built from the message, so observers cannot use null to detect failure.
     */
    public LiveData<UserDetailsResponse> getDetails(){
        final MutableLiveData<UserDetailsResponse> data = new MutableLiveData<>();

        Call<UserDetailsResponse> call = service.getDetails(userUtils.getBearerToken());
        call.enqueue(new Callback<UserDetailsResponse>() {
            @Override
            public void onResponse(Call<UserDetailsResponse> call, Response<UserDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new UserDetailsResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<UserDetailsResponse> call, Throwable t) {
                data.setValue(new UserDetailsResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Sends dataSyncModel as given. This method neither reads nor changes it, and the server's
     * reply or the error message arrives through the LiveData.
     */
    public LiveData<SyncDetailsResponse> syncDetails(final DataSyncModel dataSyncModel) {
        final MutableLiveData<SyncDetailsResponse> data = new MutableLiveData<>();

        // Token first, then the model, matching the order of the service method's parameters.
        Call<SyncDetailsResponse> call = service.syncDetails(userUtils.getBearerToken(), dataSyncModel);
        call.enqueue(new Callback<SyncDetailsResponse>() {
            @Override
            public void onResponse(Call<SyncDetailsResponse> call, Response<SyncDetailsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new SyncDetailsResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<SyncDetailsResponse> call, Throwable t) {
                data.setValue(new SyncDetailsResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Fire-and-forget: both callbacks below are empty, so neither the result nor a failure reaches
     * the caller, and the method returns as soon as the call is queued.
     */
    public void togglePlayerState(PlayerSyncModel playerModel) {
        Call<PlayerPointResponse> call = service
                .togglePlayerState(userUtils.getBearerToken(), playerModel);

        call.enqueue(new Callback<PlayerPointResponse>() {
            @Override
            public void onResponse(Call<PlayerPointResponse> call, Response<PlayerPointResponse> response) {

            }

            @Override
            public void onFailure(Call<PlayerPointResponse> call, Throwable t) {

            }
        });
    }

    /**
     * Requests the user's point state using only the token. It uses the same PlayerPointResponse
     * type whose result togglePlayerState ignores.
     */
    public LiveData<PlayerPointResponse> checkUserPoints() {
        final MutableLiveData<PlayerPointResponse> data = new MutableLiveData<>();

        Call<PlayerPointResponse> call = service
                .checkUserPoints(userUtils.getBearerToken());

        call.enqueue(new Callback<PlayerPointResponse>() {
            @Override
            public void onResponse(Call<PlayerPointResponse> call, Response<PlayerPointResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    // On error, observers get a PlayerPointResponse that carries only the message,
                    // not point data from the server.
                    data.setValue(new PlayerPointResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<PlayerPointResponse> call, Throwable t) {
                data.setValue(new PlayerPointResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Submits a report for one episode, identified by novel id, season path and episode path.
     * repName is passed through unchanged.
     */
    public LiveData<NovelReportResponse> novelReported(String idNovel, String pathSeason,
                                                       String pathEp, String repName) {

        final MutableLiveData<NovelReportResponse> data = new MutableLiveData<>();

        Call<NovelReportResponse> call = service
                .novelReported(userUtils.getBearerToken(), idNovel, pathSeason, pathEp, repName);

        call.enqueue(new Callback<NovelReportResponse>() {
            @Override
            public void onResponse(Call<NovelReportResponse> call, Response<NovelReportResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new NovelReportResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<NovelReportResponse> call, Throwable t) {
                data.setValue(new NovelReportResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Queries the check endpoint with the same three identifiers as novelReported, without
     * repName. Both return NovelReportResponse, so the same observer code can handle either
     * result.
     */
    public LiveData<NovelReportResponse> checkNovelReported(String idNovel, String pathSeason,
                                                            String pathEp) {

        final MutableLiveData<NovelReportResponse> data = new MutableLiveData<>();

        Call<NovelReportResponse> call = service
                .checkNovelReported(userUtils.getBearerToken(), idNovel, pathSeason, pathEp);

        call.enqueue(new Callback<NovelReportResponse>() {
            @Override
            public void onResponse(Call<NovelReportResponse> call, Response<NovelReportResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new NovelReportResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<NovelReportResponse> call, Throwable t) {
                data.setValue(new NovelReportResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Requests a Pix payment tied to playerId. Each call sends a new request, so calling twice
     * issues two requests.
     */
    public LiveData<PixResponse> getPixPayment(String playerId) {
        final MutableLiveData<PixResponse> data = new MutableLiveData<>();

        Call<PixResponse> call = service.getPixPayment(userUtils.getBearerToken(), playerId);

        call.enqueue(new Callback<PixResponse>() {
            @Override
            public void onResponse(Call<PixResponse> call, Response<PixResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new PixResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<PixResponse> call, Throwable t) {
                data.setValue(new PixResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * The payment id travels as a long with the token. Each call makes a single request, so
     * polling means calling again and observing each new LiveData.
     */
    public LiveData<PaymentResponse> checkPixPayment(long paymentId) {
        final MutableLiveData<PaymentResponse> data = new MutableLiveData<>();

        Call<PaymentResponse> call = service.checkPixPayment(userUtils.getBearerToken(), paymentId);

        call.enqueue(new Callback<PaymentResponse>() {
            @Override
            public void onResponse(Call<PaymentResponse> call, Response<PaymentResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new PaymentResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<PaymentResponse> call, Throwable t) {
                data.setValue(new PaymentResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Sends deviceId together with the token. On error the LoginResponse carries only the message.
     */
    public LiveData<LoginResponse> checkMultiLogin(String deviceId) {
        final MutableLiveData<LoginResponse> data = new MutableLiveData<>();

        Call<LoginResponse> call = service
                .checkMultiLogin(userUtils.getBearerToken(), deviceId);

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new LoginResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                data.setValue(new LoginResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Loads the avatar list; on failure, observers receive a ListAvatarResponse holding the error
     * message instead of a list.
     */
    public LiveData<ListAvatarResponse> getAvatars() {
        final MutableLiveData<ListAvatarResponse> data = new MutableLiveData<>();

        Call<ListAvatarResponse> call = service.getAvatars(userUtils.getBearerToken());
        call.enqueue(new Callback<ListAvatarResponse>() {
            @Override
            public void onResponse(Call<ListAvatarResponse> call, Response<ListAvatarResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new ListAvatarResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<ListAvatarResponse> call, Throwable t) {
                data.setValue(new ListAvatarResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Sends the chosen avatar string unchanged; no check on its value happens here.
     */
    public LiveData<SendMessageResponse> updateAvatar(String avatar) {
        final MutableLiveData<SendMessageResponse> data = new MutableLiveData<>();

        Call<SendMessageResponse> call = service.updateAvatar(userUtils.getBearerToken(), avatar);
        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new SendMessageResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                data.setValue(new SendMessageResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * The new password goes to the service as given; no length or format check happens in this
     * class.
     */
    public LiveData<SendMessageResponse> changePassword(String password) {
        final MutableLiveData<SendMessageResponse> data = new MutableLiveData<>();

        Call<SendMessageResponse> call = service
                .changePassword(userUtils.getBearerToken(), password);
        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new SendMessageResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                data.setValue(new SendMessageResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Fetches one page sorted by orderBy. page is forwarded as is, so the caller tracks which page
     * comes next and merges the results.
     */
    public LiveData<ListNovelsResponse> moreItems(String orderBy, int page) {
        final MutableLiveData<ListNovelsResponse> data = new MutableLiveData<>();

        Call<ListNovelsResponse> call = service.moreItems(userUtils.getBearerToken(), orderBy, page);
        call.enqueue(new Callback<ListNovelsResponse>() {
            @Override
            public void onResponse(Call<ListNovelsResponse> call, Response<ListNovelsResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new ListNovelsResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<ListNovelsResponse> call, Throwable t) {
                data.setValue(new ListNovelsResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * One page per call, with page forwarded unchanged. Each call returns a fresh LiveData, so an
     * observer of an earlier page is not notified about later ones.
     */
    public LiveData<UserEpisodesResponse> getCheckedEpisodes(int page) {
        final MutableLiveData<UserEpisodesResponse> data = new MutableLiveData<>();

        Call<UserEpisodesResponse> call = service
                .getCheckedEpisodes(userUtils.getBearerToken(), page);

        call.enqueue(new Callback<UserEpisodesResponse>() {
            @Override
            public void onResponse(Call<UserEpisodesResponse> call, Response<UserEpisodesResponse> response) {
                if (response.isSuccessful() && response.body() != null) {
                    data.setValue(response.body());
                } else {
                    String errorMessage = getError(response.errorBody());
                    data.setValue(new UserEpisodesResponse(errorMessage));
                }
            }

            @Override
            public void onFailure(Call<UserEpisodesResponse> call, Throwable t) {
                data.setValue(new UserEpisodesResponse(t.getMessage()));
            }
        });

        return data;
    }

}
