/*
 * Maps a JSON reply holding lists of comments and replies, a reply message and an is_reply flag.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.data.model.entity.SocialModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class DeleteCommentReplyResponse {

    private boolean success;

    private String message;

    /**
     * Both lists start empty, so a reply without these keys leaves empty lists rather than null.
     */
    private List<CommentReplyModel> comments = new ArrayList<>();

    private List<SocialModel> replies = new ArrayList<>();

    @SerializedName("reply_message")
    private String replyMessage;

    /**
     * Lombok names this boolean's getter isReply.
     */
    @SerializedName("is_reply")
    private boolean reply;

    public DeleteCommentReplyResponse(String message) {
        this.message = message;
    }
}
