package com.bradeza.photos.tv;

public final class R {

    public static final class color {
        public static final int background_gradient_end = 2131099679;
        public static final int background_gradient_start = 2131099680;
        public static final int color_007aff = 2131099696;
        public static final int color_22252d = 2131099697;
        public static final int color_70 = 2131099698;
        public static final int color_717792_alpha30 = 2131099699;
        public static final int color_84 = 2131099700;
        public static final int color_afaba8 = 2131099701;
        public static final int color_black = 2131099702;
        public static final int color_dark_bg = 2131099703;
        public static final int color_e3 = 2131099704;
        public static final int color_e5e5e7 = 2131099705;
        public static final int color_ff9a35 = 2131099706;
        public static final int color_gallery_image = 2131099707;
        public static final int color_gallery_title = 2131099708;
        public static final int color_loading = 2131099709;
        public static final int color_normal_bg = 2131099710;
        public static final int color_normal_bg_half = 2131099711;
        public static final int color_play_btn = 2131099712;
        public static final int color_server_address = 2131099713;
        public static final int color_splash_color = 2131099714;
        public static final int color_theme = 2131099715;
        public static final int color_trans = 2131099716;
        public static final int color_white = 2131099717;
        public static final int default_background = 2131099718;
        public static final int fastlane_background = 2131099771;
        public static final int search_opaque = 2131100316;
        public static final int selected_background = 2131100321;

        private color() {
        }
    }

    public static final class dimen {
        public static final int dp_1 = 2131165330;
        public static final int dp_10 = 2131165331;
        public static final int dp_100 = 2131165332;
        public static final int dp_115 = 2131165333;
        public static final int dp_120 = 2131165334;
        public static final int dp_135 = 2131165335;
        public static final int dp_15 = 2131165336;
        public static final int dp_150 = 2131165337;
        public static final int dp_160 = 2131165338;
        public static final int dp_2 = 2131165339;
        public static final int dp_20 = 2131165340;
        public static final int dp_200 = 2131165341;
        public static final int dp_22 = 2131165342;
        public static final int dp_230 = 2131165343;
        public static final int dp_24 = 2131165344;
        public static final int dp_25 = 2131165345;
        public static final int dp_260 = 2131165346;
        public static final int dp_30 = 2131165347;
        public static final int dp_35 = 2131165348;
        public static final int dp_40 = 2131165349;
        public static final int dp_45 = 2131165350;
        public static final int dp_5 = 2131165351;
        public static final int dp_50 = 2131165352;
        public static final int dp_500 = 2131165353;
        public static final int dp_6 = 2131165354;
        public static final int dp_60 = 2131165355;
        public static final int dp_7 = 2131165356;
        public static final int dp_70 = 2131165357;
        public static final int dp_75 = 2131165358;
        public static final int header_title_size = 2131165397;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_album_top = 2131230807;
        public static final int bg_content = 2131230808;
        public static final int bg_dialog_radius = 2131230809;
        public static final int bg_header = 2131230810;
        public static final int bg_launch = 2131230811;
        public static final int bg_mask = 2131230812;
        public static final int bg_media_limit = 2131230813;
        public static final int bg_play_btn = 2131230814;
        public static final int bg_progress = 2131230815;
        public static final int bg_selected_media = 2131230816;
        public static final int bg_setting_btn_check = 2131230817;
        public static final int bg_setting_btn_focus = 2131230818;
        public static final int bg_slides = 2131230819;
        public static final int bg_splash = 2131230820;
        public static final int btn_player_next = 2131230825;
        public static final int btn_player_next15 = 2131230826;
        public static final int btn_player_pause = 2131230827;
        public static final int btn_player_play = 2131230828;
        public static final int btn_player_prev = 2131230829;
        public static final int btn_player_prev15 = 2131230830;
        public static final int color_mask = 2131230835;
        public static final int color_setting_header = 2131230836;
        public static final int default_background = 2131230837;
        public static final int divider_50 = 2131230843;
        public static final int focus_animation = 2131230923;
        public static final int icon_avatar_default = 2131230933;
        public static final int icon_circle_checked = 2131230934;
        public static final int icon_header_indicator = 2131230935;
        public static final int icon_login = 2131230936;
        public static final int img_reloadphoto = 2131230937;
        public static final int progress_drawable = 2131231029;
        public static final int progress_thumb = 2131231030;
        public static final int qb_progress_focus = 2131231031;
        public static final int qbee_progress = 2131231032;
        public static final int slide_scroll = 2131231033;
        public static final int stroke_gallery = 2131231034;

