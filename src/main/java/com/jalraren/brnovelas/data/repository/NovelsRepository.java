/*
 * Central access point for novel data, drawing on three sources. The NovelsDao table holds local
 * lists, recents and flags. The plain Retrofit service handles catalogue, details and comment
 * reads, and the authenticated service handles comment writes and flag syncing. Network calls
 * return LiveData through the inherited makeCall, while local updates run synchronously on the
 * DAO. Flag changes all follow one order: write to the local table first, then, only when
 * UserUtils reports a login, enqueue the same change to the server with the shared
 * authDefaultCallback.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.model.dto.UpdateComment;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.network.RetrofitApiService;
import com.jalraren.brnovelas.data.response.CommentResponse;
import com.jalraren.brnovelas.data.response.DeleteCommentReplyResponse;
import com.jalraren.brnovelas.data.response.DetailsNovelResponse;
import com.jalraren.brnovelas.data.response.GenerateLinkResponse;
import com.jalraren.brnovelas.data.response.ListCommentReplyResponse;
import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.data.response.SendCommentReplyResponse;
import com.jalraren.brnovelas.data.response.UpdateCommentReplyResponse;
import com.jalraren.brnovelas.data.utils.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class NovelsRepository extends BaseRepository {

    private final RetrofitApiService service;
    private final AuthRetrofitApiService authService;
    private final NovelsDao novelsDao;
    private final UserUtils userUtils;

    @Inject
    public NovelsRepository(RetrofitApiService service, AuthRetrofitApiService authService, NovelsDao novelsDao, UserUtils userUtils) {
        this.service = service;
        this.authService = authService;
        this.novelsDao = novelsDao;
        this.userUtils = userUtils;
    }

    public List<ListNovelModel> getAll() {
        return novelsDao.getAll();
    }

    public LiveData<ListNovelsResponse> getNovels(String genreId, String query, String year, int page) {
        return makeCall(service.getNovels(genreId, query, year, page), ListNovelsResponse.class);
    }

    /**
     * Passes the current bearer token through the plain service; getComments and
     * getCommentsReplies do the same.
     */
    public LiveData<DetailsNovelResponse> getDetails(String novelId) {
        return makeCall(service.getDetails(userUtils.getBearerToken(), novelId), DetailsNovelResponse.class);
    }

    public LiveData<DetailsNovelResponse> getNovelBySlug(String novelSlug) {
        return makeCall(service.getNovelBySlug(novelSlug), DetailsNovelResponse.class);
    }

    public LiveData<GenerateLinkResponse> generateNovelLink(long novelId) {
        return makeCall(service.generateNovelLink(novelId), GenerateLinkResponse.class);
    }

    public LiveData<List<ListNovelModel>> getRecents(int limit) {
        return novelsDao.getRecents(limit);
    }

    /**
     * Marks a novel as visited. For an existing row, the name, poster and backdrop from the passed
     * novel are copied onto the stored row, which keeps its other stored fields such as the
     * favourite flag, and the result of toVisited() is saved. A novel with no row is inserted
     * after toVisited().
     */
    public void toRecents(ListNovelModel novel) {
        ListNovelModel model;
        if(novelsDao.isExists(novel.getId())) {
            final String name = novel.getName();
            final String poster = novel.getPoster();
            final String backdrop = novel.getBackdrop();
            model = novelsDao.getNovelById(novel.getId());
            model.setBackdrop(backdrop);
            model.setPoster(poster);
            model.setName(name);
            model = model.toVisited();
            novelsDao.updateNovel(model);
        } else {
            model = novel.toVisited();
            novelsDao.insertNovel(model);
        }
        // The server receives the id and visited flag from model, the object actually written to
        // the table, not from the passed novel.
        if(userUtils.isLogged()){
            authService.toggleVisited(userUtils.getBearerToken(), model.getId(), model.isVisited()).enqueue(authDefaultCallback());
        }
    }

    /**
     * Sets the favourite flag by id directly in the table without reading the row, then mirrors it
     * to the server only when logged in.
     */
    public void toggleFavorite(String novelId, boolean value) {
        novelsDao.toggleFavorited(novelId, value);
        if(userUtils.isLogged()){
            authService.toggleFavorited(userUtils.getBearerToken(), novelId, value).enqueue(authDefaultCallback());
        }
    }

    public void toggleVisited(String novelId, boolean value) {
        novelsDao.toggleVisited(novelId, value);
        if(userUtils.isLogged()){
            authService.toggleVisited(userUtils.getBearerToken(), novelId, value).enqueue(authDefaultCallback());
        }
    }

    /**
     * Replaces the whole local table by deleting every row first and then inserting the new list.
     * An empty list leaves the table empty with no insert call. A null list throws at size() after
     * the table has already been cleared.
     */
    public void updateRoomNovels(List<ListNovelModel> novels) {
        novelsDao.deleteAll();
        if(novels.size() > 0) {
            novelsDao.insertNovels(novels);
        }
    }

    public LiveData<ListNovelsResponse> moreItems(String type, int page) {
        return makeCall(service.moreItems(type, page), ListNovelsResponse.class);
    }

    public LiveData<CommentResponse> sendComment(long postId, String comment, boolean details) {
        return makeCall(authService.sendComment(userUtils.getBearerToken(), postId, comment, details), CommentResponse.class);
    }

    public LiveData<SendCommentReplyResponse> sendCommentReply(long commentId, String comment) {
        return makeCall(authService.sendCommentReply(userUtils.getBearerToken(), commentId, comment), SendCommentReplyResponse.class);
    }

    /**
     * The position argument is forwarded to the service unchanged, alongside the comment id.
     */
    public LiveData<CommentResponse> deleteComment(int commentId, int position) {
        return makeCall(authService.deleteComment(userUtils.getBearerToken(), commentId, position), CommentResponse.class);
    }

    public LiveData<DeleteCommentReplyResponse> deleteCommentReply(int commentId) {
        return makeCall(authService.deleteCommentReply(userUtils.getBearerToken(), commentId), DeleteCommentReplyResponse.class);
    }

    /**
     * Both updateComment and updateCommentReply wrap the id, text and details flag in an
     * UpdateComment body; only the response type differs.
     */
    public LiveData<CommentResponse> updateComment(int commentId, String comment, boolean details) {
        return makeCall(authService.updateComment(userUtils.getBearerToken(), new UpdateComment(commentId, comment, details)), CommentResponse.class);
    }

    public LiveData<UpdateCommentReplyResponse> updateCommentReply(int commentId, String comment, boolean details) {
        return makeCall(authService.updateCommentReply(userUtils.getBearerToken(), new UpdateComment(commentId, comment, details)), UpdateCommentReplyResponse.class);
    }

    public LiveData<CommentResponse> getComments(long novelId, int page) {
        return makeCall(service.getComments(userUtils.getBearerToken(), novelId, page), CommentResponse.class);
    }

    public LiveData<ListCommentReplyResponse> getCommentsReplies(long commentId) {
        return makeCall(service.getCommentsReply(userUtils.getBearerToken(), commentId), ListCommentReplyResponse.class);
    }

    /**
     * Same effect as updateRoomNovels with an empty list: every local row is deleted.
     */
    public void cleanAll(){
        novelsDao.deleteAll();
    }

    /**
     * True when the table holds at least one row; the count is read synchronously from the DAO.
     */
    public boolean containsData(){
        return novelsDao.getCount() > 0;
    }
}
