/*
 * Groups four lists of sync records: novels, seasons, episodes and players.
 */
package com.jalraren.brnovelas.data.model.entity;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class DataSyncModel {

    /**
     * Each list starts empty, so an absent section yields no entries rather than null.
     */
    private List<NovelSyncModel> novels = new ArrayList<>();
    private List<SeasonSyncModel> seasons = new ArrayList<>();
    private List<EpisodeSyncModel> episodes = new ArrayList<>();
    private List<PlayerSyncModel> players = new ArrayList<>();


}
