package com.jalraren.brnovelas.data;

import com.jalraren.brnovelas.data.model.entity.CommentReplyModel;

/**
 * Click listener for rows that report their adapter position along with the item. Only
 * onItemClick must be implemented, so it can be a lambda; the other actions are no-ops unless
 * the caller overrides them.
 */
public interface ItemClickListener<T> {

    void onItemClick(T item, int position);

    default void onUpdateClick(T item, int position) {
    }

    default void onDeleteClick(T item, int position) {
    }

    default void onReplyClick(T item, int position) {
    }

    default void onListReplyClick(T item, int position) {
    }

    /**
     * A reply of the given comment was chosen for editing in the replies list.
     */
    default void onUpdateReplyClick(T item, CommentReplyModel replyModel, int position) {
    }

    /**
     * A reply of the given comment was added, edited or deleted, so the comment row can update
     * its reply text and state.
     */
    default void onDataReplyChanged(String replyMessage, boolean reply, T item, int position) {
    }
}
