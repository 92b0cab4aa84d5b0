/*
 * Holds one episode as Gson parses it from JSON, with Lombok generating the accessors, and turns
 * extractor responses into the episode's list of playable options. formatOptions is the only
 * method with logic. It orders the responses, copies them into option models through a JSON round
 * trip, then rewrites each option's label from its position and the quality label flag.
 */
package com.jalraren.brnovelas.data.model.entity;

import android.text.TextUtils;

import com.google.android.app.library.models.ExtractorRequest;
import com.google.android.app.library.models.ExtractorResponse;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class EpisodeModel implements Serializable {
    private long dbId;
    @SerializedName("season_id")
    private String seasonId;
    @SerializedName("watching_name")
    private String watchingName;
    private String id;
    private String name;
    private String overview;
    /**
     * Starts as an empty list, so a missing JSON key leaves an empty list rather than null,
     * because Gson builds the object through the no-argument constructor.
     */
    private List<OptionUrlModel> options = new ArrayList<>();
    private List<ActionEpModel> actions = new ArrayList<>();
    private int position;
    private String backdrop = "";
    private boolean checked;
    private boolean reported;
    private boolean expanded;
    @SerializedName("dated_at")
    private String datedAt;
    @SerializedName("is_rating_action")
    private boolean ratingAction;
    private boolean overViewAction;
    @SerializedName("is_translated")
    private boolean translated;
    private EpisodeRatingModel rating;

    // Popup
    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;

    // Extractors
    @SerializedName("extractors_retry_on_fail_enable")
    private boolean extractorRetryOnFailEnable;

    @SerializedName("extractors_enable")
    private boolean extractorsEnable;

    @SerializedName("extractors_url")
    private String extractorUrl;

    @SerializedName("extractors")
    private List<ExtractorRequest> extractors = new ArrayList<>();

    /**
     * These four flags default to true, so payloads that omit them keep the feature on;
     * qualityLabelEnable also decides whether formatOptions appends the quality to each label.
     */
    @SerializedName("auto_next_option_enable")
    private boolean autoNextOptionEnable = true;

    @SerializedName("quality_label_enable")
    private boolean qualityLabelEnable = true;

    @SerializedName("option_text_enable")
    private boolean optionTextEnable = true;

    @SerializedName("details_enable")
    private boolean detailsEnable = true;

    @SerializedName("ep_tab_animation_enable")
    private boolean epTabAnimationEnable;

    public EpisodeModel(String seasonId, String name) {
        this.seasonId = seasonId;
        this.name = name;
    }

    /**
     * Sorts the caller's list in place by order, so the caller sees it reordered. Any failure,
     * such as a null name, is swallowed and leaves the previous options untouched, because
     * setOptions runs only after every label is rewritten.
     */
    public void formatOptions(List<ExtractorResponse> options) {
        try {
            Gson gson = new Gson();
            Type typeList = new TypeToken<List<OptionUrlModel>>() {
            }.getType();

            // Ordena pelo campo "order" de cada resposta
            Collections.sort(options, (first, second) -> Integer.compare(first.order, second.order));

            // Serializing and then parsing copies each response into an option model by matching
            // JSON keys.
            List<OptionUrlModel> response = gson.fromJson(gson.toJson(options), typeList);
            int index = 1;

            for (OptionUrlModel option : response) {
                String name = option.getName();
                String quality = option.getQuality();
                // Renumera "opção N" (sem diferenciar maiúsculas) conforme a posição na lista
                name = name.replaceFirst("(?i)op\u00e7\u00e3o \\d+", "Op\u00e7\u00e3o " + index);

                if (!TextUtils.isEmpty(quality) && isQualityLabelEnable()) {
                    name += " (" + quality + ")";
                }

                option.setName(name);
                index++;
            }
            setOptions(response);
        } catch (Exception ignored) {
        }
    }
}
