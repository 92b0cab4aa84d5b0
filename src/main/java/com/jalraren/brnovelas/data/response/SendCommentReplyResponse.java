/*
 * Maps a JSON reply into one object via Gson: a success flag, a message, a list of comments, a
 * list of social entries under replies, and a flag and text read from the is_reply and
 * reply_message keys. Both constructors start the two lists empty, so callers can loop over them
 * without a null check. The one-argument form builds a response locally that carries only a
 * message, with success left at false. equals, hashCode and toString all cover the same six
 * fields, so responses with equal content compare equal and hash alike.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.data.model.entity.SocialModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SendCommentReplyResponse {
    private List<CommentReplyModel> comments;
    private String message;
    /**
     * The JSON key is_reply fills this field; a reply without that key leaves it false.
     */
    @SerializedName("is_reply")
    private boolean reply;
    private List<SocialModel> replies;
    @SerializedName("reply_message")
    private String replyMessage;
    private boolean success;

    /**
     * Gson can use this no-argument constructor before it fills fields, so a reply that omits
     * comments or replies leaves them as empty lists rather than null.
     */
    public SendCommentReplyResponse() {
        this.replies = new ArrayList();
        this.comments = new ArrayList();
    }

    public SendCommentReplyResponse(String msg) {
        this.replies = new ArrayList();
        this.comments = new ArrayList();
        this.message = msg;
    }

    /**
     * equals calls this on the other object, so a subclass that overrides it can refuse to match a
     * plain instance and keep equality symmetric.
     */
    protected boolean canEqual(Object other) {
        return other instanceof SendCommentReplyResponse;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SendCommentReplyResponse)) {
            return false;
        }
        SendCommentReplyResponse other = (SendCommentReplyResponse) o;
        // The cheap boolean checks run first; any mismatch skips the field comparisons and falls
        // through to false.
        if (other.canEqual(this) && isSuccess() == other.isSuccess() && isReply() == other.isReply()) {
            String this$message = getMessage();
            String other$message = other.getMessage();
            // The null-safe pattern used for each reference field: two nulls count as equal, and a
            // null against a value does not.
            if (this$message != null ? !this$message.equals(other$message) : other$message != null) {
                return false;
            }
            List<CommentReplyModel> this$comments = getComments();
            List<CommentReplyModel> other$comments = other.getComments();
            // List.equals compares size and then elements pairwise in order, so the same comments
            // in a different order make two responses unequal.
            if (this$comments != null ? !this$comments.equals(other$comments) : other$comments != null) {
                return false;
            }
            List<SocialModel> this$replies = getReplies();
            List<SocialModel> other$replies = other.getReplies();
            if (this$replies != null ? !this$replies.equals(other$replies) : other$replies != null) {
                return false;
            }
            String this$replyMessage = getReplyMessage();
            String other$replyMessage = other.getReplyMessage();
            return this$replyMessage == null ? other$replyMessage == null : this$replyMessage.equals(other$replyMessage);
        }
        return false;
    }

    public int hashCode() {
        // Each boolean adds 79 when true or 97 when false, with a multiply by 59 between steps.
        // With both flags false this gives (97 + 59) * 59 + 97 = 9301. Larger products wrap on int
        // overflow, which does no harm to a hash.
        int result = (((isSuccess() ? 79 : 97) + 59) * 59) + (isReply() ? 79 : 97);
        String $message = getMessage();
        // A null field adds 43 in place of its own hash, in line with the rule in equals that two
        // nulls are equal.
        int hashCode = (result * 59) + ($message == null ? 43 : $message.hashCode());
        List<CommentReplyModel> $comments = getComments();
        int hashCode2 = (hashCode * 59) + ($comments == null ? 43 : $comments.hashCode());
        List<SocialModel> $replies = getReplies();
        int hashCode3 = (hashCode2 * 59) + ($replies == null ? 43 : $replies.hashCode());
        String $replyMessage = getReplyMessage();
        return (hashCode3 * 59) + ($replyMessage != null ? $replyMessage.hashCode() : 43);
    }

    public String toString() {
        return "SendCommentReplyResponse(success=" + isSuccess() + ", message=" + getMessage() + ", comments=" + getComments() + ", replies=" + getReplies() + ", replyMessage=" + getReplyMessage() + ", reply=" + isReply() + ")";
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this response.
     */
    public List<CommentReplyModel> getComments() {
        return this.comments;
    }

    public List<SocialModel> getReplies() {
        return this.replies;
    }

    public String getReplyMessage() {
        return this.replyMessage;
    }

    public boolean isReply() {
        return this.reply;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the given reference as it is; passing null replaces the empty default, and
     * getComments then returns null.
     */
    public void setComments(List<CommentReplyModel> comments) {
        this.comments = comments;
    }

    public void setReplies(List<SocialModel> replies) {
        this.replies = replies;
    }

    public void setReplyMessage(String replyMessage) {
        this.replyMessage = replyMessage;
    }

    public void setReply(boolean reply) {
        this.reply = reply;
    }
}
