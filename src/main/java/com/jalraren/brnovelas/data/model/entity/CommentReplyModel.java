/*
 * Holds a reply comment, with the same JSON keys and Lombok accessors as the comment model.
 */
package com.jalraren.brnovelas.data.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class CommentReplyModel implements Serializable {

    private int id;
    private String username;
    private String avatar;
    private String comment;
    @SerializedName("created_at")
    private String date;
    @SerializedName("is_current")
    private boolean isUser;



}
