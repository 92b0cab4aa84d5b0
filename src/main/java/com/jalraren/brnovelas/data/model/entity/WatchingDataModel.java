package com.jalraren.brnovelas.data.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WatchingDataModel {
    private String id;
    /**
     * Marks the id as an episode id; toEpisode and update always set it true.
     */
    private boolean episode;
}
