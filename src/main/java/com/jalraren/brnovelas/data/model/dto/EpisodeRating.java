/*
 * Pairs an episode with an action string, with Lombok-generated accessors, equals, hashCode and
 * both constructors.
 */
package com.jalraren.brnovelas.data.model.dto;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Episode model paired with the selected action
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class EpisodeRating {
    /**
     * Empty rather than null after the no-args constructor; the all-args constructor overwrites it
     * with whatever is passed.
     */
    private String action = "";
    private EpisodeModel episode;
}
