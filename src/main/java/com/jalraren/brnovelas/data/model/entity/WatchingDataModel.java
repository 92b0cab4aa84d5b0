package com.jalraren.brnovelas.data.model.entity;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WatchingDataModel implements Serializable {
    private String id;
    /**
     * Marks the id as an episode id; toEpisode and update always set it true.
     */
    private boolean episode;
}
