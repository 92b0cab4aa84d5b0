/*
 * Serializable pairing of a preference key with a KlPreferences.State, created through the
 * all-args constructor because no no-args constructor is declared.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.jalraren.playerview.utils.KlPreferences;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class PlayerSyncModel implements Serializable {

    /**
     * Mapped to the JSON key preference_key.
     */
    @SerializedName("preference_key")
    private String preferenceKey;
    private KlPreferences.State state;
}
