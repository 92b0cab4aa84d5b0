/*
 * Reads a JSON reply through Gson into a success flag, a message, a text under the content key,
 * and three popup settings from popup_enable, popup_url and popup_cancelable. Both constructors
 * set popupCancelable to true. Unless the JSON carries that key, the popup counts as cancelable,
 * while popupEnable stays false and popupUrl stays null. The one-argument constructor gives a
 * local response with only a message and success false. equals, hashCode and toString cover all
 * six fields.
 */
package com.jalraren.brnovelas.data.response;

import com.google.gson.annotations.SerializedName;

public class SendMessageResponse {
    private String message;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable;
    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    private boolean success;
    /**
     * The JSON key content fills this field, so that text is read through getSuccessMessage rather
     * than under its JSON name.
     */
    @SerializedName("content")
    private String successMessage;

    /**
     * Gson can call this constructor before it fills fields, which is how the true default for
     * popupCancelable survives a reply that lacks the key.
     */
    public SendMessageResponse() {
        this.popupCancelable = true;
    }

    public SendMessageResponse(String msg) {
        this.popupCancelable = true;
        this.message = msg;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SendMessageResponse;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SendMessageResponse)) {
            return false;
        }
        SendMessageResponse other = (SendMessageResponse) o;
        // All three booleans are checked before any string. Asking the other object's canEqual
        // first lets a subclass decline the match in both directions.
        if (other.canEqual(this) && isSuccess() == other.isSuccess() && isPopupEnable() == other.isPopupEnable() && isPopupCancelable() == other.isPopupCancelable()) {
            String this$message = getMessage();
            String other$message = other.getMessage();
            if (this$message != null ? !this$message.equals(other$message) : other$message != null) {
                return false;
            }
            String this$successMessage = getSuccessMessage();
            String other$successMessage = other.getSuccessMessage();
            if (this$successMessage != null ? !this$successMessage.equals(other$successMessage) : other$successMessage != null) {
                return false;
            }
            String this$popupUrl = getPopupUrl();
            String other$popupUrl = other.getPopupUrl();
            return this$popupUrl == null ? other$popupUrl == null : this$popupUrl.equals(other$popupUrl);
        }
        return false;
    }

    public int hashCode() {
        // The three booleans fold in first, each as 79 for true or 97 for false, multiplied by 59
        // between steps. With the constructor defaults (false, false, true) the start is ((97 +
        // 59) * 59 + 97) * 59 + 79 = 548838.
        int result = (((((isSuccess() ? 79 : 97) + 59) * 59) + (isPopupEnable() ? 79 : 97)) * 59) + (isPopupCancelable() ? 79 : 97);
        String $message = getMessage();
        int hashCode = (result * 59) + ($message == null ? 43 : $message.hashCode());
        String $successMessage = getSuccessMessage();
        int hashCode2 = (hashCode * 59) + ($successMessage == null ? 43 : $successMessage.hashCode());
        String $popupUrl = getPopupUrl();
        // A null popupUrl adds 43, the same constant used for every other null field here.
        return (hashCode2 * 59) + ($popupUrl != null ? $popupUrl.hashCode() : 43);
    }

    /**
     * Fields are listed under their Java names, so the content text appears as successMessage.
     */
    public String toString() {
        return "SendMessageResponse(success=" + isSuccess() + ", message=" + getMessage() + ", successMessage=" + getSuccessMessage() + ", popupEnable=" + isPopupEnable() + ", popupUrl=" + getPopupUrl() + ", popupCancelable=" + isPopupCancelable() + ")";
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    public String getSuccessMessage() {
        return this.successMessage;
    }

    public boolean isPopupEnable() {
        return this.popupEnable;
    }

    public String getPopupUrl() {
        return this.popupUrl;
    }

    public boolean isPopupCancelable() {
        return this.popupCancelable;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSuccessMessage(String successMessage) {
        this.successMessage = successMessage;
    }

    public void setPopupEnable(boolean popupEnable) {
        this.popupEnable = popupEnable;
    }

    public void setPopupUrl(String popupUrl) {
        this.popupUrl = popupUrl;
    }

    /**
     * This overrides the true set by both constructors.
     */
    public void setPopupCancelable(boolean popupCancelable) {
        this.popupCancelable = popupCancelable;
    }
}
