/*
 * Abstract RelativeLayout base for a video player widget. Each constructor funnels into one
 * initializer that reads styled XML attributes into protected configuration fields, inflates the
 * player layout into itself and wraps it in a binding, then collects the control views found under
 * the embedded PlayerView into a Controls holder. Subclasses can rely on these fields and view
 * references being set once the super constructor returns. Configuration is read only once, so
 * later changes to the fields reach the layout only if a subclass applies them.
 */
package com.jalraren.playerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;

import br.kleberf65.widget.VerticalSeekBar;

import com.jalraren.playerview.R;
import com.jalraren.playerview.databinding.KlPlayerViewLayoutBinding;
import com.jalraren.playerview.enums.AspectRatio;
import com.jalraren.playerview.enums.ResizeMode;
import com.jalraren.playerview.enums.VideoMode;
import com.jalraren.playerview.enums.VideoSpeed;

import java.util.Map;

public abstract class KlPlayerRoot extends RelativeLayout {

    /**
     * Binding over the inflated player layout; it is assigned near the end of initView, so it is
     * non-null once any constructor returns.
     */
    protected KlPlayerViewLayoutBinding view;
    /**
     * Starts as M3U8, and no attribute read in initView changes it.
     */
    protected VideoMode videoMode = VideoMode.M3U8;

    protected Map<String, String> headers;
    /**
     * Both colors start from the library's color resources and are replaced only by matching XML
     * attributes.
     */
    protected int defaultColor, subtitleColor;
    protected String userAgent, subtitleUrl, errorMessage;
    protected int errorLayout;
    protected boolean nextVideoEnabled, preferencesEnabled, actionButtonsEnabled, volumeEnabled, brightnessEnabled, hideNavigationBar;
    /**
     * Playback rate as a multiplier; when read from XML it is 1, 1.5 or 2.
     */
    protected float videoSpeed;
    protected ResizeMode resizeMode;
    protected AspectRatio aspectRatio;
    protected PlayerView playerView;
    /**
     * Holder of the control views looked up inside playerView; it is built after playerView so
     * that its lookups search the player subtree.
     */
    protected Controls controls;

    /**
     * The programmatic constructor passes null, so only the resource colors and the error-message
     * string fallback apply.
     */
    public KlPlayerRoot(Context context) {
        super(context);
        initView(null);
    }

