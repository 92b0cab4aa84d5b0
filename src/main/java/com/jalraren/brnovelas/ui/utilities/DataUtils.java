/*
 * Persists the app's current selections (novel, season, episode, URL option, action) and a
 * settings object as Gson JSON strings in one private SharedPreferences file, each under its own
 * key. A single instance is created lazily from the first context passed in. Each save/get pair
 * uses the same key, so a getter returns null until its matching save has run. Getters parse a
 * fresh object on every call, so changes made to a returned object stay local until it is saved
 * again.
 */
package com.jalraren.brnovelas.ui.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalraren.brnovelas.data.model.entity.EpisodeModel;
import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.jalraren.brnovelas.data.model.entity.OptionActionModel;
import com.jalraren.brnovelas.data.model.entity.OptionUrlModel;
import com.jalraren.brnovelas.data.model.entity.SeasonModel;
import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.google.gson.Gson;

public class DataUtils {
    /**
     * One Gson instance serves every key; it maps objects by their fields, so the stored JSON
     * follows each model class's field layout.
     */
    private static final Gson gson = new Gson();
    private static DataUtils INSTANCE = null;
    private static final String PREF_NAME = "DataUtils";
    /**
     * Static and assigned in the constructor, so it exists as soon as getInstance has built the
     * instance; every getter and setter reads it.
     */
    private static SharedPreferences sharedPreferences = null;
    private static final String KEY_CURRENT_NOVEL = "KEY_CURRENT_NOVEL";
    private static final String KEY_CURRENT_SEASON = "KEY_CURRENT_SEASON";
    private static final String KEY_CURRENT_EPISODE = "KEY_CURRENT_EPISODE";
    private static final String KEY_CURRENT_URL_OPTION = "KEY_CURRENT_URL_OPTION";
    private static final String KEY_CURRENT_ACTION = "KEY_CURRENT_ACTION";
    private static final String KEY_SETTINGS = "KEY_SETTINGS";

    private DataUtils(Context context) {
        sharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context and return the
     * same object.
     */
    public static DataUtils getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new DataUtils(context);
        }
        return INSTANCE;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * get right after a save already sees the new value.
     */
    public void saveCurrentNovel(ListNovelModel novelModel) {
        sharedPreferences.edit().putString(KEY_CURRENT_NOVEL, gson.toJson(novelModel)).apply();
    }

    /**
     * Returns null when nothing is stored under the key, otherwise parses the JSON into a new
     * object; the other getters below follow the same pattern.
     */
    public ListNovelModel getCurrentNovel() {
        String novel = sharedPreferences.getString(KEY_CURRENT_NOVEL, null);
        return (novel != null) ? gson.fromJson(novel, ListNovelModel.class) : null;
    }

    public void saveCurrentSeason(SeasonModel seasonModel) {
        sharedPreferences.edit().putString(KEY_CURRENT_SEASON, gson.toJson(seasonModel)).apply();
    }

    public SeasonModel getCurrentSeason() {
        String season = sharedPreferences.getString(KEY_CURRENT_SEASON, null);
        return (season != null) ? gson.fromJson(season, SeasonModel.class) : null;
    }

    public void saveCurrentEpisode(EpisodeModel episodeModel) {
        sharedPreferences.edit().putString(KEY_CURRENT_EPISODE, gson.toJson(episodeModel)).apply();
    }

    public EpisodeModel getCurrentEpisode() {
        String episode = sharedPreferences.getString(KEY_CURRENT_EPISODE, null);
        return (episode != null) ? gson.fromJson(episode, EpisodeModel.class) : null;
    }

    public void saveCurrentUrlOption(OptionUrlModel urlOptionModel) {
        sharedPreferences.edit().putString(KEY_CURRENT_URL_OPTION, gson.toJson(urlOptionModel)).apply();
    }

    public OptionUrlModel getCurrentUrlOption() {
        String urlOption = sharedPreferences.getString(KEY_CURRENT_URL_OPTION, null);
        return (urlOption != null) ? gson.fromJson(urlOption, OptionUrlModel.class) : null;
    }

    public void saveCurrentAction(OptionActionModel actionModel) {
        sharedPreferences.edit().putString(KEY_CURRENT_ACTION, gson.toJson(actionModel)).apply();
    }

    public OptionActionModel getCurrentAction() {
        String action = sharedPreferences.getString(KEY_CURRENT_ACTION, null);
        return (action != null) ? gson.fromJson(action, OptionActionModel.class) : null;
    }

    public void saveSettings(SettingsModel settingsModel) {
        sharedPreferences.edit().putString(KEY_SETTINGS, gson.toJson(settingsModel)).apply();
    }

    public SettingsModel getSettings() {
        String settings = sharedPreferences.getString(KEY_SETTINGS, null);
        return (settings != null) ? gson.fromJson(settings, SettingsModel.class) : null;
    }

    /**
     * Falls back to true when no settings have been saved yet; otherwise it returns the
     * monetization flag from the stored settings.
     */
    public boolean isAdmobThemeEnable() {
        final SettingsModel settings = getSettings();
        if (settings != null) {
            return settings.getMonetization().isAdmobApplyTheme();
        }
        return true;
    }


}
