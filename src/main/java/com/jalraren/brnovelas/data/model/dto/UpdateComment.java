/*
 * Carries a comment id, its text and a details flag; Gson names the id key comment_id and the
 * others by field name.
 */
package com.jalraren.brnovelas.data.model.dto;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data()
@AllArgsConstructor()
public class UpdateComment {
    @SerializedName("comment_id")
    private long commentId;
    private String comment;
    private boolean details;
}
