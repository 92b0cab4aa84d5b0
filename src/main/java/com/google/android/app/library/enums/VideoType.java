/*
 * Names the stream formats a video link can take, with NONE for none.
 */
package com.google.android.app.library.enums;

public enum VideoType {
    MP4,
    M3U8,
    TXT,
    DASH,
    NONE
}
