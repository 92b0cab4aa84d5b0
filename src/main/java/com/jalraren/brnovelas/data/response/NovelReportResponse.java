/*
 * Holds a parsed reply to a novel report: only a success flag, a message and popup settings, which
 * default to a disabled but cancelable popup.
 */
package com.jalraren.brnovelas.data.response;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class NovelReportResponse {
    private boolean success;
    private String message;

    @SerializedName("popup_enable")
    private boolean popupEnable;

    @SerializedName("popup_url")
    private String popupUrl;

    @SerializedName("popup_cancelable")
    private boolean popupCancelable = true;

    public NovelReportResponse(String message) {
        this.message = message;
    }

    public NovelReportResponse() {

    }

}
