/*
 * Stream content types with codes 0 to 3; valueOf(int) scans every constant for a matching code
 * and throws IllegalArgumentException when none matches.
 */
package com.jalraren.playerview.enums;

public enum ContentType {

    TYPE_SS(0),
    TYPE_DASH(1),
    TYPE_HLS(2),
    TYPE_OTHER(3);

    private int code;

    ContentType(int code) {
        this.code = code;
    }

    public int getCode(){
        return this.code;
    }

    public static ContentType valueOf(int code){
        for (ContentType v: values()) {
            if (v.getCode() == code) return v;
        }
        throw new IllegalArgumentException("ContentType code not found: " + code);
    }
}
