/*
 * Holds one comment as read from JSON by Gson, with Lombok's @Data generating the accessors,
 * equals, hashCode and toString; Serializable lets whole instances be serialized.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentModel implements Serializable {

    private int id;
    private String username;
    private String avatar;
    private String comment;
    /**
     * Kept as the raw "created_at" string, so no date parsing or time zone is applied here.
     */
    @SerializedName("created_at")
    private String date;
    @SerializedName("is_current")
    private boolean isUser;
    @SerializedName("is_actions")
    private boolean isActions;
    @SerializedName("is_reply")
    private boolean reply;

    @SerializedName("reply_message")
    private String replyMessage;

    @SerializedName("show_status")
    private boolean showStatus;
    @SerializedName("status_msg")
    private String statusMsg;
    @SerializedName("status_color")
    private String statusColor;
    @SerializedName("status_text_color")
    private String statusTextColor;


}
