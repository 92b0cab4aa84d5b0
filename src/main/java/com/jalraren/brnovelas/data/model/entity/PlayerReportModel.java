/*
 * Gson-mapped report that bundles a device id, a log text and a URL with the novel, season,
 * chapter episode and option it concerns.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlayerReportModel {

    /**
     * Gson reads and writes this under the JSON key device_id rather than the field name.
     */
    @SerializedName("device_id")
    private String deviceId;
    private String log;
    private String url;
    private ListNovelModel novel;
    private SeasonModel season;
    private EpisodeModel chapter;
    private OptionUrlModel option;
}
