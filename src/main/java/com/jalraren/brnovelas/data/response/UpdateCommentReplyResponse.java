/*
 * Gson maps a JSON reply into a success flag, a message, a list of comments, a list of social
 * entries under replies, and a flag and text from the is_reply and reply_message keys. Its fields,
 * defaults, equals and hashCode match SendCommentReplyResponse field for field. Even so, the two
 * never compare equal, because each equals accepts only its own type. Both constructors start the
 * two lists empty. The one-argument form makes a local response holding only a message, with
 * success false.
 */
package com.jalraren.brnovelas.data.response;

import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;
import com.jalraren.brnovelas.data.model.entity.SocialModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class UpdateCommentReplyResponse {
    private List<CommentReplyModel> comments;
    private String message;
    /**
     * The JSON key is_reply fills this field; it stays false when the key is missing.
     */
    @SerializedName("is_reply")
    private boolean reply;
    private List<SocialModel> replies;
    @SerializedName("reply_message")
    private String replyMessage;
    private boolean success;

    /**
     * Gson can build through this constructor, so lists absent from the JSON remain empty rather
     * than null.
     */
    public UpdateCommentReplyResponse() {
        this.replies = new ArrayList();
        this.comments = new ArrayList();
    }

    public UpdateCommentReplyResponse(String msg) {
        this.replies = new ArrayList();
        this.comments = new ArrayList();
        this.message = msg;
    }

    /**
     * equals calls this on the other object, which keeps equality symmetric if a subclass
     * overrides it to reject plain instances.
     */
    protected boolean canEqual(Object other) {
        return other instanceof UpdateCommentReplyResponse;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof UpdateCommentReplyResponse)) {
            return false;
        }
        UpdateCommentReplyResponse other = (UpdateCommentReplyResponse) o;
        // The two booleans are compared before any list or string; a mismatch skips the rest and
        // returns false.
        if (other.canEqual(this) && isSuccess() == other.isSuccess() && isReply() == other.isReply()) {
            String this$message = getMessage();
            String other$message = other.getMessage();
            if (this$message != null ? !this$message.equals(other$message) : other$message != null) {
                return false;
            }
            List<CommentReplyModel> this$comments = getComments();
            List<CommentReplyModel> other$comments = other.getComments();
            // List.equals checks size and then each element pair in order, so the same comments in
            // another order count as different.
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
        // This adds 79 for true or 97 for false, with a multiply by 59 between steps. With both
        // flags false the start is (97 + 59) * 59 + 97 = 9301. Overflow wraps silently, which is
        // acceptable for a hash.
        int result = (((isSuccess() ? 79 : 97) + 59) * 59) + (isReply() ? 79 : 97);
        String $message = getMessage();
        // A null field adds 43, in step with equals treating two nulls as equal.
        int hashCode = (result * 59) + ($message == null ? 43 : $message.hashCode());
        List<CommentReplyModel> $comments = getComments();
        int hashCode2 = (hashCode * 59) + ($comments == null ? 43 : $comments.hashCode());
        List<SocialModel> $replies = getReplies();
        int hashCode3 = (hashCode2 * 59) + ($replies == null ? 43 : $replies.hashCode());
        String $replyMessage = getReplyMessage();
        return (hashCode3 * 59) + ($replyMessage != null ? $replyMessage.hashCode() : 43);
    }

    public String toString() {
        return "UpdateCommentReplyResponse(success=" + isSuccess() + ", message=" + getMessage() + ", comments=" + getComments() + ", replies=" + getReplies() + ", replyMessage=" + getReplyMessage() + ", reply=" + isReply() + ")";
    }

    public boolean isSuccess() {
        return this.success;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this response too.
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
     * The reference is kept as given; passing null drops the empty default, and getComments then
     * returns null.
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