        private drawable() {
        }
    }

    public static final class font {
        public static final int sf_pro_display_black = 2131296257;
        public static final int sf_pro_display_bold = 2131296258;
        public static final int sf_pro_display_light = 2131296259;
        public static final int sf_pro_display_seimbold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static final int about = 2131427347;
        public static final int aboutFragment = 2131427348;
        public static final int albumContentFragment = 2131427412;
        public static final int albumFragment = 2131427413;
        public static final int album_recycler = 2131427414;
        public static final int album_thumb = 2131427415;
        public static final int app_version = 2131427426;
        public static final int auto_logout = 2131427434;
        public static final int avatar_mask = 2131427435;
        public static final int avatar_view = 2131427436;
        public static final int back = 2131427437;
        public static final int base_navigation = 2131427446;
        public static final int button_group = 2131427469;
        public static final int cancel_button = 2131427474;
        public static final int cancel_group = 2131427475;
        public static final int center_line = 2131427481;
        public static final int close_indicator = 2131427499;
        public static final int code_progress_bar = 2131427501;
        public static final int confirm_button = 2131427505;
        public static final int contend_des_layout = 2131427509;
        public static final int contend_title = 2131427510;
        public static final int content_layout = 2131427516;
        public static final int content_loading = 2131427517;
        public static final int controller_layout = 2131427522;
        public static final int des = 2131427543;
        public static final int dialogFragment = 2131427563;
        public static final int dialog_message = 2131427565;
        public static final int dialog_title = 2131427566;
        public static final int directory = 2131427569;
        public static final int empty = 2131427595;
        public static final int exo_player = 2131427639;
        public static final int general_terms = 2131427684;
        public static final int guideline27 = 2131427721;
        public static final int guideline28 = 2131427722;
        public static final int guideline29 = 2131427723;
        public static final int guideline30 = 2131427724;
        public static final int guideline31 = 2131427725;
        public static final int guideline97 = 2131427726;
        public static final int header_layout = 2131427727;
        public static final int header_private = 2131427728;
        public static final int header_setting = 2131427729;
        public static final int header_shared = 2131427730;
        public static final int hor_divider = 2131427736;
        public static final int image = 2131427744;
        public static final int image_view = 2131427745;
        public static final int indicator = 2131427748;
        public static final int info_group = 2131427754;
        public static final int inquiryFragment = 2131427756;
        public static final int inquiry_cancel = 2131427757;
        public static final int inquiry_confirm = 2131427758;
        public static final int inquiry_to_play_media = 2131427759;
        public static final int loading = 2131427810;
        public static final int loginPrivateFragment = 2131427812;
        public static final int loginSettingFragment = 2131427813;
        public static final int loginUserFragment = 2131427814;
        public static final int login_btn = 2131427815;
        public static final int login_des = 2131427816;
        public static final int logoutFragment = 2131427818;
        public static final int logout_btns = 2131427819;
        public static final int logout_off = 2131427820;
        public static final int logout_on = 2131427821;
        public static final int main_mask = 2131427827;
        public static final int media_recycler = 2131427863;
        public static final int media_thumb = 2131427864;
        public static final int nav_host_fragment = 2131427901;
        public static final int next_item = 2131427914;
        public static final int playMediaFragment = 2131427949;
        public static final int pre_item = 2131427957;
        public static final int privacy_policy = 2131427958;
        public static final int progress_bar = 2131427960;
        public static final int qr_code = 2131427965;
        public static final int recycler = 2131427969;
        public static final int recycler_view = 2131427970;
        public static final int repeat_des = 2131427971;
        public static final int repeat_off = 2131427972;
        public static final int repeat_on = 2131427973;
        public static final int repeat_title = 2131427974;
        public static final int repeat_toggles = 2131427975;
        public static final int seconds_3 = 2131428010;
        public static final int seconds_6 = 2131428011;
        public static final int seconds_9 = 2131428012;
        public static final int selectFragment = 2131428013;
        public static final int select_to_play_media = 2131428015;
        public static final int settingFragment = 2131428020;
        public static final int setting_container = 2131428021;
        public static final int setting_content = 2131428022;
        public static final int setting_header = 2131428023;
        public static final int setting_login = 2131428024;
        public static final int setting_mask = 2131428025;
        public static final int setting_navigation = 2131428026;
        public static final int show_album = 2131428033;
        public static final int show_dialog = 2131428034;
        public static final int slide_show = 2131428039;
        public static final int slidesFragment = 2131428040;
        public static final int slides_des = 2131428041;
        public static final int slides_times = 2131428042;
        public static final int slides_title = 2131428043;
        public static final int slides_view = 2131428044;
        public static final int sub_des = 2131428074;
        public static final int system_version = 2131428079;
        public static final int text = 2131428098;
        public static final int textFragment = 2131428101;
        public static final int textView10 = 2131428106;
        public static final int text_stub = 2131428111;
        public static final int title = 2131428121;
        public static final int toSelect = 2131428127;
        public static final int to_album_content = 2131428128;
        public static final int to_inquiry = 2131428129;
        public static final int to_login_private = 2131428130;
        public static final int to_login_user = 2131428131;
        public static final int to_play_media = 2131428132;
        public static final int to_setting = 2131428133;
        public static final int to_text = 2131428134;
        public static final int val_divider = 2131428155;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_launch = 2131623964;
        public static final int activity_main = 2131623965;
        public static final int controller_view = 2131623966;
        public static final int fragment_about = 2131623995;
        public static final int fragment_album = 2131623996;
        public static final int fragment_album_content = 2131623997;
        public static final int fragment_dialog = 2131623998;
        public static final int fragment_inquiry = 2131623999;
        public static final int fragment_login_private = 2131624000;
        public static final int fragment_login_setting = 2131624001;
        public static final int fragment_login_user = 2131624002;
        public static final int fragment_logout = 2131624003;
        public static final int fragment_play_media = 2131624004;
        public static final int fragment_select = 2131624005;
        public static final int fragment_setting = 2131624006;
        public static final int fragment_slides = 2131624007;
        public static final int fragment_text = 2131624008;
        public static final int header_layout = 2131624009;
        public static final int item_album = 2131624010;
        public static final int item_avatar = 2131624011;
        public static final int item_media = 2131624012;
        public static final int item_server_address = 2131624013;
        public static final int item_video = 2131624014;
        public static final int layout_loading = 2131624015;
        public static final int layout_privacy_policy = 2131624016;
        public static final int layout_trems = 2131624017;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ba_select_media = 2131689472;
        public static final int banner = 2131689473;
        public static final int bg_login_qrcode = 2131689474;
        public static final int bg_mediapanel = 2131689475;
        public static final int btn_mediapanel_back15_f = 2131689476;
        public static final int btn_mediapanel_back15_n = 2131689477;
        public static final int btn_mediapanel_loading_bg_f = 2131689478;
        public static final int btn_mediapanel_loading_bg_n = 2131689479;
        public static final int btn_mediapanel_next15_f = 2131689480;
        public static final int btn_mediapanel_next15_n = 2131689481;
        public static final int btn_mediapanel_next_d = 2131689482;
        public static final int btn_mediapanel_next_f = 2131689483;
        public static final int btn_mediapanel_next_n = 2131689484;
        public static final int btn_mediapanel_pause_f = 2131689485;
        public static final int btn_mediapanel_pause_n = 2131689486;
        public static final int btn_mediapanel_play_f = 2131689487;
        public static final int btn_mediapanel_play_n = 2131689488;
        public static final int btn_mediapanel_prev_d = 2131689489;
        public static final int btn_mediapanel_prev_f = 2131689490;
        public static final int btn_mediapanel_prev_n = 2131689491;
        public static final int empty_album = 2131689492;
        public static final int ic_home_menu_f = 2131689493;
        public static final int ic_home_menu_n = 2131689494;
        public static final int ic_home_slideshow = 2131689495;
        public static final int ic_launcher = 2131689496;
        public static final int ic_launcher02 = 2131689497;
        public static final int ic_media_back = 2131689498;
        public static final int ic_settings_about_privacy = 2131689499;
        public static final int ic_settings_about_terms = 2131689500;
        public static final int ic_settings_login_f = 2131689501;
        public static final int ic_settings_login_n = 2131689502;
        public static final int img_circle_checkbox_n = 2131689503;
        public static final int img_circle_checkbox_s = 2131689504;
        public static final int img_login_profilepic_default_f = 2131689505;
        public static final int img_login_profilepic_default_n = 2131689506;
        public static final int img_splash_logo = 2131689507;
        public static final int img_vid_bg_n = 2131689508;
        public static final int loading_2 = 2131689509;
        public static final int loading_focus = 2131689510;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int base_navigation = 2131755008;
        public static final int setting_navigation = 2131755009;

