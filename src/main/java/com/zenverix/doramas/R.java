package com.zenverix.doramas;

public final class R {

    private R() {
    }

    public static final class array {
        public static int admin = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int additionalTouchTargetSize = 2130968622;
        public static int drawable_hide = 2130969009;
        public static int drawable_show = 2130969010;
        public static int duration = 2130969017;
        public static int stroke_width = 2130969734;
        public static int color_checked = 2130968901;
        public static int color_tick = 2130968902;
        public static int color_unchecked = 2130968903;
        public static int color_unchecked_stroke = 2130968904;
        public static int tint_color = 2130969886;

        private attr() {
        }
    }

    public static final class color {
        public static int bottom_nav_selector = 2131099702;
        public static int colorBackground = 2131099724;
        public static int colorButtons = 2131099726;
        public static int colorControlHighlight = 2131099728;
        public static int colorFadingTop = 2131099732;
        public static int colorPrimary = 2131099739;
        public static int colorPrimaryDark = 2131099740;
        public static int color_nav_selected = 2131099748;
        public static int color_nav_unselected = 2131099749;
        public static int coloTextPrimary = 2131099721;
        public static int colorAccent = 2131099723;
        public static int colorNavView = 2131099738;
        public static int colorCommentLine = 2131099727;
        public static int colorTextYear = 2131099744;
        public static int colorWhite = 2131099745;
        public static int coloTextSecondary = 2131099722;
        public static int colorControlNormal = 2131099729;
        public static int colorDescription = 2131099731;
        public static int colorGoogleBtn = 2131099733;
        public static int colorGoogleStroke = 2131099734;
        public static int colorGoogleText = 2131099735;
        public static int colorNavBar = 2131099737;
        public static int colorBgDark = 2131099725;
        public static int color_grey_1 = 2131099747;
        public static int color_dark_mode = 2131099746;
        public static int ic_launcher_background = 2131099816;

        private color() {
        }
    }

