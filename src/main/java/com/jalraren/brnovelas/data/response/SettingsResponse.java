/*
 * Reads a JSON reply through Gson into a success flag, a message, a SettingsModel from the content
 * key, and popup settings from popup_enable, popup_url and popup_cancelable. Both constructors set
 * popupCancelable to true, so a reply without that key leaves the popup cancelable, while
 * popupEnable defaults to false and popupUrl to null. The one-argument constructor gives a local
 * response with only a message and success false. equals, hashCode and toString cover all six
 * fields.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.SettingsModel;
import com.google.gson.annotations.SerializedName;

public class SettingsResponse {
    private String message;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable;
    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    /**
     * The JSON key content fills this field; it stays null when that key is absent.
     */
    @SerializedName("content")
    private SettingsModel settings;
    private boolean success;

    /**
     * Gson can use this constructor before reading fields, so the true set here holds unless the
     * JSON gives popup_cancelable.
     */
    public SettingsResponse() {
        this.popupCancelable = true;
    }

    public SettingsResponse(String msg) {
        this.popupCancelable = true;
        this.message = msg;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SettingsResponse;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SettingsResponse)) {
            return false;
        }
        SettingsResponse other = (SettingsResponse) o;
        // canEqual on the other object is asked first, so a subclass that overrides it can refuse
        // a match both ways. The booleans follow, then the reference fields.
        if (other.canEqual(this) && isSuccess() == other.isSuccess() && isPopupEnable() == other.isPopupEnable() && isPopupCancelable() == other.isPopupCancelable()) {
            String this$message = getMessage();
            String other$message = other.getMessage();
            if (this$message != null ? !this$message.equals(other$message) : other$message != null) {
                return false;
            }
            SettingsModel this$settings = getSettings();
            SettingsModel other$settings = other.getSettings();
            // The null-safe check: null matches only null, and otherwise SettingsModel's own
            // equals decides.
            if (this$settings != null ? !this$settings.equals(other$settings) : other$settings != null) {
                return false;
            }
            String this$popupUrl = getPopupUrl();
            String other$popupUrl = other.getPopupUrl();
            return this$popupUrl == null ? other$popupUrl == null : this$popupUrl.equals(other$popupUrl);
        }
        return false;
    }

    public int hashCode() {
        // The booleans fold in as 79 for true or 97 for false, multiplied by 59 between steps.
        // With the constructor defaults (false, false, true), the value is 548838 before the three
        // reference fields are added.
        int result = (((((isSuccess() ? 79 : 97) + 59) * 59) + (isPopupEnable() ? 79 : 97)) * 59) + (isPopupCancelable() ? 79 : 97);
        String $message = getMessage();
        int hashCode = (result * 59) + ($message == null ? 43 : $message.hashCode());
        SettingsModel $settings = getSettings();
        int hashCode2 = (hashCode * 59) + ($settings == null ? 43 : $settings.hashCode());
        String $popupUrl = getPopupUrl();
        // A null popupUrl adds 43, matching how equals treats two nulls as equal.
        return (hashCode2 * 59) + ($popupUrl != null ? $popupUrl.hashCode() : 43);
    }

    public String toString() {
        return "SettingsResponse(success=" + isSuccess() + ", message=" + getMessage() + ", settings=" + getSettings() + ", popupEnable=" + isPopupEnable() + ", popupUrl=" + getPopupUrl() + ", popupCancelable=" + isPopupCancelable() + ")";
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * May be null when the reply had no content key or the one-argument constructor was used.
     */
    public SettingsModel getSettings() {
        return this.settings;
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

    public void setSettings(SettingsModel settings) {
        this.settings = settings;
    }

    public void setPopupEnable(boolean popupEnable) {
        this.popupEnable = popupEnable;
    }

    public void setPopupUrl(String popupUrl) {
        this.popupUrl = popupUrl;
    }

    /**
     * This replaces the true default set in both constructors.
     */
    public void setPopupCancelable(boolean popupCancelable) {
        this.popupCancelable = popupCancelable;
    }
}
