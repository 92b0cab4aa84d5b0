/*
 * Combines remote novel data with a local table of novels reached through NovelsDao. getNovels,
 * getDetails, moreItems and the comment calls each start one Retrofit request and return a
 * LiveData that receives a single value. That value is either the body or an error response built
 * from the error body or the failure message. Recents, favorite flags and visited flags are
 * written to the DAO first and sent to the server only when UserUtils reports a logged-in user,
 * using the authenticated service with the inherited default callback. updateRoomNovels, cleanAll
 * and containsData act on the table as a whole.
 */
package com.zenverix.doramas.data.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zenverix.doramas.data.db.NovelsDao;
import com.zenverix.doramas.data.model.entity.ListNovelModel;
import com.zenverix.doramas.data.network.AuthRetrofitApiService;
import com.zenverix.doramas.data.network.RetrofitApiService;
import com.zenverix.doramas.data.response.CommentResponse;
import com.zenverix.doramas.data.response.DetailsNovelResponse;
import com.zenverix.doramas.data.response.ListNovelsResponse;
import com.zenverix.doramas.data.utils.UserUtils;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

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

    /**
     * Reads the whole table synchronously through the DAO, unlike the LiveData methods, so the
     * query runs on the calling thread.
     */
    public List<ListNovelModel> getAll(){
        return this.novelsDao.getAll();
    }

    /**
     * The filters and the page go to the service unchanged, and the method returns before the
     * request completes.
     */
    public LiveData<ListNovelsResponse> getNovels(String genreId, String query, String year, int page) {
        MutableLiveData<ListNovelsResponse> data = new MutableLiveData<>();

        service.getNovels(genreId, query, year, page).enqueue(new Callback<ListNovelsResponse>() {
            @Override
            public void onResponse(Call<ListNovelsResponse> call, Response<ListNovelsResponse> response) {
                ListNovelsResponse novelsResponse;

                // A successful status with a null body still goes to the error branch, so the
                // LiveData never receives null.
                if (response.isSuccessful() && response.body() != null) {
                    novelsResponse = response.body();
                } else {
                    novelsResponse = new ListNovelsResponse(getError(response.errorBody()));
                }

                data.setValue(novelsResponse);
            }

            @Override
            public void onFailure(Call<ListNovelsResponse> call, Throwable t) {
                data.setValue(new ListNovelsResponse(t.getMessage()));
            }
        });

        return data;
    }

    public LiveData<DetailsNovelResponse> getDetails(String novelId) {
        MutableLiveData<DetailsNovelResponse> data = new MutableLiveData<>();

        // The current bearer token is sent along with the novel id, even though this call goes
        // through the non-authenticated service.
        service.getDetails(userUtils.getBearerToken(), novelId).enqueue(new Callback<DetailsNovelResponse>() {
            @Override
            public void onResponse(Call<DetailsNovelResponse> call, Response<DetailsNovelResponse> response) {
                DetailsNovelResponse detailsResponse;

                if (response.isSuccessful() && response.body() != null) {
                    detailsResponse = response.body();
                } else {
                    detailsResponse = new DetailsNovelResponse(getError(response.errorBody()));
                }

                data.setValue(detailsResponse);

            }

            @Override
            public void onFailure(Call<DetailsNovelResponse> call, Throwable t) {
                data.setValue(new DetailsNovelResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Returns the DAO's LiveData as is, with no network call; limit is passed to the query
     * unchanged.
     */
    public LiveData<List<ListNovelModel>> getRecents(int limit) {
        return novelsDao.getRecents(limit);
    }

    /**
     * Records a novel as visited locally, then tells the server if a user is logged in. Example:
     * for a stored novel with id 7, the stored row is reloaded by id and given the incoming name,
     * poster and backdrop. It is then turned into its visited form and updated, so fields held
     * only in the stored row are kept. An unknown id is instead converted from the incoming model
     * and inserted as given.
     */
    public void toRecents(ListNovelModel model) {
        MutableLiveData<ListNovelModel> data = new MutableLiveData<>();
        ListNovelModel listNovelModel;

        if (novelsDao.isExists(model.getId())) {
            // The three display fields are captured before model is reassigned to the stored row,
            // since that reassignment drops the incoming values.
            String name = model.getName();
            String poster = model.getPoster();
            String backdrop = model.getBackdrop();
            model = novelsDao.getNovelById(model.getId());
            model.setBackdrop(backdrop);
            model.setPoster(poster);
            model.setName(name);
            listNovelModel = model.toVisited();

            novelsDao.updateNovel(listNovelModel);
        } else {
            listNovelModel = model.toVisited();
            novelsDao.insertNovel(listNovelModel);
        }

        if (userUtils.isLogged()) {
            // Sends the visited flag of the saved model, so the server gets whatever toVisited
            // produced rather than a fixed value.
            authService.toggleVisited(userUtils.getBearerToken(), listNovelModel.getId(), listNovelModel.isVisited())
                    .enqueue(authDefaultCallback());
        }
    }

    /**
     * The local flag is written before the remote call, and users who are not logged in get only
     * the local change.
     */
    public void toggleFavorited(String novelId, boolean enable) {
        novelsDao.toggleFavorited(novelId, enable);

        if (userUtils.isLogged()) {
            authService.toggleFavorited(userUtils.getBearerToken(), novelId, enable)
                    .enqueue(authDefaultCallback());
        }
    }

    /**
     * Same local-then-remote order as toggleFavorited, applied to the visited flag.
     */
    public void toggleVisited(String novelId, boolean enable) {
        novelsDao.toggleVisited(novelId, enable);

        if (userUtils.isLogged()) {
            authService.toggleVisited(userUtils.getBearerToken(), novelId, enable)
                    .enqueue(authDefaultCallback());
        }
    }

    /**
     * Replaces the table with the given list. Rows are deleted first, so an empty list leaves the
     * table empty and the insert is skipped. A null list throws at size() after the table has
     * already been cleared.
     */
    public void updateRoomNovels(List<ListNovelModel> novels) {
        novelsDao.deleteAll();

        if (novels.size() > 0) {
            novelsDao.insertNovels(novels);
        }
    }

    /**
     * Fetches a further page of a list selected by type; the type string goes to the service
     * unchanged.
     */
    public LiveData<ListNovelsResponse> moreItems(String type, int page) {
        MutableLiveData<ListNovelsResponse> data = new MutableLiveData<>();

        service.moreItems(type, page).enqueue(new Callback<ListNovelsResponse>() {
            @Override
            public void onResponse(Call<ListNovelsResponse> call, Response<ListNovelsResponse> response) {

                ListNovelsResponse novelsResponse;

                if (response.isSuccessful() && response.body() != null) {
                    novelsResponse = response.body();
                } else {
                    novelsResponse = new ListNovelsResponse(getError(response.errorBody()));
                }

                data.setValue(novelsResponse);
            }

            @Override
            public void onFailure(Call<ListNovelsResponse> call, Throwable t) {
                data.setValue(new ListNovelsResponse(t.getMessage()));
            }
        });

        return data;

    }

    public LiveData<CommentResponse> sendComment(long postId, String comment) {
        MutableLiveData<CommentResponse> data = new MutableLiveData<>();

        // Posts the comment for postId with the bearer token from UserUtils, and reports the
        // outcome as a single CommentResponse.
        authService.sendComment(userUtils.getBearerToken(), postId, comment).enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                CommentResponse commentResponse;
                if (response.isSuccessful() && response.body() != null) {
                    commentResponse = response.body();
                } else {
                    commentResponse = new CommentResponse(getError(response.errorBody()));
                }

                data.setValue(commentResponse);
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                data.setValue(new CommentResponse(t.getMessage()));
            }
        });

        return data;
    }

    public LiveData<CommentResponse> deleteComment(int commentId) {
        MutableLiveData<CommentResponse> data = new MutableLiveData<>();

        // deleteComment takes an int id, while the other comment calls take long ids; each value
        // is passed straight to the service.
        authService.deleteComment(userUtils.getBearerToken(), commentId).enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                CommentResponse commentResponse;

                if (response.isSuccessful() && response.body() != null) {
                    commentResponse = response.body();
                } else {
                    commentResponse = new CommentResponse(getError(response.errorBody()));
                }

                data.setValue(commentResponse);

            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                data.setValue(new CommentResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Loads one page of comments for a novel, sending the bearer token through the public service.
     */
    public LiveData<CommentResponse> getComments(long novelId, int page) {
        MutableLiveData<CommentResponse> data = new MutableLiveData<>();

        service.getComments(userUtils.getBearerToken(), novelId, page).enqueue(new Callback<CommentResponse>() {
            @Override
            public void onResponse(Call<CommentResponse> call, Response<CommentResponse> response) {
                CommentResponse commentResponse;

                if (response.isSuccessful() && response.body() != null) {
                    commentResponse = response.body();
                } else {
                    commentResponse = new CommentResponse(getError(response.errorBody()));
                }

                data.setValue(commentResponse);
            }

            @Override
            public void onFailure(Call<CommentResponse> call, Throwable t) {
                data.setValue(new CommentResponse(t.getMessage()));
            }
        });

        return data;
    }

    /**
     * Clears the local novels table without contacting the server.
     */
    public void cleanAll() {
        novelsDao.deleteAll();
    }

    /**
     * True only when the DAO reports at least one row; a count of 0 gives false.
     */
    public boolean containsData() {
        return novelsDao.getCount() > 0;
    }
}
