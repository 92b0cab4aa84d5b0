/*
 * Stores playback position and duration per name as JSON strings in a private SharedPreferences
 * file, through one lazily created shared instance. Writes apply asynchronously; reads parse back
 * with Gson and yield null when an entry is absent or cannot be parsed.
 */
package com.jalraren.playerview.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;

public class KlPreferences {

    private static KlPreferences INSTANCE;

    private final Gson gson = new Gson();
    private final SharedPreferences prefs;

    private KlPreferences(Context context) {
        prefs = context.getSharedPreferences("KlPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Only the first call's context opens the preferences file; contexts passed on later calls are
     * ignored.
     */
    public static KlPreferences getInstance(Context context) {
        if (INSTANCE == null)
            INSTANCE = new KlPreferences(context);

        return INSTANCE;
    }

    public void setPreferencesState(State state, String name) {
        prefs.edit().putString(name, gson.toJson(state)).apply();
    }

    public State getPreferencesState(String name) {
        try {
            String value = prefs.getString(name, null);
            // A missing key gives a null string, which Gson turns into null; malformed JSON throws
            // and is mapped to null by the catch.
            return gson.fromJson(value, State.class);
        } catch (Exception e) {
            return null;
        }
    }

    public HashMap<String, State> getPreferencesStates() {
        HashMap<String, State> states = new HashMap<>();
        // Every stored key is re-read, so entries that fail to parse appear in the map with a null
        // value.
        for (String key : prefs.getAll().keySet()) states.put(key, getPreferencesState(key));
        return states;
    }

    /**
     * Gson fills these package-private fields through the no-argument constructor when reading.
     */
    public static class State {
        long position;
        long duration;

        public State() {
        }

        public State(long position, long duration) {
            this.position = position;
            this.duration = duration;
        }

        public long getPosition() {
            return position;
        }

        public long getDuration() {
            return duration;
        }
    }
}
