/*
 * Contract for supplying the episode list to callers as observable LiveData.
 */
package com.jalraren.brnovelas.data.source;

import androidx.lifecycle.LiveData;

import com.jalraren.brnovelas.data.response.EpisodesResponse;

public interface EpisodesDataSource {
    LiveData<EpisodesResponse> getEpisodes();
}
