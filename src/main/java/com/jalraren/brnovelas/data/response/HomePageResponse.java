/*
 * Holds the parsed home page reply: a success flag and message, popup settings, and a Content
 * object that groups banners, messages, genres, recent episodes, years and titled Sections of
 * novels. Gson fills fields by name, snake_case JSON keys are mapped through SerializedName, and
 * Lombok generates the accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.BannerModel;
import com.jalraren.brnovelas.data.model.entity.GenreModel;
import com.jalraren.brnovelas.data.model.entity.HomeMessageModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.MoreTypeModel;
import com.jalraren.brnovelas.data.model.entity.RecentEpisodeModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @ This class for show data of Home Page Response data.
 */

@Data
@NoArgsConstructor
public class HomePageResponse {

    private boolean success;
    private String message;
    /**
     * Stays null when built with the message-only constructor, so there are no lists to read in
     * that case.
     */
    private Content content;
    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Sets only the message: success stays false and content stays null.
     */
    public HomePageResponse(String message) {
        this.message = message;
    }


    @Data
    public static class Content{
        private List<BannerModel> banners = new ArrayList<>();
        private List<HomeMessageModel> messages = new ArrayList<>();
        private List<GenreModel> genres = new ArrayList<>();
        private List<RecentEpisodeModel> episodes = new ArrayList<>();
        private List<Section> sections = new ArrayList<>();
        private List<String> years = new ArrayList<>();
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    public static class Section {
        private String title;
        private String msg ="";
        /**
         * A section's novels come from its own content key, and its more_action key fills
         * typeModel.
         */
        @SerializedName("content")
        private List<ListNovelModel> novels = new ArrayList<>();
        @SerializedName("more_action")
        private MoreTypeModel typeModel = new MoreTypeModel();
    }

}
