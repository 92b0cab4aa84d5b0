/*
 * Fixed set of seven constants, with ordinals 0 to 6 in declaration order.
 */
package com.jalraren.brnovelas.data.model;

public enum ActionType {
    PLAY_WEB, PLAY_INTERNAL, CAST, DOWNLOAD, EMPTY, NO_REDIRECT, URL
}
