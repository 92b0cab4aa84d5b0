/*
 * Exposes novel listing, details, comments and the locally stored novel lists to the UI by passing
 * each call to one injected NovelsRepository and returning its LiveData or result unchanged. Four
 * list methods share repository.getNovels and differ only in which one of the genre, search and
 * year filters is filled, with the other two left null. The only state held here is one LiveData
 * of CommentDetailModel. Screens sharing this ViewModel can pass comment details through it: one
 * calls updateComments(detail), and observers of updateComments() receive it.
 */
package com.jalraren.brnovelas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalraren.brnovelas.data.model.entity.CommentDetailModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.repository.NovelsRepository;
import com.jalraren.brnovelas.data.response.CommentResponse;
import com.jalraren.brnovelas.data.response.DeleteCommentReplyResponse;
import com.jalraren.brnovelas.data.response.DetailsNovelResponse;
import com.jalraren.brnovelas.data.response.GenerateLinkResponse;
import com.jalraren.brnovelas.data.response.ListCommentReplyResponse;
import com.jalraren.brnovelas.data.response.ListNovelsResponse;
import com.jalraren.brnovelas.data.response.SendCommentReplyResponse;
import com.jalraren.brnovelas.data.response.UpdateCommentReplyResponse;

import java.util.List;

import javax.inject.Inject;

public class NovelsViewModel extends ViewModel {

    private final NovelsRepository repository;
    /**
     * Holds the last detail pushed through updateComments(detail); it starts empty, so observers
     * get nothing until the first push.
     */
    private final MutableLiveData<CommentDetailModel> commentDetailModelMutableLiveData = new MutableLiveData<>();

    /**
     * Hilt calls this constructor with the repository, through
     * NovelsViewModel_Factory.newInstance.
     */
    @Inject
    public NovelsViewModel(NovelsRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the repository's list directly rather than through LiveData, so the caller gets
     * whatever the repository produces on the calling thread.
     */
    public List<ListNovelModel> getAll() {
        return repository.getAll();
    }

    /**
     * Unfiltered listing with genre, search and year all null and only the page varying; for
     * example, getRecentNovels(2) calls getNovels(null, null, null, 2).
     */
    public LiveData<ListNovelsResponse> getRecentNovels(int currentPage) {
        return repository.getNovels(null, null, null, currentPage);
    }

    /**
     * The search text fills the second getNovels slot, and genre and year stay null.
     */
    public LiveData<ListNovelsResponse> searchNovels(String search, int currentPage) {
        return repository.getNovels(null, search, null, currentPage);
    }

    /**
     * The genre id fills the first getNovels slot, and search and year stay null.
     */
    public LiveData<ListNovelsResponse> getNovelsByGenreId(String genreId, int currentPage) {
        return repository.getNovels(genreId, null, null, currentPage);
    }

    /**
     * The year, given as a String, fills the third getNovels slot, and genre and search stay null.
     */
    public LiveData<ListNovelsResponse> getNovelsByYear(String currentYear, int currentPage) {
        return repository.getNovels(null, null, currentYear, currentPage);
    }

    public LiveData<DetailsNovelResponse> getDetails(String novelId) {
        return repository.getDetails(novelId);
    }

    /**
     * The url argument is passed as is to getNovelBySlug; no slug is extracted here.
     */
    public LiveData<DetailsNovelResponse> getNovelBySlug(String url) {
        return repository.getNovelBySlug(url);
    }

    public LiveData<GenerateLinkResponse> generateNovelLink(long episodeId) {
        return repository.generateNovelLink(episodeId);
    }

    /**
     * isNovel is forwarded unchanged. sendComment, deleteComment, updateComment and getComments
     * all return the same CommentResponse type.
     */
    public LiveData<CommentResponse> sendComment(long id, String comment, boolean isNovel) {
        return repository.sendComment(id, comment, isNovel);
    }

    public LiveData<SendCommentReplyResponse> sendCommentReply(long commentId, String comment) {
        return repository.sendCommentReply(commentId, comment);
    }

    /**
     * The list position travels to the repository along with the id. Comment ids are int here,
     * while sendComment, sendCommentReply and getComments take long.
     */
    public LiveData<CommentResponse> deleteComment(int commentId, int position) {
        return repository.deleteComment(commentId, position);
    }

    public LiveData<DeleteCommentReplyResponse> deleteCommentReply(int commentId) {
        return repository.deleteCommentReply(commentId);
    }

    public LiveData<CommentResponse> updateComment(int commentId, String comment, boolean isNovel) {
        return repository.updateComment(commentId, comment, isNovel);
    }

    /**
     * Unlike sendCommentReply and deleteCommentReply, this reply call also forwards isNovel.
     */
    public LiveData<UpdateCommentReplyResponse> updateCommentReply(int commentId, String comment, boolean isNovel) {
        return repository.updateCommentReply(commentId, comment, isNovel);
    }

    public LiveData<ListCommentReplyResponse> getCommentsReplies(long commentId) {
        return repository.getCommentsReplies(commentId);
    }

    public LiveData<CommentResponse> getComments(long id, int page) {
        return repository.getComments(id, page);
    }

    public void toRecents(ListNovelModel item) {
        repository.toRecents(item);
    }

    /**
     * limit is forwarded unchanged to the repository.
     */
    public LiveData<List<ListNovelModel>> getRecents(int limit) {
        return repository.getRecents(limit);
    }

    /**
     * Named toggleFavorited here but forwards to repository.toggleFavorite with the same two
     * arguments.
     */
    public void toggleFavorited(String novelId, boolean isFavorited) {
        repository.toggleFavorite(novelId, isFavorited);
    }

    public void toggleVisited(String novelId, boolean isVisited) {
        repository.toggleVisited(novelId, isVisited);
    }

    public void updateRoomNovels(List<ListNovelModel> items) {
        repository.updateRoomNovels(items);
    }

    /**
     * type is a plain String passed on with the page to repository.moreItems and is not checked
     * here.
     */
    public LiveData<ListNovelsResponse> moreItems(String type, int currentPage) {
        return repository.moreItems(type, currentPage);
    }

    /**
     * Observer side of the shared comment channel. Every call returns the same LiveData instance,
     * typed as read-only.
     */
    public LiveData<CommentDetailModel> updateComments() {
        return commentDetailModelMutableLiveData;
    }

    /**
     * Uses setValue, so it must run on the main thread, since LiveData throws otherwise. Pushing
     * the same detail again still notifies observers again.
     */
    public void updateComments(CommentDetailModel detail) {
        commentDetailModelMutableLiveData.setValue(detail);
    }

    public void cleanAll() {
        repository.cleanAll();
    }

    /**
     * Returns a plain boolean that the repository computes on the calling thread.
     */
    public boolean containsData() {
        return repository.containsData();
    }
}
