/*
 * Host hooks for a comment dialog: deliver its comment response and hide its keyboard.
 */
package com.jalraren.brnovelas.ui.dialog.interfaces;

import com.jalraren.brnovelas.data.response.CommentResponse;

public interface CommentCallback {
    void onCommentResponse(CommentResponse response);

    void hideKeyboardCommentDialog();
}
