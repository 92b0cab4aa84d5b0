/*
 * Two constants, MP4 and EMBED, with ordinals 0 and 1.
 */
package com.jalraren.brnovelas.data.model;

public enum PlayerMode {
    MP4, EMBED
}
