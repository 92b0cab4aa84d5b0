/*
 * Holds a parsed server reply: a success flag, a message, a list of ListRequestModel under
 * "content" and popup settings, with Lombok @Data accessors.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.ListRequestModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

@Data
public class ListRequestsResponse {
    private boolean success;
    private String message;

    @SerializedName("content")
    private List<ListRequestModel> listNovels = new ArrayList<>();

    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;

    /**
     * Stays true when "popup_cancelable" is absent, because Gson builds instances through the
     * no-argument constructor.
     */
    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    public ListRequestsResponse(String message) {
        this.message = message;
    }

    public ListRequestsResponse() {

    }
}
