/*
 * Holds a reply that carries comments and social-model replies as two separate lists next to the
 * success flag and message.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.data.model.entity.SocialModel;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ListCommentReplyResponse {
    private boolean success;
    private String message;
    private List<CommentReplyModel> comments = new ArrayList<>();
    private List<SocialModel> replies = new ArrayList<>();

    /**
     * Both lists start as empty lists rather than null.
     */
    public ListCommentReplyResponse(String message) {
        this.message = message;
    }
}
