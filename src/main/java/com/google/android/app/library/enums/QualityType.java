/*
 * Lists video resolutions, each holding its pixel height, with Unknown holding 400. getStringByInt
 * turns an integer quality into a display label.
 */
package com.google.android.app.library.enums;

public enum QualityType {
    Unknown(400),
    P144(144),
    P240(240),
    P360(360),
    P480(480),
    P720(720),
    P1080(1080),
    P1440(1440),
    P2160(2160);;
    private final int value;

    private QualityType(int val) {
        this.value = val;
    }

    public int getValue() {
        return value;
    }

    /**
     * A null value gives an empty label, 0 gives "Auto", Unknown's 400 and 2160 both give an empty
     * label, and any other number gives its digits, e.g. 720 gives "720".
     */
    public static String getStringByInt(final Integer val) {
        if (val == null) {
            return "";
        }
        switch (val) {
            case 0:
                return "Auto";

            case 400:
            case 2160:
                return "";

            default:
                return val + "";
        }

    }

}
