/*
 * Pairs a novel id with favorited and visited flags for Gson.
 */
package com.zenverix.doramas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class NovelSyncModel {

    /**
     * Serialized as novel_id.
     */
    @SerializedName("novel_id")
    private String id;
    private boolean favorited;
    private boolean visited;
}
