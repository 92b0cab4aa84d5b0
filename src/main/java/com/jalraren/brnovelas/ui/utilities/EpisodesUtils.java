/*
 * Keeps the current episode list as JSON in a private preferences file named after the class, with
 * an in-memory copy, plus the stored index of the current episode. The list loads lazily:
 * getEpisodes parses the stored JSON only while the cached list is empty. The setters replace both
 * the stored JSON and the cache.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class EpisodesUtils {

    private static EpisodesUtils instance;
    private final SharedPreferences prefs;
    private List<EpisodeModel> episodes = new ArrayList<>();

    private EpisodesUtils(Context context) {
        prefs = context.getSharedPreferences(this.getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    public static EpisodesUtils getInstance(Context context) {
        if(instance == null){
            instance = new EpisodesUtils(context);
        }
        return instance;
    }

    public void setEpisodes(List<EpisodeModel> episodeList){
        final String json = new Gson().toJson(episodeList);
        prefs.edit().putString("EP_LIST", json).apply();
        // The cache holds the caller's list object itself, so later changes to that list show in
        // getEpisodes but are not written to prefs.
        this.episodes = episodeList;

    }

    public List<EpisodeModel> getEpisodes(){

        // An empty cache also covers a saved empty list, which is then re-read on every call; a
        // missing key parses as an empty list.
        if(episodes.isEmpty()){
            String episodesJson = prefs.getString("EP_LIST", "[]");
            episodes = new Gson().fromJson(episodesJson, new TypeToken<List<EpisodeModel>>(){}.getType());
        }

        return episodes;
    }

    public void setJSONEpisodes(String json){
        prefs.edit().putString("EP_LIST", json).apply();
        // Emptying the cache first makes getEpisodes parse the JSON just stored.
        episodes = new ArrayList<>();
        episodes = getEpisodes();
    }


    public void setEpisodeCurrentPosition(int position){
        prefs.edit().putInt("EP_POSITION", position).apply();
    }

    public int getEpisodeCurrentPosition(){
        return prefs.getInt("EP_POSITION", 0);
    }

    /**
     * Compares with the cached list size. With 5 episodes, position 3 gives 3 < 4, which is true;
     * position 4 gives false.
     */
    public boolean isNextEpisodeAvailable(){
        return getEpisodeCurrentPosition() < episodes.size() - 1;
    }


    /**
     * Matches the episode's own position field, not its list index, and returns the first match or
     * null.
     */
    public EpisodeModel getEpisodeFromPosition(int epPosition) {

        for (EpisodeModel episodeModel: getEpisodes()) {
            if(episodeModel.getPosition() == epPosition){
                return episodeModel;
            }
        }
        return null;
    }

}
