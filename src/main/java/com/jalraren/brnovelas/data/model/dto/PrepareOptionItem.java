/*
 * Couples an episode with one option, serialized by Gson under the JSON keys "episode" and
 * "option".
 */
package com.jalraren.brnovelas.data.model.dto;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Only the all-args constructor is generated, so both fields are set together when built in code.
 */
@Data
@AllArgsConstructor
public class PrepareOptionItem {
    @SerializedName("episode")
    private EpisodeModel episode;
    @SerializedName("option")
    private OptionActionModel option;
}
