/*
 * Fronts NovelsRepository for novel screens. Recent listing, search, genre and year filters all go
 * through one getNovels call, with the unused filters passed as null. Details and comments come
 * back as LiveData, while recents, favorite and visited flags, and stored-novel updates are direct
 * calls. The only state held here is a MutableLiveData of CommentDetailModel: one updateComments
 * overload sets it and the other exposes it, so every observer of the getter receives the comment
 * most recently set.
 */
package com.zenverix.doramas.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zenverix.doramas.data.model.entity.CommentDetailModel;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.repository.NovelsRepository;
import com.zenverix.doramas.data.response.CommentResponse;
import com.zenverix.doramas.data.response.DetailsNovelResponse;
import com.zenverix.doramas.data.response.ListNovelsResponse;

import java.util.List;

import javax.inject.Inject;

public class NovelsViewModel extends ViewModel {
    private final NovelsRepository repository;
    /**
     * Starts with no value, so observers receive nothing until updateComments(CommentDetailModel)
     * is first called. It lives as long as the view model, so it survives configuration changes.
     */
    private final MutableLiveData<CommentDetailModel> commentDetailModelMutableLiveData = new MutableLiveData<>();

    @Inject
    public NovelsViewModel(NovelsRepository repository) {
        this.repository = repository;
    }

    public List<ListNovelModel> getAll() {
        return repository.getAll();
    }

    public LiveData<ListNovelsResponse> getRecentNovels(int page) {
        // getNovels takes genre id, search text, year and page in that order, as the wrappers
        // below show. A plain recent listing passes null for all three filters.
        return repository.getNovels(null, null, null, page);
    }

    /**
     * For example, searchNovels("love", 2) calls getNovels(null, "love", null, 2).
     */
    public LiveData<ListNovelsResponse> searchNovels(String search, int page) {
        return repository.getNovels(null, search, null, page);
    }

    public LiveData<ListNovelsResponse> getNovelsByGenreId(String genreId, int page) {
        return repository.getNovels(genreId, null, null, page);
    }

    /**
     * Year is passed as a String, so a value such as "2020" reaches the repository as text.
     */
    public LiveData<ListNovelsResponse> getNovelsByYear(String year, int page) {
        return repository.getNovels(null, null, year, page);
    }

    public LiveData<DetailsNovelResponse> getDetails(String novelId) {
        return repository.getDetails(novelId);
    }

    /**
     * novelId is a long here, while getDetails takes the id as a String, so callers must hold or
     * convert both forms.
     */
    public LiveData<CommentResponse> sendComment(long novelId, String comment) {
        return repository.sendComment(novelId, comment);
    }

    public LiveData<CommentResponse> deleteComment(int id) {
        return repository.deleteComment(id);
    }

    public LiveData<CommentResponse> getComments(long novelId, int page) {
        return repository.getComments(novelId, page);
    }

    public void toRecents(ListNovelModel novel) {
        repository.toRecents(novel);
    }

    /**
     * limit is forwarded unchanged; how zero or negative values behave depends on the repository.
     */
    public LiveData<List<ListNovelModel>> getRecents(int limit) {
        return repository.getRecents(limit);
    }

    public void toggleFavorited(String novelId, boolean isFavorited) {
        repository.toggleFavorited(novelId, isFavorited);
    }

    public void toggleVisited(String novelId, boolean visited) {
        repository.toggleVisited(novelId, visited);
    }

    public void updateRoomNovels(List<ListNovelModel> model) {
        repository.updateRoomNovels(model);
    }

    public LiveData<ListNovelsResponse> moreItems(String type, int page) {
        return repository.moreItems(type, page);
    }

    /**
     * Returns the same LiveData on every call, so observers registered from different screens all
     * see each update.
     */
    public LiveData<CommentDetailModel> updateComments() {
        return commentDetailModelMutableLiveData;
    }

    public void updateComments(CommentDetailModel commentDetailModel) {
        // setValue must be called on the main thread, as LiveData requires, and active observers
        // are notified right away.
        commentDetailModelMutableLiveData.setValue(commentDetailModel);
    }

    public void cleanAll() {
        repository.cleanAll();
    }

    public boolean containsData() {
        return repository.containsData();
    }
}