    public static final class dimen {
        public static int ads_height = 2131165265;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int action_community = 2131230849;
        public static int baseline_logout_24 = 2131230919;
        public static int baseline_more_vert_24 = 2131230920;
        public static int baseline_send_24 = 2131230921;
        public static int baseline_share_24 = 2131230922;
        public static int bg_accent_radius = 2131230923;
        public static int bg_admin_panel = 2131230924;
        public static int bg_alert_dialog = 2131230925;
        public static int bg_banner_play_button = 2131230926;
        public static int bg_bep_play_button = 2131230927;
        public static int bg_bottom_sheet_dialog = 2131230928;
        public static int bg_bottom_sheet_dialog2 = 2131230929;
        public static int bg_button_error = 2131230930;
        public static int bg_close_ads = 2131230931;
        public static int bg_custom_popup = 2131230932;
        public static int bg_dark_mode = 2131230933;
        public static int bg_dark_radius = 2131230934;
        public static int bg_delete_radius = 2131230935;
        public static int bg_delete_radius2 = 2131230936;
        public static int bg_description = 2131230937;
        public static int bg_divider_left = 2131230938;
        public static int bg_episode_item = 2131230939;
        public static int bg_fading_bottom_top = 2131230940;
        public static int bg_fading_top_bottom = 2131230941;
        public static int bg_login_radius = 2131230942;
        public static int bg_pending_radius = 2131230943;
        public static int bg_place_holder_dark = 2131230944;
        public static int bg_place_holder_light = 2131230945;
        public static int bg_place_holder_player_error = 2131230946;
        public static int bg_place_holder_radius_dark = 2131230947;
        public static int bg_place_holder_radius_light = 2131230948;
        public static int bg_profile_radius = 2131230949;
        public static int bg_radius_top_bottom = 2131230950;
        public static int bg_request_radius = 2131230951;
        public static int bg_rounded_corner_left = 2131230952;
        public static int bg_row_radius = 2131230953;
        public static int bg_text_ep = 2131230954;
        public static int bg_text_more_radius = 2131230955;
        public static int bg_tiket_red = 2131230956;
        public static int bg_view_fading_radius = 2131230957;
        public static int bg_week_radius = 2131230958;
        public static int bg_year_gray = 2131230959;
        public static int curved_progress_bar = 2131230987;
        public static int ic_account = 2131231076;
        public static int ic_add = 2131231077;
        public static int ic_admin_panel = 2131231078;
        public static int ic_baseline_close_24 = 2131231080;
        public static int ic_baseline_translate_24 = 2131231081;
        public static int ic_baseline_visibility_off = 2131231082;
        public static int ic_baseline_visibility_on = 2131231083;
        public static int ic_dark_mode = 2131231097;
        public static int ic_delete = 2131231098;
        public static int ic_edit = 2131231100;
        public static int ic_edit2 = 2131231101;
        public static int ic_edit3 = 2131231102;
        public static int ic_email = 2131231103;
        public static int ic_expand_less = 2131231105;
        public static int ic_expand_less_detais = 2131231106;
        public static int ic_expand_more = 2131231107;
        public static int ic_expand_more_details = 2131231108;
        public static int ic_favorite_off = 2131231109;
        public static int ic_favorite_on = 2131231110;
        public static int ic_favorite_on_dark = 2131231111;
        public static int ic_favorite_on_light = 2131231112;
        public static int ic_full_screen = 2131231114;
        public static int ic_genres = 2131231115;
        public static int ic_home = 2131231117;
        public static int ic_menu = 2131231124;
        public static int ic_movies = 2131231125;
        public static int ic_navigate_next = 2131231130;
        public static int ic_navigate_next2 = 2131231131;
        public static int ic_onesignal_large_icon_default = 2131231132;
        public static int ic_password = 2131231134;
        public static int ic_report_problem = 2131231137;
        public static int ic_round_navigate_next_12 = 2131231138;
        public static int ic_search = 2131231141;
        public static int ic_seasons = 2131231143;
        public static int ic_star = 2131231144;
        public static int ic_stat_onesignal_default = 2131231145;
        public static int ic_tv_shows = 2131231147;
        public static int ic_update = 2131231148;
        public static int ic_visibility_off = 2131231149;
        public static int ic_visibility_on = 2131231150;
        public static int img = 2131231167;
        public static int img_admin_panel = 2131231168;
        public static int img_bottom_sheet_logo = 2131231169;
        public static int img_deslike_mark = 2131231170;
        public static int img_deslike_unmark = 2131231171;
        public static int img_google = 2131231172;
        public static int img_like_mark = 2131231173;
        public static int img_like_unmark = 2131231174;
        public static int img_not_found = 2131231175;
        public static int img_premium = 2131231176;
        public static int img_request = 2131231177;
        public static int img_splash_screen_logo = 2131231178;
        public static int outline_delete2 = 2131231439;
        public static int outline_delete3 = 2131231440;
        public static int outline_delete_24 = 2131231441;
        public static int round_reply_24 = 2131231445;

        private drawable() {
        }
    }

    public static final class font {
        public static int montserrat = 2131296256;
        public static int montserrat_bold = 2131296257;
        public static int montserrat_regular = 2131296258;

        private font() {
        }
    }

