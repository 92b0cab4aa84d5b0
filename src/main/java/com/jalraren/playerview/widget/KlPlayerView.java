/*
 * Wraps a Media3 ExoPlayer in a custom player widget with its own overlay of speed, lock, resize,
 * skip, next, picture-in-picture, cast, download, brightness and volume controls, all reached
 * through inherited holders named controls, view and playerView. The constructor builds the track
 * selector, renderers, player and media session, then routes every registered control click to
 * onSingleClick. Callers set fields such as user agent, headers, video mode, subtitle URL and
 * preferences key, then call setDataSource, which picks a content type, builds a media source
 * (merged with a subtitle source when one is set) and restores a saved position. A Player.Listener
 * drives the play/pause icon, skip button, custom subtitle text views and error view. The host
 * activity is expected to forward onResume, onPause and release so that playback and saved
 * positions follow its lifecycle.
 */
package com.jalraren.playerview.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.text.Cue;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.SimpleExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.MergingMediaSource;
import androidx.media3.exoplayer.source.SingleSampleMediaSource;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.text.TextRenderer;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;
import androidx.media3.session.MediaSession;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.media3.ui.PlayerView;

import br.kleberf65.widget.VerticalSeekBar;

import com.jalraren.playerview.R;
import com.jalraren.playerview.enums.ResizeMode;
import com.jalraren.playerview.enums.VideoMode;
import com.jalraren.playerview.utils.KlPreferences;
import com.jalraren.playerview.utils.MakeDataSource;
import com.jalraren.playerview.utils.PlayerClick;
import com.jalraren.playerview.utils.PlayerClickListener;
import com.jalraren.playerview.utils.TextViewUtils;
import com.jalraren.playerview.utils.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Implements PlayerClickListener so that one PlayerClick instance can hand every registered
 * control click to onSingleClick.
 */
public class KlPlayerView extends KlPlayerRoot implements PlayerClickListener {
    private static final String TAG = "KlPlayerView";
    /**
     * Flipped by both the lock and the unlock buttons; true hides the main controls container.
     */
    protected boolean lockscreenMode;
    /**
     * Milliseconds, because it is passed to seekTo; 10000 moves 10 seconds, and both rewind and
     * fast-forward use it.
     */
    protected long rewindIncrement = 10000;
    private MakeDataSource makeDataSource;
    private PlayerCallback callback;
    private DefaultTrackSelector defaultTrackSelector;
    /**
     * Resize state: 1 maps to fit, 2 to fill and any other value to zoom; setResizeMode and the
     * fullscreen button both write it.
     */
    private int dimension = 1;
    private boolean forceOkHttp;
    /**
     * Snapshot of playWhenReady, taken only when the picture-in-picture button is pressed; it is
     * not updated as playback changes.
     */
    private boolean exoPlayerIsPlaying;
    /**
     * While null, positions are neither saved nor restored.
     */
    private String preferencesKey;
    private KlPreferences klPreferences;
    private Utilities utilities;
    // Progress values for brightness, volume, and skip
    private int brightnessProgress = 0;
    /**
     * Last volume level pushed to the volume seekbar, in the units of the system audio stream.
     */
    private int volumeProgress = 0;
    /**
     * Playback position in milliseconds that the skip button seeks to; once the position passes
     * it, the skip button is hidden.
     */
    private int skipTo = 0;
    /**
     * Read by the playback-state listener so that it only re-shows the skip button while skipping
     * is still enabled.
     */
    private boolean skipToEnable;
    private ArrayList<String> videoQualities = new ArrayList<>();
    private ExoPlayer exoPlayer;
    private MediaSession mediaSession;

    /**
     * Each constructor lets the parent build its views first, because initializationComponents
     * reads controls and view at once.
     */
    public KlPlayerView(@NonNull Context context) {
        super(context);
        initializationComponents();
    }

