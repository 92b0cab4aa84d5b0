/*
 * Playback speed choices keyed by codes 1 to 3, which identify constants rather than rates, since
 * SPEED_1_5X has code 2.
 */
package com.jalraren.playerview.enums;

public enum VideoSpeed {
    SPEED_1X(1),
    SPEED_1_5X(2),
    SPEED_2X(3);

    private final int code;

    VideoSpeed(int code) {
        this.code = code;
    }

    /**
     * The int code is widened to float, so valueOf compares a float with the given int.
     */
    public float getCode() {
        return this.code;
    }

    public static VideoSpeed valueOf(int code) {
        for (VideoSpeed v : values()) {
            if (v.getCode() == code) return v;
        }
        throw new IllegalArgumentException("VideoSpeed code not found: " + code);
    }
}