    public static final class id {
        public static int action_button = 2131361851;
        public static int action_community = 2131361852;
        public static int action_favorites = 2131361856;
        public static int action_genres = 2131361857;
        public static int action_home = 2131361858;
        public static int action_novels = 2131361865;
        public static int adaptive_layout = 2131361874;
        public static int app_bar_layout = 2131361887;
        public static int avatar = 2131361917;
        public static int avatar_edit = 2131361918;
        public static int background_view = 2131361919;
        public static int banner_view = 2131361924;
        public static int btnRetry = 2131361942;
        public static int btnWebDownload = 2131361943;
        public static int btn_action = 2131361944;
        public static int btn_actions = 2131361945;
        public static int btn_add = 2131361946;
        public static int btn_back = 2131361947;
        public static int btn_cast = 2131361948;
        public static int btn_check = 2131361949;
        public static int btn_copy = 2131361950;
        public static int btn_delete = 2131361951;
        public static int btn_download = 2131361952;
        public static int btn_exit = 2131361953;
        public static int btn_favorites = 2131361954;
        public static int btn_google_sign_in = 2131361955;
        public static int btn_login = 2131361956;
        public static int btn_logout = 2131361957;
        public static int btn_other_player = 2131361958;
        public static int btn_play = 2131361959;
        public static int btn_premium = 2131361960;
        public static int btn_profile = 2131361961;
        public static int btn_register = 2131361962;
        public static int btn_remove = 2131361963;
        public static int btn_report = 2131361964;
        public static int btn_request = 2131361965;
        public static int btn_retry = 2131361966;
        public static int btn_send = 2131361967;
        public static int btn_share = 2131361968;
        public static int btn_skip = 2131361969;
        public static int btn_submit = 2131361970;
        public static int btn_telegram = 2131361971;
        public static int btn_view_replies = 2131361972;
        public static int card_profile = 2131361983;
        public static int check_box = 2131361993;
        public static int close_button = 2131362004;
        public static int comment = 2131362009;
        public static int comment_view = 2131362010;
        public static int container_rl = 2131362015;
        public static int description = 2131362036;
        public static int edt_comment = 2131362068;
        public static int email = 2131362070;
        public static int flex_genres = 2131362148;
        public static int frame_layout = 2131362154;
        public static int google_area = 2131362160;
        public static int img_action = 2131362183;
        public static int img_app = 2131362184;
        public static int img_avatar = 2131362185;
        public static int img_backdrop = 2131362186;
        public static int img_checked = 2131362187;
        public static int img_dark_mode = 2131362188;
        public static int img_deslike = 2131362189;
        public static int img_like = 2131362190;
        public static int img_logo = 2131362191;
        public static int img_not_found = 2131362192;
        public static int img_poster = 2131362193;
        public static int img_qr = 2131362194;
        public static int img_report = 2131362195;
        public static int img_translate = 2131362196;
        public static int img_url = 2131362197;
        public static int img_view_more = 2131362198;
        public static int item_add = 2131362210;
        public static int item_delete = 2131362211;
        public static int item_favorite = 2131362212;
        public static int item_info = 2131362213;
        public static int item_logout = 2131362214;
        public static int item_password = 2131362215;
        public static int item_reverse = 2131362216;
        public static int item_search_view = 2131362217;
        public static int item_share = 2131362218;
        public static int item_update = 2131362220;
        public static int ll_years = 2131362237;
        public static int loading = 2131362238;
        public static int message_text = 2131362396;
        public static int name = 2131362435;
        public static int nav_view = 2131362441;
        public static int not_found_view = 2131362457;
        public static int option_delete = 2131362483;
        public static int option_edit = 2131362484;
        public static int option_reply = 2131362485;
        public static int password = 2131362500;
        public static int player_container = 2131362507;
        public static int player_view = 2131362508;
        public static int portal_webview = 2131362510;
        public static int progress = 2131362515;
        public static int progressBar = 2131362516;
        public static int rating_bar = 2131362520;
        public static int recent_episodes = 2131362522;
        public static int recent_watching = 2131362523;
        public static int recents_view = 2131362524;
        public static int related_view = 2131362526;
        public static int rv_actions = 2131362553;
        public static int rv_comments = 2131362554;
        public static int rv_episodes = 2131362555;
        public static int rv_genres = 2131362556;
        public static int rv_images = 2131362557;
        public static int rv_messages = 2131362558;
        public static int rv_novels = 2131362559;
        public static int rv_options = 2131362560;
        public static int rv_players = 2131362561;
        public static int rv_replies = 2131362562;
        public static int rv_seasons = 2131362563;
        public static int rv_sections = 2131362564;
        public static int rv_watching = 2131362566;
        public static int rv_years = 2131362567;
        public static int scroll_view = 2131362577;
        public static int sw_refresh = 2131362644;
        public static int textView_sign_register = 2131362667;
        public static int textView_signup_login = 2131362668;
        public static int text_date = 2131362670;
        public static int text_default_message = 2131362671;
        public static int text_description = 2131362672;
        public static int text_email = 2131362674;
        public static int text_empty_message = 2131362675;
        public static int text_error_message = 2131362676;
        public static int text_load_more = 2131362680;
        public static int text_message = 2131362682;
        public static int text_msg = 2131362683;
        public static int text_name = 2131362684;
        public static int text_premium = 2131362688;
        public static int text_rating = 2131362689;
        public static int text_status = 2131362692;
        public static int text_subtitle = 2131362696;
        public static int text_title = 2131362697;
        public static int text_up_title = 2131362698;
        public static int text_user = 2131362699;
        public static int text_version = 2131362700;
        public static int text_watching_more_eps = 2131362701;
        public static int text_whops = 2131362702;
        public static int text_year = 2131362703;
        public static int title_acc = 2131362714;
        public static int toolbar = 2131362718;
        public static int tv_box = 2131362733;
        public static int tv_code_copy = 2131362734;
        public static int tv_comment = 2131362735;
        public static int tv_description = 2131362736;
        public static int tv_ep_name = 2131362737;
        public static int tv_genre_names = 2131362738;
        public static int tv_message = 2131362739;
        public static int tv_message_login = 2131362740;
        public static int tv_messsage = 2131362741;
        public static int tv_msg = 2131362742;
        public static int tv_recovery_password = 2131362743;
        public static int tv_sinopse = 2131362744;
        public static int tv_title = 2131362745;
        public static int tv_username = 2131362746;
        public static int txtMessage = 2131362747;
        public static int txtPercentage = 2131362748;
        public static int txtStatus = 2131362749;
        public static int txtTitle = 2131362750;
        public static int txt_dislike_count = 2131362751;
        public static int txt_like_count = 2131362752;
        public static int username = 2131362758;
        public static int v_bottom_delete = 2131362759;
        public static int v_bottom_edit = 2131362760;
        public static int view_actions = 2131362763;
        public static int view_banners = 2131362764;
        public static int view_btns = 2131362765;
        public static int view_description = 2131362766;
        public static int view_error = 2131362767;
        public static int view_fading = 2131362768;
        public static int view_fading_bottom = 2131362769;
        public static int view_fading_top = 2131362770;
        public static int view_loading = 2131362771;
        public static int view_pager = 2131362773;
        public static int view_watching = 2131362779;
        public static int vp_banners = 2131362782;
        public static int web_view = 2131362783;
        public static int webview = 2131362784;
        public static int webview_chat = 2131362785;
        public static int webview_episodes = 2131362786;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_avatar = 2131558428;
        public static int activity_comments = 2131558429;
        public static int activity_debug = 2131558430;
        public static int activity_details = 2131558431;
        public static int activity_episodes = 2131558432;
        public static int activity_exo_player = 2131558433;
        public static int activity_google_login = 2131558434;
        public static int activity_list = 2131558435;
        public static int activity_login = 2131558436;
        public static int activity_main = 2131558437;
        public static int activity_novels = 2131558438;
        public static int activity_premium = 2131558439;
        public static int activity_profile = 2131558440;
        public static int activity_recent_episodes = 2131558441;
        public static int activity_register = 2131558442;
        public static int activity_request = 2131558443;
        public static int activity_splash_screen = 2131558444;
        public static int activity_watching = 2131558445;
        public static int activity_web_app = 2131558446;
        public static int activity_web_player = 2131558447;
        public static int alert_dialog_player_options = 2131558449;
        public static int bottom_report_message = 2131558452;
        public static int bottom_sheet_action_ep = 2131558453;
        public static int bottom_sheet_alert_to_delete_cache = 2131558454;
        public static int bottom_sheet_alert_to_login = 2131558455;
        public static int bottom_sheet_change_password = 2131558456;
        public static int bottom_sheet_dialog_comment = 2131558457;
        public static int bottom_sheet_dialog_comment_reply = 2131558458;
        public static int bottom_sheet_dialog_update_comment = 2131558459;
        public static int bottom_sheet_list_comments_reply = 2131558460;
        public static int bottom_sheet_logout = 2131558461;
        public static int bottom_sheet_main_menu = 2131558462;
        public static int bottom_sheet_message = 2131558463;
        public static int bottom_sheet_next_action_ep = 2131558464;
        public static int bottom_sheet_next_option_urls = 2131558465;
        public static int bottom_sheet_option_urls = 2131558466;
        public static int bottom_sheet_pix_details = 2131558467;
        public static int bottom_sheet_recovery_password = 2131558468;
        public static int dialog_apk_download = 2131558489;
        public static int fragment_community = 2131558500;
        public static int fragment_favorites = 2131558501;
        public static int fragment_genres = 2131558502;
        public static int fragment_home = 2131558503;
        public static int fragment_novels = 2131558504;
        public static int include_loading_content = 2131558507;
        public static int include_not_found_content = 2131558508;
        public static int include_request_content = 2131558509;
        public static int item_social_suggestion = 2131558510;
        public static int layout_custom_popup_ep_item = 2131558513;
        public static int layout_global_message_popup = 2131558514;
        public static int layout_player_error_view = 2131558515;
        public static int layout_player_tab_view = 2131558516;
        public static int row_actions_ep_item = 2131558644;
        public static int row_avatars = 2131558645;
        public static int row_banners_item = 2131558646;
        public static int row_comment_item = 2131558647;
        public static int row_comments = 2131558648;
        public static int row_comments_reply_item = 2131558649;
        public static int row_episodes_item = 2131558650;
        public static int row_filters_item = 2131558651;
        public static int row_genres_item = 2131558652;
        public static int row_home_messages_item = 2131558653;
        public static int row_image_avatar_item = 2131558654;
        public static int row_novels_item = 2131558655;
        public static int row_option_action_item = 2131558656;
        public static int row_option_urls_item = 2131558657;
        public static int row_recent_episodes = 2131558658;
        public static int row_requests_item = 2131558659;
        public static int row_seasons_item = 2131558660;
        public static int row_sections_item = 2131558661;
        public static int row_watching = 2131558662;
        public static int row_year_item = 2131558663;
        public static int view_more_button = 2131558668;
        public static int view_progress_bar = 2131558669;

