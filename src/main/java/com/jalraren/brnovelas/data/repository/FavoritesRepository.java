/*
 * Keeps the favourite flag in the local novel table and, for a logged-in user, the server's copy
 * in step. Favourites are read straight from the NovelsDao. Toggling writes locally first and then
 * enqueues an asynchronous authenticated request.
 */
package com.jalraren.brnovelas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalraren.brnovelas.data.db.NovelsDao;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.network.AuthRetrofitApiService;
import com.jalraren.brnovelas.data.utils.UserUtils;

import java.util.List;

import javax.inject.Inject;

public class FavoritesRepository extends BaseRepository {

    private final AuthRetrofitApiService service;
    private final NovelsDao novelsDao;
    private final UserUtils userUtils;

    @Inject
    public FavoritesRepository(AuthRetrofitApiService service, NovelsDao novelsDao, UserUtils userUtils) {
        this.service = service;
        this.novelsDao = novelsDao;
        this.userUtils = userUtils;
    }

    public LiveData<List<ListNovelModel>> getFavorites() {
        return novelsDao.getFavorites();
    }

    public Boolean isFavorites(String id) {
        return novelsDao.isFavorited(id);
    }

    /**
     * If a row with the novel's id exists, the stored row replaces the passed object, so the
     * caller's other fields are not written. Otherwise the passed novel is inserted. Either way
     * the result of toggleFavorite() is saved.
     */
    public LiveData<Boolean> onToggleFavorites(ListNovelModel novel) {
        MutableLiveData<Boolean> result = new MutableLiveData<>();

        if(novelsDao.isExists(novel.getId())) {
            novel = novelsDao.getNovelById(novel.getId());
            novelsDao.updateNovel(novel.toggleFavorite());
        } else {
            novelsDao.insertNovel(novel.toggleFavorite());
        }

        if(userUtils.isLogged()){
            service.toggleFavorited(userUtils.getBearerToken(), novel.getId(), novel.isFavorited()).enqueue(authDefaultCallback());
        }

        // The flag is read from the novel variable and set synchronously; setValue must be called
        // on the main thread.
        result.setValue(novel.isFavorited());

        return result;
    }

}
