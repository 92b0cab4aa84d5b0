/*
 * Lets a change-password dialog's host receive the send-message response and hide the keyboard.
 */
package com.jalraren.brnovelas.ui.dialog.interfaces;

import com.jalraren.brnovelas.data.response.SendMessageResponse;

public interface ChangePasswordCallback {
    void onChangePasswordResponse(SendMessageResponse response);

    void hideKeyBoardChangePassword();
}