        private layout() {
        }
    }

    public static final class menu {
        public static int admin_menu = 2131689472;
        public static int bottom_nav_menu = 2131689473;
        public static int details_menu = 2131689475;
        public static int episodes_menu = 2131689476;
        public static int main_menu = 2131689477;
        public static int profile_menu = 2131689479;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_foreground = 2131755009;
        public static int ic_launcher_round = 2131755010;

        private mipmap() {
        }
    }

    public static final class string {
        public static int add = 2131951647;
        public static int change_password = 2131951685;
        public static int exit = 2131951773;
        public static int favorites = 2131951832;
        public static int genres = 2131951836;
        public static int home = 2131951843;
        public static int novels = 2131952023;
        public static int premium = 2131952057;
        public static int search = 2131952095;
        public static int add_genre = 2131951648;
        public static int hello = 2131951841;
        public static int admin_panel = 2131951649;
        public static int community = 2131951710;
        public static int app_name = 2131951653;
        public static int anime_edited = 2131951652;
        public static int anime_added = 2131951651;
        public static int account_awser = 2131951646;
        public static int account = 2131951645;
        public static int access = 2131951644;
        public static int create_json = 2131951720;
        public static int create = 2131951719;
        public static int google_api_key = 2131951837;
        public static int default_web_client_id = 2131951723;
        public static int logcat_title = 2131951866;
        public static int title_share_application = 2131952130;
        public static int please_loading_ads = 2131952055;
        public static int please_ads_loading = 2131952054;
        public static int loading_please = 2131951861;
        public static int loaded_ads = 2131951860;
        public static int google_crash_reporting_api_key = 2131951839;
        public static int project_id = 2131952071;
        public static int gcm_defaultSenderId = 2131951835;
        public static int imdb_text = 2131951846;
        public static int email_support_send_by = 2131951748;
        public static int email_support_subject = 2131951749;
        public static int google_app_id = 2131951838;
        public static int google_storage_bucket = 2131951840;
        public static int app_version2 = 2131951655;
        public static int app_version = 2131951654;
        public static int test = 2131952120;
        public static int ops_erro_to_open_app = 2131952033;
        public static int past_json = 2131952039;
        public static int db_refresh = 2131951721;
        public static int cast = 2131951684;
        public static int comments = 2131951691;
        public static int full_hd = 2131951834;
        public static int download = 2131951728;
        public static int telegram = 2131952119;
        public static int share2 = 2131952108;
        public static int share = 2131952107;
        public static int select_option = 2131952103;
        public static int premium_title = 2131952066;
        public static int leg = 2131951850;
        public static int dub = 2131951729;
        public static int whops = 2131952271;
        public static int logout_alert = 2131951872;
        public static int sign_into_continue = 2131952111;
        public static int signup_into_continue = 2131952114;
        public static int login_with_google = 2131951871;
        public static int skip = 2131952116;
        public static int other_player = 2131952035;
        public static int message = 2131951945;
        public static int send = 2131952105;
        public static int message_report = 2131951946;
        public static int report = 2131952079;
        public static int no_empty_fields = 2131952013;
        public static int report_error = 2131952081;
        public static int report_empty = 2131952080;
        public static int restart = 2131952084;
        public static int select_player_option = 2131952104;
        public static int play = 2131952052;
        public static int search_query = 2131952098;
        public static int seasons = 2131952102;
        public static int continue_action = 2131951716;
        public static int popular_today = 2131952056;
        public static int login_success = 2131951870;
        public static int premium_message = 2131952060;
        public static int login_message = 2131951869;
        public static int login_error = 2131951868;
        public static int or_msg = 2131952034;
        public static int problems_to_login = 2131952069;
        public static int yes_account = 2131952274;
        public static int password_message = 2131952037;
        public static int password = 2131952036;
        public static int no_account = 2131952012;
        public static int signout_message = 2131952113;
        public static int signout = 2131952112;
        public static int home_premium = 2131951844;
        public static int continue_watching = 2131951717;
        public static int premium_text = 2131952065;
        public static int email = 2131951747;
        public static int retry_again = 2131952085;
        public static int error_default_message = 2131951753;
        public static int deslogar = 2131951727;
        public static int recovery_password = 2131952077;
        public static int enter = 2131951751;
        public static int login = 2131951867;
        public static int view_more = 2131952267;
        public static int info = 2131951847;
        public static int not_show_message = 2131952016;
        public static int recent_episodes = 2131952072;
        public static int save = 2131952094;
        public static int reverse = 2131952086;
        public static int premium_valid = 2131952067;
        public static int premium_expired = 2131952058;
        public static int premium_pending = 2131952061;
        public static int premium_valid_at = 2131952068;
        public static int premium_submit_text = 2131952063;
        public static int premium_submit_premium_text = 2131952062;
        public static int pix_details_check = 2131952047;
        public static int pix_details_copy = 2131952048;
        public static int pix_details_copy_succes = 2131952049;
        public static int pix_details_copy_text = 2131952050;
        public static int pix_details_title = 2131952051;
        public static int premium_login_text = 2131952059;
        public static int recovery_pass = 2131952076;
        public static int update = 2131952258;
        public static int comment_alert = 2131951690;
        public static int not_found_favorites = 2131952015;
        public static int recents_visited = 2131952074;
        public static int delete = 2131951726;
        public static int empty_options_error = 2131951750;
        public static int not_found = 2131952014;
        public static int not_sync_data = 2131952017;
        public static int open = 2131952032;
        public static int play_here = 2131952053;
        public static int premium_term = 2131952064;
        public static int profile = 2131952070;
        public static int recent_viewds = 2131952073;
        public static int recommended = 2131952075;
        public static int register = 2131952078;
        public static int request = 2131952082;
        public static int request_message = 2131952083;
        public static int search_episodes = 2131952096;
        public static int send_request = 2131952106;
        public static int sinopse = 2131952115;
        public static int substring_data = 2131952118;
        public static int title = 2131952129;
        public static int translate = 2131952131;
        public static int update_comment = 2131952259;
        public static int update_success = 2131952260;
        public static int user_alert_to_delete_cache_message = 2131952261;
        public static int user_alert_to_login_message = 2131952262;
        public static int user_login_to_request = 2131952263;
        public static int user_rating = 2131952264;
        public static int user_reply = 2131952265;
        public static int username = 2131952266;
        public static int voc_n_o_est_logado = 2131952268;
        public static int welcome_back = 2131952270;
        public static int year = 2131952272;
        public static int years = 2131952273;

