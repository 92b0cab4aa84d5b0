package com.jalraren.playerview;

public final class R {
    private R() {}

    public static final class attr {
        public static int klpv_actionButtonsEnabled = 2130969234;
        public static int klpv_aspectRatio = 2130969235;
        public static int klpv_brightnessEnabled = 2130969236;
        public static int klpv_defaultColor = 2130969237;
        public static int klpv_errorLayout = 2130969238;
        public static int klpv_errorMessage = 2130969239;
        public static int klpv_hideNavigationBar = 2130969240;
        public static int klpv_nextVideoEnabled = 2130969241;
        public static int klpv_preferencesEnabled = 2130969242;
        public static int klpv_resizeMode = 2130969243;
        public static int klpv_subtitleColor = 2130969244;
        public static int klpv_videoSpeed = 2130969245;
        public static int klpv_volumeEnabled = 2130969246;
        public static int outerShadowRadius = 2130969531;
        public static int strokeColor = 2130969730;
        public static int strokeJoinStyle = 2130969731;
        public static int strokeMiter = 2130969732;
        public static int strokeWidth = 2130969733;

        private attr() {}
    }

    public static final class color {
        public static int colorDefault = 2131099730;
        public static int colorGrey = 2131099736;
        public static int colorSubtitle = 2131099742;
        public static int colorTextAndIcons = 2131099743;

        private color() {}
    }

    public static final class dimen {
        public static int image_size = 2131165385;

        private dimen() {}
    }

    public static final class drawable {
        public static int background_imageview_unlock = 2131230915;
        public static int background_player_view = 2131230916;
        public static int background_view_speed = 2131230917;
        public static int baseline_format_list_numbered_24 = 2131230918;
        public static int exo_legacy_controls_fastforward = 2131231027;
        public static int exo_legacy_controls_rewind = 2131231037;
        public static int exo_notification_fastforward = 2131231041;
        public static int exo_notification_rewind = 2131231046;
        public static int exo_styled_controls_fastforward = 2131231052;
        public static int exo_styled_controls_pause = 2131231058;
        public static int exo_styled_controls_play = 2131231059;
        public static int exo_styled_controls_rewind = 2131231064;
        public static int exo_styled_controls_simple_fastforward = 2131231068;
        public static int exo_styled_controls_simple_rewind = 2131231069;
        public static int ic_baseline_zoom_out_map_24 = 2131231084;
        public static int ic_button_chat_24 = 2131231085;
        public static int ic_cast = 2131231092;
        public static int ic_close_fullscreen = 2131231095;
        public static int ic_download = 2131231099;
        public static int ic_fit_screen = 2131231113;
        public static int ic_lock_open = 2131231120;
        public static int ic_picture_in_picture = 2131231135;
        public static int ic_play_pause_selector = 2131231136;
        public static int icon_aspect_ratio = 2131231152;
        public static int icon_back = 2131231153;
        public static int icon_brightness = 2131231154;
        public static int icon_close = 2131231155;
        public static int icon_fastforward = 2131231156;
        public static int icon_fullscreen_collapse = 2131231157;
        public static int icon_fullscreen_expand = 2131231158;
        public static int icon_lock_closed = 2131231159;
        public static int icon_next = 2131231160;
        public static int icon_pause = 2131231161;
        public static int icon_play = 2131231162;
        public static int icon_rewind = 2131231163;
        public static int icon_skip = 2131231164;
        public static int icon_speed = 2131231165;
        public static int icon_volume = 2131231166;
        public static int outline_cast = 2131231438;
        public static int outline_play = 2131231442;
        public static int round_chat_24 = 2131231443;
        public static int round_fast_forward_24 = 2131231444;

        private drawable() {}
    }

