/*
 * Holds one error trace string, exchanged as JSON key error_tack.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public class AppErrorModel {
    /**
     * The JSON key differs from the field name, so rename both together.
     */
    @SerializedName("error_tack")
    private String errorTrack;
}
