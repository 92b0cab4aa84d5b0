/*
 * Holds a reply that lists novels, read from the JSON content key into listNovels, with success,
 * message and popup fields that match the other list replies.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.ListNovelModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ListNovelsResponse {
    private boolean success;
    private String message;
    @SerializedName("content")
    private List<ListNovelModel> listNovels = new ArrayList<>();
    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    /**
     * Starts true, so it stays true when the popup_cancelable key is missing.
     */
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    public ListNovelsResponse(String message) {
        this.message = message;
    }
}
