/*
 * Aspect ratio choices, each tied to a numeric code from 1 to 4; valueOf(int) maps a code back to
 * its constant and throws IllegalArgumentException for any unknown code.
 */
package com.jalraren.playerview.enums;

public enum AspectRatio {

    ASPECT_1_1(1),
    ASPECT_4_3(2),
    ASPECT_16_9(3),
    ASPECT_MATCH(4);

    private int code;

    AspectRatio(int code) {
        this.code = code;
    }

    public int getCode(){
        return this.code;
    }

    public static AspectRatio valueOf(int code){
        for (AspectRatio v: values()) {
            if (v.getCode() == code) return v;
        }
        throw new IllegalArgumentException("AspectRatio code not found: " + code);
    }
}