    public static final class id {
        public static int aspect_16_9 = 2131361908;
        public static int aspect_1_1 = 2131361909;
        public static int aspect_4_3 = 2131361910;
        public static int aspect_match = 2131361911;
        public static int bevel = 2131361930;
        public static int button_back = 2131361974;
        public static int button_brightness = 2131361975;
        public static int button_fullscreen = 2131361976;
        public static int button_unlockscreen = 2131361977;
        public static int button_volume = 2131361978;
        public static int cl_controls = 2131361998;
        public static int divider = 2131362051;
        public static int exo_duration = 2131362092;
        public static int exo_ffwd = 2131362096;
        public static int exo_play_pause = 2131362110;
        public static int exo_player_view = 2131362112;
        public static int exo_position = 2131362113;
        public static int exo_progress = 2131362115;
        public static int exo_rew = 2131362118;
        public static int ll_toolbar = 2131362236;
        public static int miter = 2131362400;
        public static int resize_fill = 2131362530;
        public static int resize_fit = 2131362531;
        public static int resize_zoom = 2131362532;
        public static int rl_cast = 2131362540;
        public static int rl_download = 2131362541;
        public static int rl_error_view = 2131362542;
        public static int rl_next_video = 2131362543;
        public static int rl_pip = 2131362544;
        public static int rl_play_and_pause = 2131362545;
        public static int rl_player_view_layout = 2131362546;
        public static int root_exo_control = 2131362547;
        public static int round = 2131362548;
        public static int rv_skip = 2131362565;
        public static int seekbar_brightness = 2131362589;
        public static int seekbar_volume = 2131362590;
        public static int speed_1_5x = 2131362616;
        public static int speed_1x = 2131362617;
        public static int speed_2x = 2131362618;
        public static int text_cast = 2131362669;
        public static int text_download = 2131362673;
        public static int text_error_message = 2131362676;
        public static int text_lockscreen = 2131362681;
        public static int text_next_video = 2131362685;
        public static int text_option = 2131362686;
        public static int text_pip = 2131362687;
        public static int text_skip = 2131362690;
        public static int text_speed = 2131362691;
        public static int text_sub_layout = 2131362693;
        public static int text_sub_top_progress = 2131362694;
        public static int text_sub_top_unlock = 2131362695;
        public static int text_subtitle = 2131362696;
        public static int text_title = 2131362697;

        private id() {}
    }

    public static final class layout {
        public static int kl_exo_player_control_view = 2131558511;
        public static int kl_player_view_layout = 2131558512;

        private layout() {}
    }

    public static final class string {
        public static int content_description_fullscreen = 2131951711;
        public static int content_description_next = 2131951712;
        public static int content_description_pause = 2131951713;
        public static int content_description_play = 2131951714;
        public static int content_description_previous = 2131951715;
        public static int error_message = 2131951755;
        public static int kl_player_view = 2131951849;
        public static int text_cast = 2131952121;
        public static int text_download = 2131952122;
        public static int text_lock = 2131952123;
        public static int text_next = 2131952124;
        public static int text_pip = 2131952125;
        public static int text_skip = 2131952126;
        public static int text_speed = 2131952127;
        public static int text_unlock = 2131952128;

        private string() {}
    }

    public static final class style {
        public static int ActionTextView = 2132017152;
        public static int TitleTextView = 2132017952;
        public static int TitleTextView_Option = 2132017953;
        public static int TitleTextView_Sub = 2132017954;

        private style() {}
    }

    public static final class styleable {
        public static int[] KlPlayerRoot = {
            2130969234, 2130969235, 2130969236, 2130969237,
            2130969238, 2130969239, 2130969240, 2130969241,
            2130969242, 2130969243, 2130969244, 2130969245,
            2130969246
        };
        public static int KlPlayerRoot_klpv_actionButtonsEnabled = 0;
        public static int KlPlayerRoot_klpv_aspectRatio = 1;
        public static int KlPlayerRoot_klpv_brightnessEnabled = 2;
        public static int KlPlayerRoot_klpv_defaultColor = 3;
        public static int KlPlayerRoot_klpv_errorLayout = 4;
        public static int KlPlayerRoot_klpv_errorMessage = 5;
        public static int KlPlayerRoot_klpv_hideNavigationBar = 6;
        public static int KlPlayerRoot_klpv_nextVideoEnabled = 7;
        public static int KlPlayerRoot_klpv_preferencesEnabled = 8;
        public static int KlPlayerRoot_klpv_resizeMode = 9;
        public static int KlPlayerRoot_klpv_subtitleColor = 10;
        public static int KlPlayerRoot_klpv_videoSpeed = 11;
        public static int KlPlayerRoot_klpv_volumeEnabled = 12;
        public static int[] SubtitleTextView = {
            2130969531, 2130969730, 2130969731, 2130969732,
            2130969733
        };
        public static int SubtitleTextView_outerShadowRadius = 0;
        public static int SubtitleTextView_strokeColor = 1;
        public static int SubtitleTextView_strokeJoinStyle = 2;
        public static int SubtitleTextView_strokeMiter = 3;
        public static int SubtitleTextView_strokeWidth = 4;

        private styleable() {}
    }
}
