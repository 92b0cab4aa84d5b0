package com.jalraren.brnovelas.data.model.entity;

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
}