        private navigation() {
        }
    }

    public static final class string {
        public static final int admin_GetDeleteTrustDeviceApi_error_title = 2131951643;
        public static final int admin_GetDeleteTrustDeviceApi_title = 2131951644;
        public static final int admin_GetGuestRegisterApi_error_title = 2131951645;
        public static final int admin_GetGuestRegisterApi_title = 2131951646;
        public static final int admin_GetReceiveGuessUserData_title = 2131951647;
        public static final int admin_addGuestRegister_400 = 2131951648;
        public static final int admin_addGuestRegister_403 = 2131951649;
        public static final int admin_addGuestRegister_404_msg = 2131951650;
        public static final int admin_addGuestRegister_404_title = 2131951651;
        public static final int admin_addGuestRegister_unknow_error = 2131951652;
        public static final int admin_generateCodeError_400 = 2131951653;
        public static final int admin_generateCodeError_403 = 2131951654;
        public static final int admin_generateCodeError_title = 2131951655;
        public static final int admin_generateCodeError_unknow_error = 2131951656;
        public static final int admin_getAdminUserList_401 = 2131951657;
        public static final int admin_getAdminUserList_error_code = 2131951658;
        public static final int admin_getAdminUserList_title = 2131951659;
        public static final int admin_getAdminUserList_unknow_error = 2131951660;
        public static final int admin_getCheckInStatus_400 = 2131951661;
        public static final int admin_getCheckInStatus_403 = 2131951662;
        public static final int admin_getCheckInStatus_404 = 2131951663;
        public static final int admin_getCheckInStatus_unknow_error = 2131951664;
        public static final int admin_getLocalLoginStatus_403 = 2131951665;
        public static final int admin_getLocalLoginStatus_404 = 2131951666;
        public static final int admin_getLocalLoginStatus_unknow_error = 2131951667;
        public static final int admin_getSystemInfo_unknow_error = 2131951668;
        public static final int admin_showFileDeleteOrChangeDialog_confirm = 2131951669;
        public static final int admin_showFileDeleteOrChangeDialog_msg = 2131951670;
        public static final int admin_showFileDeleteOrChangeDialog_title = 2131951671;
        public static final int admin_trustedDevices_400 = 2131951672;
        public static final int admin_trustedDevices_404 = 2131951673;
        public static final int admin_trustedDevices_unknow_error = 2131951674;
        public static final int album_url = 2131951675;
        public static final int album_url2 = 2131951676;
        public static final int app_name = 2131951678;
        public static final int click_to_update_system_msg_1 = 2131951687;
        public static final int click_to_update_system_msg_2 = 2131951688;
        public static final int common_confirm = 2131951689;
        public static final int connect_network_error_info = 2131951690;
        public static final int connect_network_error_title = 2131951691;
        public static final int delete_device_dialog_401_msg = 2131951692;
        public static final int delete_device_dialog_401_title = 2131951693;
        public static final int inquiry_select_album_des = 2131951753;
        public static final int inquiry_select_album_title = 2131951754;
        public static final int inquiry_select_media = 2131951755;
        public static final int loop_slideshow = 2131951799;
        public static final int not_supported_2_gb_above = 2131951873;
        public static final int pdf_2_a_shared = 2131951881;
        public static final int pdf_2_a_shideshow = 2131951882;
        public static final int pdf_2_a_videos = 2131951883;
        public static final int pdf_2_b_cancel = 2131951884;
        public static final int pdf_2_b_confirm = 2131951885;
        public static final int pdf_2_b_stop_playing_the_slideshow = 2131951886;
        public static final int pdf_3_a_private = 2131951887;
        public static final int pdf_3_a_shideshow = 2131951888;
        public static final int pdf_3_a_videos = 2131951889;
        public static final int pdf_3_b_login_in_to_view = 2131951890;
        public static final int pdf_3_b_private = 2131951891;
        public static final int pdf_3_b_watch_your_private_albums = 2131951892;
        public static final int pdf_4_a_private = 2131951893;
        public static final int pdf_4_a_shared = 2131951894;
        public static final int pdf_4_a_slideshow = 2131951895;
        public static final int pdf_4_d_no_photos = 2131951896;
        public static final int pdf_4_d_no_videos = 2131951897;
        public static final int pdf_4_d_shared = 2131951898;
        public static final int pdf_4_d_videos = 2131951899;
        public static final int pdf_5_a_back = 2131951900;
        public static final int pdf_5_b_back = 2131951901;
        public static final int pdf_6_a_log_in = 2131951902;
        public static final int pdf_6_b_log_in = 2131951903;
        public static final int pdf_6_b_qbee_app__menu__log_in_on_tv = 2131951904;
        public static final int pdf_6_b_use_qbee_on_your_phone_to_scan_this_qr_code = 2131951905;
        public static final int pdf_7_1_about = 2131951906;
        public static final int pdf_7_1_auto_logout = 2131951907;
        public static final int pdf_7_1_log_in = 2131951908;
        public static final int pdf_7_1_log_out = 2131951909;
        public static final int pdf_7_1_settings = 2131951910;
        public static final int pdf_7_1_slideshow = 2131951911;
        public static final int pdf_7_2_a_3s = 2131951912;
        public static final int pdf_7_2_a_6s = 2131951913;
        public static final int pdf_7_2_a_9s = 2131951914;
        public static final int pdf_7_2_a_change_picture_every = 2131951915;
        public static final int pdf_7_2_a_slideshow = 2131951916;
        public static final int pdf_7_3_auto_logout = 2131951917;
        public static final int pdf_7_3_enable_auto_logout_to_sign_out_whenever_you_close_this_app = 2131951918;
        public static final int pdf_7_3_off = 2131951919;
        public static final int pdf_7_3_on = 2131951920;
        public static final int pdf_7_4_about = 2131951921;
        public static final int pdf_7_4_app_version = 2131951922;
        public static final int pdf_7_4_b_general_terms = 2131951923;
        public static final int pdf_7_4_general_terms = 2131951924;
        public static final int pdf_7_4_privacy_policy = 2131951925;
        public static final int pdf_7_4_system_version = 2131951926;
        public static final int pdf_7_5_a_log_in = 2131951927;
        public static final int pdf_7_5_a_log_in_to_watch_your_private_albums = 2131951928;
        public static final int pdf_7_5_b_are_you_sure_that_you_want_to_log_out = 2131951929;
        public static final int pdf_7_5_b_log_out = 2131951930;
        public static final int pdf_8_a_cancle = 2131951931;
        public static final int pdf_8_a_close_this_app = 2131951932;
        public static final int pdf_8_a_confirm = 2131951933;
        public static final int photo_file_type_4 = 2131951934;
        public static final int photo_file_type_5 = 2131951935;
        public static final int picture_url = 2131951936;
        public static final int repeat_no = 2131951938;
        public static final int repeat_title = 2131951939;
        public static final int repeat_yes = 2131951940;
        public static final int response_503_default_msg = 2131951941;
        public static final int response_503_default_title = 2131951942;
        public static final int response_503_error_unknown_msg = 2131951943;
        public static final int response_503_error_unknown_title = 2131951944;
        public static final int response_503_finishButton = 2131951945;
        public static final int response_503_hdd_checking_fast_msg = 2131951946;
        public static final int response_503_hdd_checking_fast_title = 2131951947;
        public static final int response_503_hdd_checking_full_msg = 2131951948;
        public static final int response_503_hdd_checking_full_title = 2131951949;
        public static final int response_503_hdd_detatched_msg = 2131951950;
        public static final int response_503_hdd_detatched_title = 2131951951;
        public static final int response_503_hdd_error_msg = 2131951952;
        public static final int response_503_hdd_error_title = 2131951953;
        public static final int response_503_hdd_formatting_msg = 2131951954;
        public static final int response_503_hdd_formatting_title = 2131951955;
        public static final int response_503_mysql_error_msg = 2131951956;
        public static final int response_503_mysql_error_title = 2131951957;
        public static final int response_503_rebooting_msg = 2131951958;
        public static final int response_503_rebooting_title = 2131951959;
        public static final int response_503_resetting_msg = 2131951960;
        public static final int response_503_resetting_title = 2131951961;
        public static final int response_503_tryAgainButton = 2131951962;
        public static final int response_503_upgrading_msg = 2131951963;
        public static final int response_503_upgrading_title = 2131951964;
        public static final int response_socket_internnet_error = 2131951965;
        public static final int select_album_no = 2131951968;
        public static final int select_album_yes = 2131951969;
        public static final int select_ip_dialog_cancel = 2131951970;
        public static final int select_ip_dialog_confirm = 2131951971;
        public static final int select_ip_dialog_null_msg = 2131951972;
        public static final int select_ip_dialog_null_title = 2131951973;
        public static final int select_ip_dialog_title = 2131951974;
        public static final int select_media_no = 2131951975;
        public static final int select_media_yes = 2131951976;
        public static final int slidwshow = 2131951977;
        public static final int start_here = 2131951978;
        public static final int start_play = 2131951979;
        public static final int system_update_failed_message = 2131951981;
        public static final int system_update_failed_title = 2131951982;
        public static final int system_updating = 2131951983;
        public static final int tag_private = 2131951984;
        public static final int tag_setting = 2131951985;
        public static final int tag_shared = 2131951986;
        public static final int text_settings_menu_adv_system_update = 2131951987;
        public static final int toast_Failed_to_load_1 = 2131951988;
        public static final int toast_Failed_to_load_2 = 2131951989;
        public static final int toast_last_one = 2131951990;
        public static final int toast_login = 2131951991;
        public static final int toast_logout = 2131951992;
        public static final int toast_not_selected_ip = 2131951993;
        public static final int update_app_message = 2131951994;
        public static final int update_app_title = 2131951995;
        public static final int updating = 2131951996;
        public static final int videos_file_type = 2131951997;

        private string() {
        }
    }

    public static final class style {
        public static final int DialogFullScreen = 2132017424;
        public static final int Theme_DynalinkPhotosTV = 2132017746;
        public static final int Theme_DynalinkPhotosTV_Launch = 2132017747;
        public static final int play_btn = 2132018357;
        public static final int progress = 2132018358;
        public static final int progressSmall = 2132018359;
        public static final int round_circle = 2132018360;
        public static final int round_image = 2132018361;
        public static final int textNoBoldStyle = 2132018362;
        public static final int video_bg = 2132018363;

        private style() {
        }
    }

    private R() {
    }
}
