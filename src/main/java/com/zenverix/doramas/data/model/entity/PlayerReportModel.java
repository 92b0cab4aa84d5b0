/*
 * Bundles a device id, a log and a URL with the novel, season, episode and source option they
 * concern; Gson writes deviceId as device_id.
 */
package com.zenverix.doramas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class PlayerReportModel {

    @SerializedName("device_id")
    private String deviceId;
    private String log;
    private String url;
    private ListNovelModel novel;
    private SeasonModel season;
    private EpisodeModel chapter;
    private OptionUrlModel option;
}
