/*
 * Reads a JSON reply through Gson into a success flag, a message, a UserDetailsModel from the
 * content key, and popup settings from popup_enable, popup_url and popup_cancelable. Its shape and
 * defaults match SettingsResponse apart from the content type. Both constructors set
 * popupCancelable to true, so only a popup_cancelable key in the JSON or a setter call makes it
 * false. The one-argument constructor gives a local response with just a message and success
 * false. equals, hashCode and toString cover all six fields.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.UserDetailsModel;
import com.google.gson.annotations.SerializedName;

public class UserDetailsResponse {
    /**
     * The JSON key content fills this field; it stays null when the key is absent.
     */
    @SerializedName("content")
    private UserDetailsModel details;
    private String message;
    @SerializedName("popup_cancelable")
    private boolean popupCancelable;
    @SerializedName("popup_enable")
    private boolean popupEnable;
    @SerializedName("popup_url")
    private String popupUrl;
    private boolean success;

    /**
     * Gson can call this before filling fields, which keeps the true popupCancelable default when
     * the reply omits that key.
     */
    public UserDetailsResponse() {
        this.popupCancelable = true;
    }

    public UserDetailsResponse(String msg) {
        this.popupCancelable = true;
        this.message = msg;
    }

    protected boolean canEqual(Object other) {
        return other instanceof UserDetailsResponse;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UserDetailsResponse)) {
            return false;
        }
        UserDetailsResponse other = (UserDetailsResponse) o;
        // canEqual on the other object runs first so that a subclass can refuse the match. The
        // three booleans follow before the reference fields.
        if (other.canEqual(this) && isSuccess() == other.isSuccess() && isPopupEnable() == other.isPopupEnable() && isPopupCancelable() == other.isPopupCancelable()) {
            String this$message = getMessage();
            String other$message = other.getMessage();
            if (this$message != null ? !this$message.equals(other$message) : other$message != null) {
                return false;
            }
            UserDetailsModel this$details = getDetails();
            UserDetailsModel other$details = other.getDetails();
            // The null-safe check: null matches only null, and otherwise UserDetailsModel's own
            // equals decides.
            if (this$details != null ? !this$details.equals(other$details) : other$details != null) {
                return false;
            }
            String this$popupUrl = getPopupUrl();
            String other$popupUrl = other.getPopupUrl();
            return this$popupUrl == null ? other$popupUrl == null : this$popupUrl.equals(other$popupUrl);
        }
        return false;
    }

    public int hashCode() {
        // 79 stands for true and 97 for false, with a multiply by 59 between steps. With the
        // constructor defaults (false, false, true) the start is 548838 before the reference
        // fields.
        int result = (((((isSuccess() ? 79 : 97) + 59) * 59) + (isPopupEnable() ? 79 : 97)) * 59) + (isPopupCancelable() ? 79 : 97);
        String $message = getMessage();
        int hashCode = (result * 59) + ($message == null ? 43 : $message.hashCode());
        UserDetailsModel $details = getDetails();
        int hashCode2 = (hashCode * 59) + ($details == null ? 43 : $details.hashCode());
        String $popupUrl = getPopupUrl();
        // A null popupUrl adds 43, the same constant used for each null field.
        return (hashCode2 * 59) + ($popupUrl != null ? $popupUrl.hashCode() : 43);
    }

    public String toString() {
        return "UserDetailsResponse(success=" + isSuccess() + ", message=" + getMessage() + ", details=" + getDetails() + ", popupEnable=" + isPopupEnable() + ", popupUrl=" + getPopupUrl() + ", popupCancelable=" + isPopupCancelable() + ")";
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * May be null when the reply lacked content or the one-argument constructor was used.
     */
    public UserDetailsModel getDetails() {
        return this.details;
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

    public void setDetails(UserDetailsModel details) {
        this.details = details;
    }

    public void setPopupEnable(boolean popupEnable) {
        this.popupEnable = popupEnable;
    }

    public void setPopupUrl(String popupUrl) {
        this.popupUrl = popupUrl;
    }

    /**
     * This replaces the true default from both constructors.
     */
    public void setPopupCancelable(boolean popupCancelable) {
        this.popupCancelable = popupCancelable;
    }
}
