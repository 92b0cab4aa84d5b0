package com.jalraren.playerview.enums;

/**
 * How a stream is played. MP4, DASH, M3U8 and TXT force the matching media source (TXT is an
 * HLS playlist served as text); NONE leaves the choice to the URL and the content type. Gson maps
 * the option's "video_mode" onto these constants by name.
 */
public enum VideoMode {
    MP4,
    M3U8,
    TXT,
    DASH,
    NONE
}
