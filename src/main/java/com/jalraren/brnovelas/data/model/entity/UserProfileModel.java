package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;
import com.jalraren.brnovelas.data.response.HomePageResponse;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class UserProfileModel {
    /**
     * Both lists start empty rather than null, so they can be iterated before any data is set.
     */
    private List<HomePageResponse.Section> sections = new ArrayList<>();
    private List<RecentEpisodeModel> episodes = new ArrayList<>();

    /**
     * Starts as an empty user (avatar ""), so the profile card can read it when the key is absent.
     */
    private UserModel user = new UserModel();

    /**
     * How the profile card is drawn: transparent background, and an optional backdrop image
     * (blurred by cardBackdropSizeBlur when cardProfileBackdropBlur is set).
     */
    @SerializedName("card_profile_transparent")
    private boolean cardProfileTransparent;
    @SerializedName("card_profile_backdrop")
    private boolean cardProfileBackdrop;
    @SerializedName("card_profile_backdrop_blur")
    private boolean cardProfileBackdropBlur;
    @SerializedName("card_backdrop_url")
    private String cardBackdropUrl;
    @SerializedName("card_backdrop_size_blur")
    private int cardBackdropSizeBlur;

    /**
     * Set when the user has no sections or episodes yet; emptyMessage (HTML) is then shown.
     */
    @SerializedName("empty_data")
    private boolean emptyData;
    @SerializedName("empty_message")
    private String emptyMessage;
}
