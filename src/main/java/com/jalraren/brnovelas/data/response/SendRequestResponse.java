/*
 * Reads a JSON reply through Gson into a success flag, a message, and a RequestNovelModel taken
 * from the content key. The one-argument constructor gives a local response with only a message,
 * success false and no request. equals, hashCode and toString cover the three fields.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.RequestNovelModel;
import com.google.gson.annotations.SerializedName;

public class SendRequestResponse {
    private String message;
    /**
     * The JSON key content fills this field; it stays null when that key is missing.
     */
    @SerializedName("content")
    private RequestNovelModel request;
    private boolean success;

    public SendRequestResponse() {
    }

    public SendRequestResponse(String msg) {
        this.message = msg;
    }

    protected boolean canEqual(Object other) {
        return other instanceof SendRequestResponse;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SendRequestResponse)) {
            return false;
        }
        SendRequestResponse other = (SendRequestResponse) o;
        // The boolean is compared before the two reference fields. Each reference field then
        // treats two nulls as equal and a null against a value as unequal.
        if (other.canEqual(this) && isSuccess() == other.isSuccess()) {
            String this$message = getMessage();
            String other$message = other.getMessage();
            if (this$message != null ? !this$message.equals(other$message) : other$message != null) {
                return false;
            }
            RequestNovelModel this$request = getRequest();
            RequestNovelModel other$request = other.getRequest();
            return this$request == null ? other$request == null : this$request.equals(other$request);
        }
        return false;
    }

    public int hashCode() {
        // This adds 79 for true or 97 for false, plus 59. With every field at its default, the
        // hash runs 156, then 156 * 59 + 43 = 9247, then 9247 * 59 + 43 = 545616.
        int result = (isSuccess() ? 79 : 97) + 59;
        String $message = getMessage();
        int hashCode = (result * 59) + ($message == null ? 43 : $message.hashCode());
        RequestNovelModel $request = getRequest();
        return (hashCode * 59) + ($request != null ? $request.hashCode() : 43);
    }

    public String toString() {
        return "SendRequestResponse(success=" + isSuccess() + ", message=" + getMessage() + ", request=" + getRequest() + ")";
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Can return null, since neither constructor sets it.
     */
    public RequestNovelModel getRequest() {
        return this.request;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequest(RequestNovelModel request) {
        this.request = request;
    }
}
