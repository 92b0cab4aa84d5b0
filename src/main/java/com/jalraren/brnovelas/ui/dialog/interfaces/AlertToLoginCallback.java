package com.jalraren.brnovelas.ui.dialog.interfaces;

/**
 * Implemented by the host of the login prompt, which opens the login screen when the user accepts.
 */
public interface AlertToLoginCallback {
    void startToLoginActivity();
}
