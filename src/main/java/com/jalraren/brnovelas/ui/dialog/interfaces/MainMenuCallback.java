/*
 * Actions a main-menu dialog hands to its host: login or logout, premium, profile, group link,
 * theme, sharing and exit.
 */
package com.jalraren.brnovelas.ui.dialog.interfaces;

public interface MainMenuCallback {
    void onLoginOrLogout();

    void onStartToPremium();

    void onStartToProfile();

    void onRequestToLogin();

    void onToTelegramGroup(String url);

    void onToToggleTheme();

    void onsShareApp(String value);

    void onExitApp();
}
