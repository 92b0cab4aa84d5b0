/*
 * Models the JSON reply to a link generation request. Gson puts the "content" object in item,
 * beside the success, message and popup fields, and Lombok generates the accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.GenerateLinkModel;
import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class GenerateLinkResponse {

    private boolean success;
    private String message;
    @SerializedName("content")
    private GenerateLinkModel item;

    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    /**
     * Builds a reply that holds only a message; item and popupUrl stay null and popupCancelable
     * stays true.
     */
    public GenerateLinkResponse(String message) {
        this.message = message;
    }

}
