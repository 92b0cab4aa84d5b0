/*
 * Video resize modes keyed by codes 1 to 3; valueOf(int) returns the constant with that code or
 * throws IllegalArgumentException.
 */
package com.jalraren.playerview.enums;

public enum ResizeMode {

    FIT(1),
    FILL(2),
    ZOOM(3);

    private final int code;

    ResizeMode(int code){
        this.code = code;
    }

    public int getCode(){
        return this.code;
    }

    public static ResizeMode valueOf(int code){
        for (ResizeMode value: values()) {
            if (value.getCode() == code) return value;
        }
        throw new IllegalArgumentException("ResizeMode code not found: " + code);
    }

}