    public KlPlayerRoot(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public KlPlayerRoot(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    /**
     * Shared by all three constructors. It reads attributes, then inflates, then looks up views,
     * in that order, because Controls needs the inflated PlayerView.
     */
    private void initView(AttributeSet attrs) {

        // Resource colors are fetched first so they can serve as fallback values for the attribute
        // lookups below.
        defaultColor = ContextCompat.getColor(getContext(), R.color.colorDefault);
        subtitleColor = ContextCompat.getColor(getContext(), R.color.colorSubtitle);

        if (attrs != null) {

            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.KlPlayerRoot);

            defaultColor = ta.getColor(R.styleable.KlPlayerRoot_klpv_defaultColor, defaultColor);
            subtitleColor = ta.getColor(R.styleable.KlPlayerRoot_klpv_subtitleColor, subtitleColor);
            // A value of 0 means no error layout was given.
            errorLayout = ta.getResourceId(R.styleable.KlPlayerRoot_klpv_errorLayout, 0);

            nextVideoEnabled = ta.getBoolean(R.styleable.KlPlayerRoot_klpv_nextVideoEnabled, false);
            preferencesEnabled = ta.getBoolean(R.styleable.KlPlayerRoot_klpv_preferencesEnabled, false);
            // Action buttons and hiding the navigation bar default to on; the other toggles
            // default to off.
            actionButtonsEnabled = ta.getBoolean(R.styleable.KlPlayerRoot_klpv_actionButtonsEnabled, true);
            volumeEnabled = ta.getBoolean(R.styleable.KlPlayerRoot_klpv_volumeEnabled, false);
            brightnessEnabled = ta.getBoolean(R.styleable.KlPlayerRoot_klpv_brightnessEnabled, false);
            hideNavigationBar = ta.getBoolean(R.styleable.KlPlayerRoot_klpv_hideNavigationBar, true);
            errorMessage = ta.getString(R.styleable.KlPlayerRoot_klpv_errorMessage);

            // hasValue is checked first, so an absent attribute yields FIT instead of passing a
            // fallback integer to valueOf.
            if (ta.hasValue(R.styleable.KlPlayerRoot_klpv_resizeMode)) {
                resizeMode = ResizeMode.valueOf(ta.getInt(R.styleable.KlPlayerRoot_klpv_resizeMode, 1));
            } else {
                resizeMode = ResizeMode.FIT;
            }

            // An absent attribute gives 16:9; otherwise the stored integer is mapped through
            // AspectRatio.valueOf.
            aspectRatio = ta.hasValue(R.styleable.KlPlayerRoot_klpv_aspectRatio) ? AspectRatio.valueOf(ta.getInt(R.styleable.KlPlayerRoot_klpv_aspectRatio, 3)) : AspectRatio.ASPECT_16_9;

            if (ta.hasValue(R.styleable.KlPlayerRoot_klpv_videoSpeed)) {
                // The enum selects one of three multipliers: SPEED_1_5X gives 1.5, SPEED_2X gives
                // 2, and any other constant gives normal speed 1.
                VideoSpeed videoSpeedEnum = VideoSpeed.valueOf(ta.getInt(R.styleable.KlPlayerRoot_klpv_videoSpeed, 1));
                if (videoSpeedEnum.equals(VideoSpeed.SPEED_1_5X)) {
                    videoSpeed = 1.5f;
                } else if (videoSpeedEnum.equals(VideoSpeed.SPEED_2X)) {
                    videoSpeed = 2;
                } else videoSpeed = 1f;
            } else {
                videoSpeed = 1f;
            }

            // The TypedArray must be recycled after the last read, so no attribute may be read
            // past this point.
            ta.recycle();
        }

        // This check sits outside the attrs branch, so both a missing attribute and an empty
        // string fall back to the string resource.
        if (TextUtils.isEmpty(errorMessage))
            errorMessage = getContext().getString(R.string.error_message);

        // Inflating with attachToRoot true adds the layout as children of this view and returns
        // this view, which bind then searches.
        view = KlPlayerViewLayoutBinding.bind(LayoutInflater.from(getContext()).inflate(R.layout.kl_player_view_layout, this, true));

        // Looked up from the binding root rather than through a binding field; if the id is absent
        // this is null and Controls construction fails.
        playerView = view.getRoot().findViewById(R.id.exo_player_view);

        controls = new Controls(playerView);
    }

    /**
     * Plain holder of public references to the player's control views; it has no behavior of its
     * own, and callers set listeners and text on these fields directly.
     */
    public static class Controls {
        public View clControls, rlPlayAndPause, rlPip, rlSkip, rlCast, rlDownload, rlNextVideo;
        public TextView textTitleHeader, textSubtitleHeader, textOptionHeader, textSubTopProgress, textSubTopUnlock;
        public TextView textSpeed, textLockscreen, textNextVideo, textPip, textSkip, textCast, textDownload;
        public ImageView buttonBack, buttonFullscreen, buttonUnlockscreen, buttonVolume, buttonBrightness;
        public TextView exoPosition, exoDuration;
        public DefaultTimeBar exoProgress;
        public ImageButton exoPlayPause, exoRew, exoFfwd;
        public VerticalSeekBar seekbarBrightness, seekbarVolume;

        /**
         * Each lookup searches below rootView; an id that is absent from that subtree leaves its
         * field null instead of throwing.
         */
        public Controls(View rootView) {

            clControls = rootView.findViewById(R.id.cl_controls);
            rlPlayAndPause = rootView.findViewById(R.id.rl_play_and_pause);
            exoPlayPause = rootView.findViewById(R.id.exo_play_pause);
            rlPip = rootView.findViewById(R.id.rl_pip);
            rlSkip = rootView.findViewById(R.id.rv_skip);
            rlCast = rootView.findViewById(R.id.rl_cast);
            rlDownload = rootView.findViewById(R.id.rl_download);
            rlNextVideo = rootView.findViewById(R.id.rl_next_video);
            textTitleHeader = rootView.findViewById(R.id.text_title);
            textSubtitleHeader = rootView.findViewById(R.id.text_subtitle);
            textOptionHeader = rootView.findViewById(R.id.text_option);
            textSubTopProgress = rootView.findViewById(R.id.text_sub_top_progress);
            textSubTopUnlock = rootView.findViewById(R.id.text_sub_top_unlock);
            textSpeed = rootView.findViewById(R.id.text_speed);
            textLockscreen = rootView.findViewById(R.id.text_lockscreen);
            textNextVideo = rootView.findViewById(R.id.text_next_video);
            textPip = rootView.findViewById(R.id.text_pip);
            textSkip = rootView.findViewById(R.id.text_skip);
            textCast = rootView.findViewById(R.id.text_cast);
            textDownload = rootView.findViewById(R.id.text_download);
            buttonBack = rootView.findViewById(R.id.button_back);
            buttonFullscreen = rootView.findViewById(R.id.button_fullscreen);
            buttonUnlockscreen = rootView.findViewById(R.id.button_unlockscreen);
            buttonVolume = rootView.findViewById(R.id.button_volume);
            buttonBrightness = rootView.findViewById(R.id.button_brightness);
            exoPosition = rootView.findViewById(R.id.exo_position);
            exoDuration = rootView.findViewById(R.id.exo_duration);
            exoProgress = rootView.findViewById(R.id.exo_progress);
            exoRew = rootView.findViewById(R.id.exo_rew);
            exoFfwd = rootView.findViewById(R.id.exo_ffwd);
            seekbarBrightness = rootView.findViewById(R.id.seekbar_brightness);
            seekbarVolume = rootView.findViewById(R.id.seekbar_volume);
        }
    }
}
