/*
 * Declares the authenticated HTTP endpoints as a Retrofit interface, each taking the Authorization
 * header value as its first argument and building one request whose path is resolved against the
 * Retrofit base URL. Arguments travel as form fields on methods marked @FormUrlEncoded, as a body
 * serialized by the configured converter where a parameter carries @Body, in the URL through
 * @Path, or in the query string through @Query. Calling a method only creates a Call, and nothing
 * is sent until a caller enqueues or executes it, as EpisodesRepository does through makeCall or
 * with authDefaultCallback. The toggle endpoints return Call<String>, so their reply is read as
 * raw text rather than a parsed response object.
 */
package com.jalraren.brnovelas.data.network;

import com.jalraren.brnovelas.data.model.dto.EpisodeRating;
import com.jalraren.brnovelas.data.model.dto.PrepareOptionItem;
import com.jalraren.brnovelas.data.model.dto.UpdateComment;
import com.jalraren.brnovelas.data.model.entity.DataSyncModel;
import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.PlayerSyncModel;
import com.jalraren.brnovelas.data.response.CommentResponse;
import com.jalraren.brnovelas.data.response.DeleteCommentReplyResponse;
import com.jalraren.brnovelas.data.response.EpisodePrepareResponse;
import com.jalraren.brnovelas.data.response.EpisodeRatingResponse;
import com.jalraren.brnovelas.data.response.ListAvatarResponse;
import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.data.response.ListRequestsResponse;
import com.jalraren.brnovelas.data.response.LoginResponse;
import com.jalraren.brnovelas.data.response.NovelReportResponse;
import com.jalraren.brnovelas.data.response.PaymentResponse;
import com.jalraren.brnovelas.data.response.PixResponse;
import com.jalraren.brnovelas.data.response.PlayerPointResponse;
import com.jalraren.brnovelas.data.response.SendCommentReplyResponse;
import com.jalraren.brnovelas.data.response.SendMessageResponse;
import com.jalraren.brnovelas.data.response.SendRequestResponse;
import com.jalraren.brnovelas.data.response.SyncDetailsResponse;
import com.jalraren.brnovelas.data.response.UpdateCommentReplyResponse;
import com.jalraren.brnovelas.data.response.UserDetailsResponse;
import com.jalraren.brnovelas.data.response.UserEpisodesResponse;
import com.jalraren.brnovelas.data.response.UserProfileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AuthRetrofitApiService {

    /**
     * The whole DataSyncModel becomes the request body in one call, with the token in the header.
     */
    @POST("user/sync")
    Call<SyncDetailsResponse> syncDetails(@Header("Authorization") String auth, @Body DataSyncModel body);

    @POST("comment")
    @FormUrlEncoded
    Call<CommentResponse> sendComment(
            @Header("Authorization") String auth,
            @Field("novel_id") long novelId,
            @Field("comment") String comment,
            @Field("details") boolean details);

    /**
     * Fetches with POST but takes no body parameters, so only the header tells the server which
     * user is asking.
     */
    @POST("user/details")
    Call<UserDetailsResponse> getDetails(
            @Header("Authorization") String auth);

    @POST("user/profile")
    Call<UserProfileResponse> geProfile(
            @Header("Authorization") String auth);

    /**
     * The season is identified by a String id, and the reply is kept as plain text.
     */
    @POST("user/season/checked")
    @FormUrlEncoded
    Call<String> toggleSeasonChecked(
            @Header("Authorization") String auth,
            @Field("season_id") String seasonId,
            @Field("checked") boolean checked);

    /**
     * Both prepare endpoints reply with EpisodePrepareResponse, so a caller reads a plain
     * preparation and an option-driven one the same way.
     */
    @POST("episode/prepare/options")
    Call<EpisodePrepareResponse> prepareOptions(
            @Header("Authorization") String auth,
            @Body PrepareOptionItem prepareOptionItem);

    @POST("episode/prepare")
    Call<EpisodePrepareResponse> prepare(
            @Header("Authorization") String auth,
            @Body EpisodeModel episodeModel);

    /**
     * The body is an EpisodeRating that pairs the rating text with the episode, as built in
     * EpisodesRepository.episodeLikeOrDeslike.
     */
    @POST("user/episode/rating")
    Call<EpisodeRatingResponse> episodeLikeOrDeslike(
            @Header("Authorization") String auth,
            @Body EpisodeRating episodeRating);

    @POST("user/player/points")
    Call<PlayerPointResponse> checkUserPoints(
            @Header("Authorization") String auth);

    @POST("user/premium/pix")
    @FormUrlEncoded
    Call<PixResponse> getPixPayment(
            @Header("Authorization") String auth,
            @Field("player_id") String playerId);

    /**
     * The payment id goes as a long form field, so a caller must already hold that number to ask
     * about the payment's state.
     */
    @POST("user/premium/pix/check")
    @FormUrlEncoded
    Call<PaymentResponse> checkPixPayment(
            @Header("Authorization") String auth,
            @Field("payment_id") long paymentId);

    /**
     * Type and page go in the query string, so type "a" with page 2 requests
     * user/profile/novels?type=a&page=2, and Retrofit leaves out a null type.
     */
    @GET("user/profile/novels")
    Call<ListNovelsResponse> moreItems(
            @Header("Authorization") String auth,
            @Query("type") String type,
            @Query("page") int page);

    /**
     * The search text travels in the form body rather than the URL, and page selects which slice
     * of results comes back.
     */
    @FormUrlEncoded
    @POST("requests")
    Call<ListRequestsResponse> searchNovelsToRequest(
            @Header("Authorization") String auth,
            @Field("query") String query,
            @Field("page") int page);

    /**
     * tmdb_id is a String here, and alert_item is sent as true or false.
     */
    @FormUrlEncoded
    @POST("request/send")
    Call<SendRequestResponse> sendRequest(
            @Header("Authorization") String auth,
            @Field("tmdb_id") String tmdbId,
            @Field("name") String name,
            @Field("poster") String poster,
            @Field("alert_item") boolean alertItem);

    /**
     * novel_id is a String here while sendComment sends it as a long; for a numeric id both
     * form-encode to the same digits, for example 15 becomes novel_id=15.
     */
    @FormUrlEncoded
    @POST("user/novel/visited")
    Call<String> toggleVisited(
            @Header("Authorization") String auth,
            @Field("novel_id") String novelId,
            @Field("visited") boolean visited);

    @FormUrlEncoded
    @POST("user/novel/favorited")
    Call<String> toggleFavorited(
            @Header("Authorization") String auth,
            @Field("novel_id") String novelId,
            @Field("favorited") boolean favorited);

    /**
     * Checks by novel, season and episode name; novelReported sends the same three fields plus a
     * message.
     */
    @FormUrlEncoded
    @POST("user/novel/reported/check")
    Call<NovelReportResponse> checkNovelReported(
            @Header("Authorization") String auth,
            @Field("novel_id") String novelId,
            @Field("season_id") String seasonId,
            @Field("ep_name") String epName);

    @FormUrlEncoded
    @POST("avatar/update")
    Call<SendMessageResponse> updateAvatar(
            @Header("Authorization") String auth,
            @Field("avatar_url") String avatarUrl);

    @GET("avatars")
    Call<ListAvatarResponse> getAvatars(
            @Header("Authorization") String auth);

    @GET("user/profile/episodes")
    Call<UserEpisodesResponse> getCheckedEpisodes(
            @Header("Authorization") String auth,
            @Query("page") int page);

    /**
     * An episode is keyed by season id plus episode name, the same pair EpisodesRepository uses to
     * find the local row before calling this.
     */
    @FormUrlEncoded
    @POST("user/episode/checked")
    Call<String> toggleEpisodeChecked(
            @Header("Authorization") String auth,
            @Field("season_id") String seasonId,
            @Field("episode_name") String episodeName,
            @Field("checked") boolean checked);

    /**
     * Updating uses PUT with a serialized body while sendComment creates with form fields, and
     * both reply with CommentResponse.
     */
    @PUT("comment")
    Call<CommentResponse> updateComment(
            @Header("Authorization") String auth,
            @Body UpdateComment updateComment);

    /**
     * The int replaces {commentId} in the path and position goes in the query string, so 42 and 3
     * request comment/delete/42?position=3.
     */
    @DELETE("comment/delete/{commentId}")
    Call<CommentResponse> deleteComment(
            @Header("Authorization") String auth,
            @Path("commentId")int commentId,
            @Query("position")int position);

    @FormUrlEncoded
    @POST("user/novel/reported")
    Call<NovelReportResponse> novelReported(
            @Header("Authorization") String auth,
            @Field("novel_id") String novelId,
            @Field("season_id") String seasonId,
            @Field("ep_name") String epName,
            @Field("message")String message);

    @FormUrlEncoded
    @POST("user/password/update")
    Call<SendMessageResponse> changePassword(
            @Header("Authorization") String auth,
            @Field("password") String password);

    /**
     * The device id goes as a form field next to the token, and the reply is parsed into
     * LoginResponse.
     */
    @POST("user/login/status")
    @FormUrlEncoded
    Call<LoginResponse> checkMultiLogin(
            @Header("Authorization") String auth,
            @Field("device_id") String deviceId);

    /**
     * Shares PlayerPointResponse with checkUserPoints, so both player calls are read the same way.
     */
    @POST("user/player/state")
    Call<PlayerPointResponse> togglePlayerState(
            @Header("Authorization") String auth,
            @Body PlayerSyncModel playerSyncModel);

    /**
     * A reply points to its parent comment by a long id, while deleteCommentReply below takes an
     * int path id.
     */
    @POST("comment/reply")
    @FormUrlEncoded
    Call<SendCommentReplyResponse> sendCommentReply(
            @Header("Authorization") String auth,
            @Field("comment_id") long commentId,
            @Field("comment") String comment);

    @PUT("comment/reply")
    Call<UpdateCommentReplyResponse> updateCommentReply(
            @Header("Authorization") String auth,
            @Body UpdateComment updateComment);

    /**
     * Replies are deleted under comment/delete/reply/{id}, apart from top-level comments, so id 7
     * requests comment/delete/reply/7.
     */
    @DELETE("comment/delete/reply/{commentId}")
    Call<DeleteCommentReplyResponse> deleteCommentReply(
            @Header("Authorization") String auth,
            @Path("commentId")int commentId);

}
