/*
 * A source that contacts nothing and returns a fixed failure message.
 */
package com.jalraren.brnovelas.data.source;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.jalraren.brnovelas.data.response.EpisodesResponse;

public class ErrorEpisodesDataSource implements EpisodesDataSource {
    @Override
    public LiveData<EpisodesResponse> getEpisodes() {
        // The LiveData is created already holding its value, so observers receive the failed reply
        // as soon as they subscribe.
        return new MutableLiveData<>(new EpisodesResponse("Erro ao tentar recuperar episódios"));
    }
}