        private string() {
        }
    }

    public static final class style {
        public static int BottomSheetDialogTheme2 = 2132017452;
        public static int BaseBottomSheetDialog2 = 2132017448;
        public static int BottomSheet2 = 2132017450;
        public static int CenterDialog = 2132017456;
        public static int CustomBottomNavigationView = 2132017457;
        public static int BottomSheet = 2132017449;
        public static int BottomSheetDialogTheme = 2132017451;
        public static int AppTheme_WebViewAds = 2132017170;
        public static int CustomTextAppearance = 2132017458;
        public static int BaseBottomSheetDialog = 2132017447;
        public static int AdInspectorActivityTheme = 2132017153;
        public static int AppTheme_PopupOverlay = 2132017169;
        public static int AppTheme_AppBarOverlay = 2132017167;
        public static int AppTheme = 2132017166;
        public static int AppTheme_FullScreen = 2132017168;

        private style() {
        }
    }

    public static final class styleable {
        public static int SmoothCheckBox_color_checked = 0;
        public static int SmoothCheckBox_color_tick = 1;
        public static int SmoothCheckBox_color_unchecked = 2;
        public static int SmoothCheckBox_color_unchecked_stroke = 3;
        public static int SmoothCheckBox_duration = 4;
        public static int SmoothCheckBox_stroke_width = 5;
        public static int ShowOrHidePasswordEditText_additionalTouchTargetSize = 0;
        public static int ShowOrHidePasswordEditText_drawable_hide = 1;
        public static int ShowOrHidePasswordEditText_drawable_show = 2;
        public static int ShowOrHidePasswordEditText_tint_color = 3;
        public static int[] SmoothCheckBox = {R.attr.color_checked, R.attr.color_tick, R.attr.color_unchecked, R.attr.color_unchecked_stroke, R.attr.duration, R.attr.stroke_width};
        public static int[] ShowOrHidePasswordEditText = {R.attr.additionalTouchTargetSize, R.attr.drawable_hide, R.attr.drawable_show, R.attr.tint_color};

        private styleable() {
        }
    }

    public static final class xml {
        public static int file_paths = 2132148224;

        private xml() {
        }
    }
}