    public KlPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initializationComponents();
    }

    public KlPlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializationComponents();
    }

    /**
     * Order matters: the track selector and renderers must exist before the player is built, and
     * the player must exist before the session, the click wiring and the initial setters that talk
     * to it.
     */
    private void initializationComponents() {
        // Keep renderers 2 and 3 enabled and prefer Portuguese subtitles
        defaultTrackSelector = new DefaultTrackSelector(getContext());
        DefaultTrackSelector.Parameters parameters = defaultTrackSelector
                .buildUponParameters()
                .setRendererDisabled(2, false)
                .setRendererDisabled(3, false)
                .setPreferredTextLanguage("pt")
                .build();
        defaultTrackSelector.setParameters(parameters);
        // Replaces the default text renderers with a single TextRenderer that has legacy decoding
        // enabled, so it decodes the raw subtitle samples that a side-loaded subtitle source
        // supplies.
        RenderersFactory renderersFactory = new DefaultRenderersFactory(getContext()) {
            @Override
            protected void buildTextRenderers(Context context, TextOutput output, Looper outputLooper, int extensionRendererMode, ArrayList<Renderer> out) {
                TextRenderer textRenderer = new TextRenderer(output, outputLooper);
                textRenderer.experimentalSetLegacyDecodingEnabled(true);
                out.add(textRenderer);
            }
        };
        // The cast holds because the anonymous class extends DefaultRenderersFactory, so these
        // setters configure the same factory the builder receives below.
        DefaultRenderersFactory defaultRenderers = (DefaultRenderersFactory)
                renderersFactory;
        // Decoder fallback lets playback try another decoder when the first one fails to start;
        // the AudioTrack playback-params option lets speed changes be applied by the audio output.
        defaultRenderers.setEnableDecoderFallback(true);
        defaultRenderers.setEnableAudioTrackPlaybackParams(true);
        // Initialize ExoPlayer
        exoPlayer = new SimpleExoPlayer.Builder(getContext(), renderersFactory)
                .setTrackSelector(defaultTrackSelector)
                .build();
        // Create and configure MediaSession
        mediaSession = new MediaSession.Builder(getContext(), exoPlayer)
                .setId("unique_session_" + System.currentTimeMillis())
                .build();
        // The session id above uses the current time, so several views in one process get distinct
        // ids.
        klPreferences = KlPreferences.getInstance(getContext());
        // The Activity cast throws when the view is hosted in a non-Activity context; the catch
        // then leaves utilities null, which is why later code checks utilities before using it.
        try {
            utilities = new Utilities((Activity) getContext());
            setVolumeAndBrightness(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Register click listeners
        PlayerClick playerClick = new PlayerClick(this);
        // All controls share one listener; onSingleClick tells them apart by view id.
        controls.textSpeed.setOnClickListener(playerClick);
        controls.textLockscreen.setOnClickListener(playerClick);
        controls.textNextVideo.setOnClickListener(playerClick);
        controls.buttonBack.setOnClickListener(playerClick);
        controls.buttonFullscreen.setOnClickListener(playerClick);
        controls.buttonUnlockscreen.setOnClickListener(playerClick);
        controls.exoRew.setOnClickListener(playerClick);
        controls.exoFfwd.setOnClickListener(playerClick);
        controls.textPip.setOnClickListener(playerClick);
        controls.textSkip.setOnClickListener(playerClick);
        controls.textCast.setOnClickListener(playerClick);
        controls.textDownload.setOnClickListener(playerClick);
        // Apply initial settings
        setVideoSpeed(videoSpeed);
        setResizeMode(resizeMode);
        setNextVideoEnabled(nextVideoEnabled);
        setActionButtonsEnabled(actionButtonsEnabled);
        setBrightnessEnabled(brightnessEnabled);
        setPreferencesEnabled(preferencesEnabled);
        setVolumeEnabled(volumeEnabled);
        setDefaultColor(defaultColor);
        setSubtitleColor(subtitleColor);
    }

    /**
     * Must be set before setDataSource, because the saved position is looked up there.
     */
    public void setPreferencesKey(String key) {
        preferencesKey = key;
    }

    /**
     * Sets the data source for the video and configures the player
     *
     * @param url   Video URL
     * @param reset Whether to reset existing player state
     */
    public void setDataSource(String url, boolean reset) {
        // Determine content type based on URI
        int contentType = mapMimeTypeToContentType(Uri.parse(url));
        // Set up player view
        playerView.setPlayer(exoPlayer);
        // Focus on the player view lets it receive key events.
        playerView.requestFocus();
        // Apply video speed
        PlaybackParameters params = new PlaybackParameters(videoSpeed);
        // Reapplies the stored speed so a new source plays at the speed last chosen.
        exoPlayer.setPlaybackParameters(params);
        // Add event listener
        exoPlayer.addListener(eventListener);
        // Handle controller visibility changes
        playerView.setControllerVisibilityListener((PlayerView.ControllerVisibilityListener) visibility -> {
            // While the controller is shown, subtitles move to the top text view and the bottom
            // one is hidden; brightness and volume are re-synced with keepBefore true.
            if (visibility == View.VISIBLE) {
                controls.textSubTopProgress.setVisibility(View.VISIBLE);
                view.textSubLayout.setVisibility(View.GONE);
                setVolumeAndBrightness(true);
            } else {
                controls.textSubTopProgress.setVisibility(View.GONE);
                view.textSubLayout.setVisibility(View.VISIBLE);
            }
        });
        // Clear the current media when resetting
        if (reset) {
            // Stopping and clearing makes the following setMediaSource and prepare start from a
            // clean player rather than on top of the old item.
            exoPlayer.stop();
            exoPlayer.clearMediaItems();
        }
        // Set media source based on URL and configure subtitles if available
        MediaSource mediaSource = getMediaSource(Uri.parse(url), contentType, videoMode);
        // The true argument resets the position to the default, so the saved position has to be
        // restored after this.
        exoPlayer.setMediaSource(mediaSource, true);
        // Only a reset starts playback on its own; otherwise the existing playWhenReady is kept.
        if (reset) exoPlayer.setPlayWhenReady(true);
        exoPlayer.prepare();
        // Runs after prepare so the restored seek is not discarded by the media source reset.
        setPositionFromKey();
        // Clears an error view that a previous source may have left visible.
        hiddenErrorView();
    }

    /**
     * Restores playback position from preferences
     */
    private void setPositionFromKey() {
        // Both preferences and a key are needed; otherwise the source starts at its default
        // position.
        if (!preferencesEnabled || preferencesKey == null) return;
        if (klPreferences.getPreferencesState(preferencesKey) != null) {
            KlPreferences.State state = klPreferences.getPreferencesState(preferencesKey);
            exoPlayer.seekTo(state.getPosition());
            // The position read right after seekTo reflects the seek target. For example, with
            // skipTo 90000 and a saved position of 120000, the skip button is disabled and hidden.
            if (exoPlayer.getCurrentPosition() > skipTo) {
                setSkipEnabled(false);
                hideSkipButton();
            }
        }
    }

    public void setForceOkHttp(boolean forceOkHttp) {
        this.forceOkHttp = forceOkHttp;
    }

    /**
     * onCues writes cue text to all three views, so all three share the color.
     */
    public void setSubtitleColor(int color) {
        view.textSubLayout.setTextColor(color);
        controls.textSubTopProgress.setTextColor(color);
        controls.textSubTopUnlock.setTextColor(color);
    }

    /**
     * Creates the appropriate media source based on URI and subtitle availability
     */
    private MediaSource getMediaSource(Uri uri, int contentType, VideoMode videoMode) {
        // Create video source using appropriate factory
        makeDataSource = new MakeDataSource(getContext(), userAgent, headers, videoMode, contentType, forceOkHttp);
        // Rebuilt on every call so the current headers, user agent, mode and OkHttp flag apply; it
        // is kept in a field so the subtitle source below uses the same source factory.
        MediaSource videoSource = makeDataSource.buildMediaSource(uri);
        // If no subtitles, return regular media source
        if (TextUtils.isEmpty(subtitleUrl)) {
            return videoSource;
        }
        // Add subtitles if available
        MediaItem.SubtitleConfiguration sub = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(subtitleUrl))
                .setMimeType(subtitleUrl.contains(".vtt") ? MimeTypes.TEXT_VTT : MimeTypes.APPLICATION_SUBRIP)
                .setLanguage("en")
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build();

        // Loads the whole subtitle file as one sample of unknown duration. The MIME type is VTT
        // when the URL contains ".vtt" and SubRip otherwise, tagged English and default-selected.
        // MergingMediaSource plays this alongside the video so the text renderer receives cues.
        MediaSource mediaSource = new SingleSampleMediaSource.Factory(makeDataSource.getSourceFactory())
                .createMediaSource(sub, C.TIME_UNSET);

        return new MergingMediaSource(videoSource, mediaSource);
    }

    /**
     * Sets the resize mode and updates fullscreen button icon
     */
    public void setResizeMode(ResizeMode resizeMode) {
        // Returns early before the player exists; in the constructor it is already built, so the
        // mode is applied.
        if (exoPlayer == null) return;
        // Code 1 gives fit with the close-fullscreen icon, 2 gives fill with the fit-screen icon,
        // and any other code gives zoom; onSingleClick repeats this mapping, so keep both in step.
        this.dimension = resizeMode.getCode();
        playerView.setResizeMode(dimension == 1 ? AspectRatioFrameLayout.RESIZE_MODE_FIT : dimension == 2 ? AspectRatioFrameLayout.RESIZE_MODE_FILL : AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        controls.buttonFullscreen.setImageResource(dimension == 1 ? R.drawable.ic_close_fullscreen : dimension == 2 ? R.drawable.ic_fit_screen : R.drawable.ic_baseline_zoom_out_map_24);
    }

    public boolean isLockscreenMode() {
        return lockscreenMode;
    }

    /**
     * Handles activity resume
     */
    public void onResume() {
        // Resumes playback whenever a player exists, whatever the state was before pausing.
        if (exoPlayer != null) {
            exoPlayer.setPlayWhenReady(true);
        }
        if (hideNavigationBar && utilities != null) {
            utilities.hideNavigationBar();
        }
        // The system volume may have changed while paused, so the seekbar is re-read.
        if (utilities != null) controls.seekbarVolume.setProgress(utilities.getCurrentAudioVolume());
    }

    /**
     * Handles activity pause
     */
    public void onPause() {
        // Saves position and duration before pausing, so a later setDataSource with the same key
        // resumes here.
        if (exoPlayer != null) {
            if (preferencesEnabled && preferencesKey != null) {
                klPreferences.setPreferencesState(new KlPreferences.State(exoPlayer.getCurrentPosition(), exoPlayer.getDuration()), preferencesKey);
            }
            exoPlayer.setPlayWhenReady(false);
        }
    }

    /**
     * The player is only built in the constructor, so once this runs the instance cannot play
     * again; a new view is needed.
     */
    public void release() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
        if (mediaSession != null) {
            mediaSession.release();
            mediaSession = null;
        }
        if (playerView != null) {
            playerView = null;
        }
    }

    /**
     * Re-prepares the current source, for example after an error has stopped playback.
     */
    public void prepare() {
        if (exoPlayer != null) {
            exoPlayer.prepare();
        }
    }

    /**
     * True only when the renderer at this index has at least one track group and is a video
     * renderer.
     */
    private boolean isSupportedFormat(MappingTrackSelector.MappedTrackInfo mappedTrackInfo, int rendererIndex) {
        return mappedTrackInfo.getTrackGroups(rendererIndex).length != 0 && mappedTrackInfo.getRendererType(rendererIndex) == C.TRACK_TYPE_VIDEO;
    }

    /**
     * Dims and disables speed and next-video, and hides the position and duration labels while
     * keeping their layout space.
     */
    public void hideControlWidgets() {
        controls.textSpeed.setEnabled(false);
        controls.textSpeed.setAlpha(.5f);
        controls.textNextVideo.setEnabled(false);
        controls.textNextVideo.setAlpha(.5f);
        controls.exoPosition.setVisibility(View.INVISIBLE);
        controls.exoDuration.setVisibility(View.INVISIBLE);
    }

    public void hidePictureInPictureButton() {
        controls.rlPip.setVisibility(View.GONE);
    }

    public void hideSkipButton() {
        controls.rlSkip.setVisibility(View.GONE);
    }

    public void hideController() {
        playerView.hideController();
    }

    public void showController() {
        playerView.showController();
    }

    /**
     * The message is rendered as HTML; nothing happens when the error text view is absent.
     */
    public void setErrorMessage(String message) {
        if (view.textErrorMessage == null) {
            return;
        }
        TextViewUtils.setHtmlFormattedText(message, view.textErrorMessage);
    }

    /**
     * Only onPlayerBackPressed must be implemented; every other callback defaults to doing
     * nothing.
     */
    public interface PlayerCallback {
        void onPlayerBackPressed();

        /**
         * Receives the error container view, the exception message and the Media3 error code name.
         */
        default void onError(View view, String message, String errorCode) {
        }

        /**
         * Receives the selected format height with a "p" suffix, such as "720p", or an empty
         * string when the height is unknown.
         */
        default void onVideoQuality(String quality) {
        }

        default void onNextButtonClick() {
        }

        default void onPipClick() {
        }

        default void onCastClick() {
        }

        default void onDownloadClick() {
        }

    }

    public void setDefaultColor(int color) {
        // Same RGB with alpha 40 of 255, roughly 16% opacity; an opaque 0xFFFF0000 becomes
        // 0x28FF0000 for the buffered bar.
        int defaultColor = Color.argb(40, Color.red(color), Color.green(color), Color.blue(color));
        controls.exoProgress.setBufferedColor(defaultColor);
        controls.exoProgress.setScrubberColor(color);
        controls.exoProgress.setPlayedColor(color);
        controls.seekbarBrightness.setProgressColor(color);
        controls.seekbarVolume.setProgressColor(color);
    }

    /**
     * Replaces whatever the error container held; a null view leaves it unchanged. The -1 sizes
     * are MATCH_PARENT.
     */
    public void setErrorView(View view) {
        if (view != null) {
            this.view.rlErrorView.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
            layoutParams.gravity = Gravity.CENTER;
            this.view.rlErrorView.addView(view, layoutParams);
        }
    }

    /**
     * Null or empty text hides the title; otherwise it is shown as HTML.
     */
    public void setTitleHeader(String text) {
        if (TextUtils.isEmpty(text)) {
            controls.textTitleHeader.setVisibility(View.GONE);
        } else {
            controls.textTitleHeader.setVisibility(View.VISIBLE);
            TextViewUtils.setHtmlFormattedText(text, controls.textTitleHeader);
        }
    }

    /**
     * Null or empty text hides the subtitle header; otherwise it is shown as HTML.
     */
    public void setSubtitleHeader(String text) {
        if (TextUtils.isEmpty(text)) {
            controls.textSubtitleHeader.setVisibility(View.GONE);
        } else {
            controls.textSubtitleHeader.setVisibility(View.VISIBLE);
            TextViewUtils.setHtmlFormattedText(text, controls.textSubtitleHeader);
        }
    }

    /**
     * Null or empty text hides the option header; otherwise it is shown as HTML.
     */
    public void setOptionHeader(String text) {
        if (TextUtils.isEmpty(text)) {
            controls.textOptionHeader.setVisibility(View.GONE);
        } else {
            controls.textOptionHeader.setVisibility(View.VISIBLE);
            TextViewUtils.setHtmlFormattedText(text, controls.textOptionHeader);
        }
    }

    /**
     * Toggles visibility only; the text stays whatever setOptionHeader last set.
     */
    public void setOptionEnabled(boolean enabled) {
        controls.textOptionHeader.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Position in milliseconds; it takes effect on later state changes, seeks and skip clicks.
     */
    public void setSkipTo(int skipTo) {
        this.skipTo = skipTo;
    }

    /**
     * Seeking past skipTo disables the skip feature until setSkipEnabled(true) is called again.
     */
    public void seekTo(long time) {
        if (exoPlayer != null) {
            exoPlayer.seekTo(time);
            if (time > skipTo) {
                setSkipEnabled(false);
                hideSkipButton();
            }
        }
    }

    /**
     * Only read when the media source is built, so it applies on the next setDataSource.
     */
    public void setSubtitleUrl(String subtitleUrl) {
        this.subtitleUrl = subtitleUrl;
    }

    public void settSubtitleSize(float size) {
        // Converts sp to pixels with the display's scaled density; 16 sp at a scaled density of
        // 2.0 becomes 32 px, applied to all three subtitle views.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getContext().getResources().getDisplayMetrics());
        view.textSubLayout.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        controls.textSubTopProgress.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        controls.textSubTopUnlock.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    /**
     * The same drawable instance is set on all three subtitle views.
     */
    public void setSubtitleBackgroundDrawable(Drawable drawable) {
        view.textSubLayout.setBackground(drawable);
        controls.textSubTopProgress.setBackground(drawable);
        controls.textSubTopUnlock.setBackground(drawable);
    }

    public void setPreferencesEnabled(boolean enabled) {
        preferencesEnabled = enabled;
    }

    public void setHideNavigationBar(boolean enabled) {
        hideNavigationBar = enabled;
    }

    /**
     * The wrapper layout follows the button's visibility, so disabling removes the whole slot.
     */
    public void setNextVideoEnabled(boolean enabled) {
        controls.textNextVideo.setEnabled(enabled);
        controls.textNextVideo.setAlpha(enabled ? 1.0f : 0.5f);
        controls.textNextVideo.setVisibility(enabled ? View.VISIBLE : View.GONE);
        controls.rlNextVideo.setVisibility(controls.textNextVideo.getVisibility());
    }

    /**
     * The wrapper layout follows the cast button's visibility.
     */
    public void setCastButtonEnabled(boolean enabled) {
        controls.textCast.setEnabled(enabled);
        controls.textCast.setVisibility(enabled ? View.VISIBLE : View.GONE);
        controls.rlCast.setVisibility(controls.textCast.getVisibility());
    }

    /**
     * The wrapper layout follows the download button's visibility.
     */
    public void setDownloadButtonEnabled(boolean enabled) {
        controls.textDownload.setEnabled(enabled);
        controls.textDownload.setVisibility(enabled ? View.VISIBLE : View.GONE);
        controls.rlDownload.setVisibility(controls.textDownload.getVisibility());
    }

    public void setBrightnessEnabled(boolean enabled) {
        controls.seekbarBrightness.setVisibility(enabled ? View.VISIBLE : View.GONE);
        controls.buttonBrightness.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Speeds outside 0.5 to 2 are ignored without feedback; in-range values update the label and,
     * when a player exists, its playback parameters.
     */
    public void setVideoSpeed(float speed) {
        if (speed >= .5f && speed <= 2) {
            videoSpeed = speed;
            controls.textSpeed.setText(getContext().getString(R.string.text_speed, String.valueOf(speed)));
            if (exoPlayer != null) {
                PlaybackParameters playbackParameters = new PlaybackParameters(videoSpeed);
                exoPlayer.setPlaybackParameters(playbackParameters);
            }
        }
    }

    public void setVolumeEnabled(boolean enabled) {
        controls.seekbarVolume.setVisibility(enabled ? View.VISIBLE : View.GONE);
        controls.buttonVolume.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * The flag is what lets the playback-state listener show the button again later.
     */
    public void setSkipEnabled(boolean enabled) {
        controls.rlSkip.setVisibility(enabled ? View.VISIBLE : View.GONE);
        controls.textSkip.setVisibility(enabled ? View.VISIBLE : View.GONE);
        skipToEnable = enabled;
    }

    /**
     * Only hides; passing true shows nothing, so visibility then comes from the layout and the
     * other setters.
     */
    public void setActionButtonsEnabled(boolean enabled) {
        if (!enabled) {
            controls.textSpeed.setVisibility(View.GONE);
            controls.textLockscreen.setVisibility(View.GONE);
            controls.textNextVideo.setVisibility(View.GONE);
            controls.textPip.setVisibility(View.GONE);
            controls.textCast.setVisibility(View.GONE);
            controls.textDownload.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the brightness range to value with the thumb at the middle, so 200 gives max 200 and
     * progress 100. This brightness listener does not update brightnessProgress. utilities must be
     * non-null for the volume part.
     */
    public void setVolumeAndBrightness(int value) {
        controls.seekbarBrightness.setMax(value);
        controls.seekbarBrightness.setProgress(value / 2);
        controls.seekbarBrightness.setOnBoxedPointsChangeListener(new VerticalSeekBar.OnValuesChangeListener() {
            @Override
            public void onPointsChanged(VerticalSeekBar seekBar, int points) {
                if (utilities != null) utilities.adjustBrightness(points);
            }

            @Override
            public void onStartTrackingTouch(VerticalSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar seekBar) {
            }
        });

        controls.seekbarVolume.setMax(utilities.getAudioVolumeMax());
        controls.seekbarVolume.setProgress(utilities.getCurrentAudioVolume());
        controls.seekbarVolume.setOnBoxedPointsChangeListener(new VerticalSeekBar.OnValuesChangeListener() {
            @Override
            public void onPointsChanged(VerticalSeekBar seekBar, int points) {
                if (utilities != null) utilities.setAudioVolume(points);
            }

            @Override
            public void onStartTrackingTouch(VerticalSeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(VerticalSeekBar seekBar) {
            }
        });
    }

    /**
     * Sets up volume and brightness controls
     */
    public void setVolumeAndBrightness(boolean keepBefore) {
        // true re-applies the stored brightness and re-reads the system volume; false sets up both
        // seekbars from scratch. Any exception is printed and swallowed.
        try {
            if (keepBefore) {
                adjustBrightness();
                adjustVolume();
            } else {
                setupBrightnessControl();
                setupVolumeControl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-applies the last brightness percentage the user chose, so reopening the controller keeps
     * it.
     */
    private void adjustBrightness() throws Exception {
        if (brightnessEnabled && utilities != null) utilities.adjustBrightness(brightnessProgress);
    }

    /**
     * Reads the system volume, which hardware keys may have changed, then mirrors it to the
     * seekbar and writes it back.
     */
    private void adjustVolume() throws Exception {
        if (volumeEnabled && utilities != null) {
            volumeProgress = utilities.getCurrentAudioVolume();
            controls.seekbarVolume.setProgress(volumeProgress);
            utilities.setAudioVolume(volumeProgress);
        }
    }

    private void setupBrightnessControl() throws Exception {
        if (brightnessEnabled) {
            // Scales a 0 to 255 screen brightness to a 0 to 100 seekbar; 128 gives 50.19,
            // truncated to 50.
            brightnessProgress = (int) (utilities.getScreenBrightness() / 255f * 100);
            controls.seekbarBrightness.setMax(100);
            controls.seekbarBrightness.setProgress(brightnessProgress);
            controls.seekbarBrightness.setOnBoxedPointsChangeListener(new VerticalSeekBar.OnValuesChangeListener() {
                @Override
                public void onPointsChanged(VerticalSeekBar seekBar, int points) {
                    if (utilities != null) {
                        brightnessProgress = points;
                        utilities.adjustBrightness(points);
                    }
                }

                @Override
                public void onStartTrackingTouch(VerticalSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(VerticalSeekBar seekBar) {
                }
            });
        }
    }

    private void setupVolumeControl() throws Exception {
        if (volumeEnabled) {
            // The seekbar range matches the stream's maximum, so a seekbar point maps directly to
            // one volume step.
            controls.seekbarVolume.setMax(utilities.getAudioVolumeMax());
            controls.seekbarVolume.setProgress(utilities.getCurrentAudioVolume());
            controls.seekbarVolume.setOnBoxedPointsChangeListener(new VerticalSeekBar.OnValuesChangeListener() {
                @Override
                public void onPointsChanged(VerticalSeekBar seekBar, int points) {
                    volumeProgress = points;
                    if (utilities != null) utilities.setAudioVolume(points);
                }

                @Override
                public void onStartTrackingTouch(VerticalSeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(VerticalSeekBar seekBar) {
                }
            });
        }
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    /**
     * Used when the next media source is built.
     */
    public void setHttpHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    /**
     * An explicit videoMode wins: MP4 is progressive, DASH is DASH, and M3U8 or TXT are HLS. Any
     * other case falls back to substring checks on the lowercased URL, so "/Live/Index.M3U8?t=1"
     * is HLS, ".mpd" is DASH and ".ism/manifest" is SmoothStreaming; everything else is treated as
     * progressive.
     */
    private int mapMimeTypeToContentType(Uri uri) {
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        singleton.getMimeTypeFromExtension(uri.toString().toLowerCase());
        String type = uri.toString().toLowerCase();
        if (videoMode != null) {
            switch (videoMode) {
                case MP4:
                    return C.TYPE_OTHER;
                case DASH:
                    return C.TYPE_DASH;
                case M3U8:
                case TXT:
                    return C.TYPE_HLS;
            }
        }
        if (type.contains(".m3u8") || type.contains(".txt")) {
            return C.TYPE_HLS;
        } else if (type.contains(".mpd")) {
            return C.TYPE_DASH;
        } else if (type.contains(".ism/manifest")) {
            return C.TYPE_SS;
        } else if (type.contains(".mp4") || type.contains(".mov") || type.contains(".mkv") || type.contains(".avi")) {
            return C.TYPE_OTHER;
        } else {
            return C.TYPE_OTHER;
        }
    }

    /**
     * Single-method callback that receives a detected MIME type string.
     */
    public interface MimeCallback {
        void onMimeDetected(String detectedMimeType);
    }

    /**
     * Returns the snapshot taken at the last picture-in-picture click; it is false until then.
     */
    public boolean isPlaying() {
        return exoPlayerIsPlaying;
    }

    /**
     * Needs a player that has not been released, because the position is read without a null
     * check.
     */
    public void saveState() {
        if (preferencesEnabled && preferencesKey != null) {
            klPreferences.setPreferencesState(new KlPreferences.State(exoPlayer.getCurrentPosition(), exoPlayer.getDuration()), preferencesKey);
        }
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setVideoMode(VideoMode videoType) {
        this.videoMode = videoType;
    }

    /**
     * Locking hides the controls container, shows the unlock button and moves subtitles from the
     * top progress view to the unlock view so they stay visible. The fade targets the controls
     * when locking and the fullscreen button when unlocking.
     */
    private void applyLockScreenMode(boolean isLocked) {
        controls.clControls.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        controls.buttonUnlockscreen.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        controls.textSubTopProgress.setVisibility(isLocked ? View.GONE : View.VISIBLE);
        controls.textSubTopUnlock.setVisibility(isLocked ? View.VISIBLE : View.GONE);
        if (utilities != null) utilities.fadeAnimationGlobal(isLocked ? controls.clControls : controls.buttonFullscreen);
    }

    public void hiddenErrorView() {
        view.rlErrorView.setVisibility(View.GONE);
    }

    /**
     * Branches match by id and run in sequence. Rewind and fast-forward return early so they get a
     * rotate animation instead of the closing fade.
     */
    @Override
    public void onSingleClick(View view) {
        if (view.getId() == controls.textNextVideo.getId()) {
            if (callback != null) callback.onNextButtonClick();
        }
        if (view.getId() == controls.textLockscreen.getId()) {
            // Lock and unlock both flip the same flag, so either button restores the other state.
            lockscreenMode = !lockscreenMode;
            applyLockScreenMode(lockscreenMode);
        }
        if (view.getId() == controls.buttonUnlockscreen.getId()) {
            lockscreenMode = !lockscreenMode;
            applyLockScreenMode(lockscreenMode);
        }
        if (view.getId() == controls.buttonFullscreen.getId()) {
            // Cycles fit, fill, zoom and back: 3 increments to 4, which wraps to 1.
            dimension++;
            if (dimension > 3) dimension = 1;
            controls.buttonFullscreen.setImageResource(dimension == 1 ? R.drawable.ic_close_fullscreen : dimension == 2 ? R.drawable.ic_fit_screen : R.drawable.ic_baseline_zoom_out_map_24);
            playerView.setResizeMode(dimension == 1 ? AspectRatioFrameLayout.RESIZE_MODE_FIT : dimension == 2 ? AspectRatioFrameLayout.RESIZE_MODE_FILL : AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }
        if (view.getId() == controls.exoRew.getId()) {
            // Clamps at zero; at 4000 ms rewind seeks to 0, and at 25000 ms it seeks to 15000.
            if (exoPlayer.getCurrentPosition() >= rewindIncrement) {
                exoPlayer.seekTo(exoPlayer.getCurrentPosition() - rewindIncrement);
            } else {
                exoPlayer.seekTo(0);
            }
            if (utilities != null) utilities.rotateAndFadeAnimation(view, 300, -45f);
            return;
        }
        if (view.getId() == controls.exoFfwd.getId()) {
            exoPlayer.seekTo(exoPlayer.getCurrentPosition() + rewindIncrement);
            if (utilities != null) utilities.rotateAndFadeAnimation(view, 300, 45f);
            return;
        }
        if (view.getId() == controls.textSkip.getId()) {
            // Clearing the flag stops the playback-state listener from showing the button again.
            exoPlayer.seekTo(skipTo);
            controls.rlSkip.setVisibility(View.GONE);
            skipToEnable = false;
        }
        if (view.getId() == controls.buttonBack.getId()) {
            // The position is saved before the callback so the host can close the screen right
            // after.
            if (preferencesEnabled && preferencesKey != null) {
                klPreferences.setPreferencesState(new KlPreferences.State(exoPlayer.getCurrentPosition(), exoPlayer.getDuration()), preferencesKey);
            }
            if (callback != null) callback.onPlayerBackPressed();
        }
        if (view.getId() == controls.textSpeed.getId()) {
            float[] speed = new float[]{0.5f, 0.75f, 1f, 1.25f, 1.5f, 1.75f, 2f};
            // binarySearch finds an exact step, or -(insertion point)-1 for others; 0.8 gives -3,
            // mapped to 1, so the next speed is 1.0. From 2.0 (index 6) the modulo wraps to 0.5.
            int index = Arrays.binarySearch(speed, videoSpeed);
            if (index < 0) index = -index - 2;
            videoSpeed = speed[(index + 1) % speed.length];
            setVideoSpeed(videoSpeed);
        }
        if (view.getId() == controls.textPip.getId()) {
            // Records whether playback was meant to run before the host enters picture-in-picture.
            exoPlayerIsPlaying = exoPlayer.getPlayWhenReady();
            if (callback != null) callback.onPipClick();
        }
        if (view.getId() == controls.textCast.getId()) {
            if (callback != null) callback.onCastClick();
        }
        if (view.getId() == controls.textDownload.getId()) {
            if (callback != null) callback.onDownloadClick();
        }
        // Fades whichever control was clicked, except rewind and fast-forward, which returned
        // earlier.
        if (utilities != null) utilities.fadeAnimationView(view);
    }

    // ExoPlayer event listener implementation
    private final Player.Listener eventListener = new Player.Listener() {
        // Hides the play/pause area while buffering and shows it when ready. In either state the
        // skip button hides once the position passes skipTo; before that it shows only while
        // skipping is enabled, so with skipTo 85000 it disappears after 85 seconds.
        @Override
        public void onPlaybackStateChanged(int playbackState) {

            if (playbackState == Player.STATE_BUFFERING) {
                controls.rlPlayAndPause.setVisibility(View.INVISIBLE);
            } else if (playbackState == Player.STATE_READY) {
                controls.rlPlayAndPause.setVisibility(View.VISIBLE);
            }
            if (playbackState == Player.STATE_READY || playbackState == Player.STATE_BUFFERING) {
                if (exoPlayer.getCurrentPosition() > skipTo) {
                    controls.rlSkip.setVisibility(View.GONE);
                } else if (skipToEnable) {
                    controls.rlSkip.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onTracksChanged(Tracks tracks) {
            // Every selected track in every group reports, so audio and text tracks, which usually
            // have no height, send an empty string; the callback can fire several times per
            // change. A null format ends the whole scan.
            for (Tracks.Group group : tracks.getGroups()) {
                for (int trackIndex = 0; trackIndex < group.length; trackIndex++) {
                    if (group.isTrackSelected(trackIndex)) {
                        Format format = group.getTrackFormat(trackIndex);
                        if (format == null) return;
                        String value = format.height > 0 ? format.height + "p" : "";
                        if (callback != null) {
                            callback.onVideoQuality(value);
                        }
                    }
                }
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
           // Swaps the play/pause icon to follow the actual playing state, including buffering
           // stalls.
           if (isPlaying){
                controls.exoPlayPause.setImageResource(R.drawable.icon_pause);
            }else {
                controls.exoPlayPause.setImageResource(R.drawable.icon_play);
            }
        }

        @Override
        public void onCues(List<Cue> cues) {
            // Hides Media3's own subtitle view and mirrors only the first cue's text into the
            // three custom views; an empty list or any exception clears them.
            try {
                if (playerView.getSubtitleView() != null) {
                    playerView.getSubtitleView().setVisibility(View.GONE);
                }
                if (!cues.isEmpty()) {
                    controls.textSubTopProgress.setText(cues.get(0).text);
                    controls.textSubTopUnlock.setText(cues.get(0).text);
                    view.textSubLayout.setText(cues.get(0).text);
                } else {
                    controls.textSubTopProgress.setText(null);
                    controls.textSubTopUnlock.setText(null);
                    view.textSubLayout.setText(null);
                }
            } catch (Exception exception) {
                controls.textSubTopProgress.setText(null);
                controls.textSubTopUnlock.setText(null);
                view.textSubLayout.setText(null);
            }
            Player.Listener.super.onCues(cues);
        }

        @Override
        public void onPlayerError(@NonNull PlaybackException error) {
            // Shows the error container and passes it to the callback; here view is the inherited
            // holder, not a click parameter.
            view.rlErrorView.setVisibility(View.VISIBLE);
            if (callback != null)
                callback.onError(view.rlErrorView, error.getMessage(), error.getErrorCodeName());
        }
    };
}
