/*
 * Declares the Retrofit endpoints that need no login: app settings, catalogue browsing,
 * authentication, comment reading and error reports. Each method only builds a Call, and
 * repositories such as AuthRepository and EpisodesRepository pass these to makeCall, which
 * enqueues them and exposes the result as LiveData. The episode, novel detail and comment reads
 * still accept an Authorization header beside their other parameters.
 */
package com.jalraren.brnovelas.data.network;

import com.jalraren.brnovelas.data.model.entity.AppErrorModel;
import com.jalraren.brnovelas.data.model.entity.PlayerReportModel;
import com.jalraren.brnovelas.data.response.AdPlayerResponse;
import com.jalraren.brnovelas.data.response.AuthResponse;
import com.jalraren.brnovelas.data.response.CommentResponse;
import com.jalraren.brnovelas.data.response.CommunityResponse;
import com.jalraren.brnovelas.data.response.DetailsNovelResponse;
import com.jalraren.brnovelas.data.response.EpisodesResponse;
import com.jalraren.brnovelas.data.response.GenerateLinkResponse;
import com.jalraren.brnovelas.data.response.GenresResponse;
import com.jalraren.brnovelas.data.response.HomePageResponse;
import com.jalraren.brnovelas.data.response.ListCommentReplyResponse;
import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.data.response.RecentEpisodesResponse;
import com.jalraren.brnovelas.data.response.RecoveryPasswordResponse;
import com.jalraren.brnovelas.data.response.SendMessageResponse;
import com.jalraren.brnovelas.data.response.SettingsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitApiService {

    /**
     * Device and app facts are sent as form fields, with vpn_connected encoded as true or false.
     */
    @FormUrlEncoded
    @POST("settings")
    Call<SettingsResponse> getSettings(
            @Field("package_name") String packageName,
            @Field("app_version") String appVersion,
            @Field("push_token") String pushToken,
            @Field("device_lang") String deviceLang,
            @Field("device_code") String deviceCode,
            @Field("device_id") String deviceId,
            @Field("vpn_connected") boolean vpnConnected);

    @GET("genres")
    Call<GenresResponse> getGenres(
            @Query("page") int page);

    @GET("novels")
    Call<ListNovelsResponse> getNovels(
            @Query("genre_id") String id,
            @Query("query") String query,
            @Query("year") String year,
            @Query("page") int page);

    @GET("episodes")
    Call<RecentEpisodesResponse> getRecentEpisodes(
            @Query("page") int page);

    /**
     * The season id fills the path, so "12" requests season/12/episodes, and the header goes along
     * with it.
     */
    @GET("season/{seasonId}/episodes")
    Call<EpisodesResponse> getEpisodes(
            @Header("Authorization") String auth,
            @Path(value = "seasonId") String id);

    @GET("novel/{novelId}")
    Call<DetailsNovelResponse> getDetails(
            @Header("Authorization") String auth,
            @Path(value = "novelId") String id);

    /**
     * novel_id is a long here, the same type sendComment uses when posting.
     */
    @GET("comments")
    Call<CommentResponse> getComments(
            @Header("Authorization") String auth,
            @Query("novel_id") long novelId,
            @Query("page") int page);

    /**
     * login, googleLogin and register all answer with AuthResponse, so one handler can read the
     * result of each.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Call<AuthResponse> login(
            @Field("email") String email,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("auth/google/login")
    Call<AuthResponse> googleLogin(
            @Field("token") String authToken);

    @FormUrlEncoded
    @POST("auth/register")
    Call<AuthResponse> register(
            @Field("name") String name,
            @Field("email") String email,
            @Field("avatar") String avatar,
            @Field("password") String password);

    @FormUrlEncoded
    @POST("auth/recovery/password")
    Call<RecoveryPasswordResponse> recoveryPassword(
            @Field("email") String email);

    @GET("home")
    Call<HomePageResponse> getHome();

    @GET("community")
    Call<CommunityResponse> getCommunity();

    /**
     * Takes the same type and page query as the authenticated user/profile/novels call, but
     * targets more_items and sends no header.
     */
    @GET("more_items")
    Call<ListNovelsResponse> moreItems(
            @Query("type") String type,
            @Query("page") int page);

    /**
     * generateNovelLink asks for a slug link by numeric novel id, and getNovelBySlug turns such a
     * slug back into full novel details.
     */
    @GET("novels/slug/generate")
    Call<GenerateLinkResponse> generateNovelLink(
            @Query("novel_id") long novelId);

    @GET("novels/slug")
    Call<DetailsNovelResponse> getNovelBySlug(
            @Query("slug") String slug);

    @POST("player/report")
    Call<SendMessageResponse> sendErrorPlayer(
            @Body PlayerReportModel playerReportModel);

    /**
     * A POST with no body, where only the response matters.
     */
    @POST("player/ads_timer")
    Call<AdPlayerResponse> getAdInterval();

    @POST("app/report")
    Call<SendMessageResponse> sendErrorApp(
            @Body AppErrorModel body);

    /**
     * Replies are fetched by the parent comment's long id in the query string, with no page
     * parameter, unlike getComments.
     */
    @GET("comments/reply")
    Call<ListCommentReplyResponse> getCommentsReply(
            @Header("Authorization")String auth,
            @Query("comment_id")long commentId);
}
