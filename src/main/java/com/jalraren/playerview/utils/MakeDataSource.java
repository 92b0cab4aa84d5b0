/*
 * Builds an ExoPlayer MediaSource for a URI, choosing both the HTTP stack and the stream format.
 * The constructor captures the user agent, headers, a bandwidth meter, the video mode and a
 * numeric media type. buildMediaSource picks OkHttp or the platform DefaultHttpDataSource, stores
 * that factory for getSourceFactory, and wraps it in a progressive, DASH, HLS or SmoothStreaming
 * source. getSourceFactory returns null until buildMediaSource has run at least once.
 */
package com.jalraren.playerview.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.dash.DashMediaSource;
import androidx.media3.exoplayer.dash.DefaultDashChunkSource;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.smoothstreaming.DefaultSsChunkSource;
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.jalraren.playerview.enums.VideoMode;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class MakeDataSource {
    private final Context context;
    /**
     * Sent with every request; the OkHttp path removes keys naming a range from this same map in
     * place, so the caller's map changes too.
     */
    private Map<String, String> headers;
    private final String playerUserAgent;
    /**
     * Passed as transfer listener to every factory built here, so bandwidth estimates cover both
     * HTTP stacks.
     */
    private final DefaultBandwidthMeter bandwidthMeter;
    /**
     * Read only when videoMode matches no case in the first switch: 0 gives DASH, 1
     * SmoothStreaming, 2 HLS, and any other value progressive.
     */
    private int mediaType;
    private final VideoMode videoMode;

    /**
     * Replaced on each buildMediaSource call with the factory that call chose.
     */
    private HttpDataSource.Factory sourceFactory;
    private boolean forceOkHttp;

    public MakeDataSource(Context context, String playerUserAgent, Map<String, String> headers, VideoMode videoMode, int mediaType, boolean forceOkHttp) {
        this.context = context;
        this.headers = headers;
        this.playerUserAgent = playerUserAgent;
        bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        this.mediaType = mediaType;
        this.videoMode = videoMode;
        this.forceOkHttp = forceOkHttp;
    }

    public HttpDataSource.Factory getSourceFactory() {
        return sourceFactory;
    }

    public MediaSource buildMediaSource(Uri newUri) {
        MediaItem.Builder builder = new MediaItem.Builder().setUri(newUri);

        // OkHttp is used when forced or on API levels below 29; otherwise the platform HTTP stack
        // is used.
        if (forceOkHttp) {
            sourceFactory = getOkHttpDataSourceFactory();
        } else if (Build.VERSION.SDK_INT < 29) {
            sourceFactory = getOkHttpDataSourceFactory();
        } else {
            sourceFactory = getHttpDataSourceFactory();
        }

        switch (videoMode) {
            case MP4:
                builder.setMimeType(MimeTypes.VIDEO_MP4);
                // MP4 always gets a fresh OkHttp factory whatever forceOkHttp or the API level, so
                // sourceFactory is built but not used on this path.
                return new ProgressiveMediaSource.Factory(getOkHttpDataSourceFactory()).createMediaSource(builder.build());

            case DASH:
                builder.setMimeType(MimeTypes.APPLICATION_MPD);
                // Both the manifest and the segment chunks load through the same sourceFactory.
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(sourceFactory), sourceFactory).createMediaSource(builder.build());

            case M3U8:
            // TXT falls through to M3U8 and is treated as an HLS playlist.
            case TXT:
                builder.setMimeType(MimeTypes.APPLICATION_M3U8);
                return new HlsMediaSource.Factory(sourceFactory).createMediaSource(builder.build());
        }

        // Other video modes fall back to the configured media type
        switch (mediaType) {
            case 1:
                builder.setMimeType(MimeTypes.APPLICATION_SS);
                return new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(sourceFactory), sourceFactory).createMediaSource(builder.build());

            case 2:
                builder.setMimeType(MimeTypes.APPLICATION_M3U8);
                return new HlsMediaSource.Factory(sourceFactory).createMediaSource(builder.build());

            case 0:
                builder.setMimeType(MimeTypes.APPLICATION_MPD);
                return new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(sourceFactory), sourceFactory)
                        .createMediaSource(builder.build());

            case 3:
            // Code 3 and any unknown code yield a progressive source with no explicit MIME type,
            // so the container format is detected from the stream itself.
            default:
                return new ProgressiveMediaSource.Factory(sourceFactory).createMediaSource(builder.build());
        }

    }

    /**
     * Builds a new OkHttp client on each call, with 45 s connect and read timeouts, BASIC request
     * logging, retry on connection failure and redirects followed, including between HTTP and
     * HTTPS.
     */
    private OkHttpDataSource.Factory getOkHttpDataSourceFactory() {
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder()
                .connectTimeout(45000, TimeUnit.MILLISECONDS)
                .readTimeout(45000, TimeUnit.MILLISECONDS)
                .addInterceptor(loggingInterceptor)
                .followRedirects(true)
                .retryOnConnectionFailure(true)
                .followSslRedirects(true);

        // Any header whose name contains "range" in any case, e.g. "Range" or "X-Range-Id", is
        // removed before use; a null map, or an unmodifiable one holding such a key, makes this
        // throw, and the exception is only printed.
        try {
            for (Iterator<String> iterator = headers.keySet().iterator(); iterator.hasNext(); ) {
                String key = iterator.next();
                if (key.toLowerCase().contains("range")) {
                    iterator.remove();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        OkHttpDataSource.Factory factory = new OkHttpDataSource.Factory(clientBuilder.build());
        // The user agent and remaining headers go on every request, and the bandwidth meter
        // receives transfer events.
        factory.setUserAgent(playerUserAgent);
        factory.setDefaultRequestProperties(headers);
        factory.setTransferListener(bandwidthMeter);
        return factory;
    }

    /**
     * Uses the same 45 s timeouts, but unlike the OkHttp path keeps range headers; cross-protocol
     * redirects between HTTP and HTTPS are allowed.
     */
    private DefaultHttpDataSource.Factory getHttpDataSourceFactory() {
        DefaultHttpDataSource.Factory factory = new DefaultHttpDataSource.Factory();
        factory.setUserAgent(playerUserAgent);
        factory.setDefaultRequestProperties(headers);
        factory.setConnectTimeoutMs(45000);
        factory.setReadTimeoutMs(45000);
        factory.setAllowCrossProtocolRedirects(true);
        factory.setTransferListener(bandwidthMeter);
        return factory;
    }

}
