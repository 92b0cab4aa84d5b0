/*
 * Maps a comment JSON reply; no field is renamed, so each field name is also its JSON key.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.CommentDetailModel;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class CommentResponse {

    private boolean success;

    private String message;

    /**
     * Starts non-null, so a reply without a comments key yields an empty model.
     */
    private CommentDetailModel comments = new CommentDetailModel();

    private int position = 0;

    public CommentResponse(String message) {
        this.message = message;
    }
}
