package com.obvobex.tv;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int scale_in = 2130772014;

    public static int slide_in_left = 2130772015;

    public static int slide_in_right = 2130772016;

    public static int slide_out_left = 2130772017;

    public static int slide_out_right = 2130772018;

  }

  public static final class bool {
    private bool() {}

    public static int hasSplashVideo = 2131034114;

  }

  public static final class color {
    private color() {}

    public static int background_gradient_end = 2131099679;

    public static int background_gradient_start = 2131099680;

    public static int black = 2131099683;

    public static int button_text_selector = 2131099692;

    public static int button_text_selector1 = 2131099693;

    public static int default_background = 2131099700;

    public static int fastlane_background = 2131099753;

    public static int gray_back = 2131099756;

    public static int gray_card_back = 2131099757;

    public static int green = 2131099758;

    public static int number_button_text_color = 2131100471;

    public static int red = 2131100480;

    public static int search_opaque = 2131100483;

    public static int selected_background = 2131100488;

    public static int transparent = 2131100497;

    public static int transparent_normal = 2131100498;

    public static int white = 2131100499;

    public static int yellow_normal = 2131100500;

    public static int yellow_thick = 2131100501;

  }

  public static final class dimen {
    private dimen() {}

    public static int activity_horizontal_margin = 2131166025;

    public static int activity_vertical_margin = 2131166026;

    public static int dpo_text_height = 2131166090;

    public static int dpo_text_width = 2131166091;

    public static int fingerprint_text_height = 2131166130;

    public static int fingerprint_text_width = 2131166131;

  }

  public static final class drawable {
    private drawable() {}

    public static int account_icon = 2131230839;

    public static int allpay = 2131230840;

    public static int app_icon_your_company = 2131230841;

    public static int audio_lan = 2131230842;

    public static int banner = 2131230845;

    public static int baseline_backspace_24 = 2131230846;

    public static int baseline_currency_rupee_24 = 2131230847;

    public static int baseline_delete_24 = 2131230848;

    public static int baseline_focus_backspace_24 = 2131230849;

    public static int baseline_focus_delete_24 = 2131230850;

    public static int bg_button = 2131230851;

    public static int bg_button1 = 2131230852;

    public static int bg_button_hepi_primary = 2131230853;

    public static int bg_button_more_action = 2131230854;

    public static int bg_button_selected = 2131230855;

    public static int bg_button_selected_hepi_primary = 2131230856;

    public static int bg_button_selected_more_action = 2131230857;

    public static int bgborder = 2131230858;

    public static int black_gradient_expried = 2131230859;

    public static int black_list = 2131230860;

    public static int bundle_border = 2131230869;

    public static int button_background = 2131230870;

    public static int button_text_selector_hepi_green = 2131230871;

    public static int card_background_selector = 2131230872;

    public static int card_border_background = 2131230873;

    public static int channel_info = 2131230874;

    public static int channel_list = 2131230875;

    public static int channelunavailable = 2131230876;

    public static int circle_red = 2131230877;

    public static int circle_yellow = 2131230878;

    public static int clear_button_selector = 2131230879;

    public static int conection_wifi = 2131230882;

    public static int corner_expried = 2131230883;

    public static int cornor_focus = 2131230884;

    public static int cube = 2131230885;

    public static int custom_background = 2131230886;

    public static int deactive = 2131230887;

    public static int default_background = 2131230888;

    public static int default_button_selector1 = 2131230889;

    public static int default_button_selector_hepi_primary = 2131230890;

    public static int del_button_selector = 2131230891;

    public static int excellent = 2131230897;

    public static int expire = 2131230977;

    public static int favourite = 2131230978;

    public static int gif = 2131230979;

    public static int good = 2131230980;

    public static int hangouts = 2131230981;

    public static int ic_arrow_left_lite = 2131230983;

    public static int ic_arrow_right_lite = 2131230984;

    public static int ic_baseline_access_time_24 = 2131230985;

    public static int ic_launcher_background = 2131230995;

    public static int ic_server_error = 2131231004;

    public static int image_expries = 2131231006;

    public static int iplayer_backpress_red_icon = 2131231008;

    public static int language = 2131231009;

    public static int language_img = 2131231010;

    public static int language_selection_bg = 2131231011;

    public static int line_cornor = 2131231062;

    public static int live1 = 2131231063;

    public static int live2 = 2131231064;

    public static int live3 = 2131231065;

    public static int live4 = 2131231066;

    public static int loginbackground = 2131231067;

    public static int more_action_border = 2131231089;

    public static int more_action_border_default = 2131231090;

    public static int more_action_border_focused = 2131231091;

    public static int more_action_btn = 2131231092;

    public static int movies = 2131231093;

    public static int networkproblem = 2131231132;

    public static int no_connectivity = 2131231133;

    public static int no_internet = 2131231134;

    public static int no_network = 2131231135;

    public static int nodataavailable = 2131231136;

    public static int notify = 2131231149;

    public static int noupcomming_shows = 2131231151;

    public static int number_button_background = 2131231152;

    public static int playerview_back_icon = 2131231153;

    public static int please_wait = 2131231154;

    public static int poor = 2131231155;

    public static int record = 2131231156;

    public static int round_border = 2131231157;

    public static int rounded_corners_background = 2131231158;

    public static int rounded_corners_network_background = 2131231159;

    public static int setting = 2131231160;

    public static int settingslogo = 2131231161;

    public static int showbg = 2131231162;

    public static int status = 2131231163;

    public static int text_cornor_radious = 2131231165;

    public static int text_rs_cornor_radious = 2131231166;

    public static int tick_logo = 2131231167;

    public static int top_half_circle = 2131231170;

    public static int tvloginbg = 2131231171;

    public static int tvlogo = 2131231172;

    public static int unreachable = 2131231173;

    public static int updating_subscription = 2131231174;

    public static int very_poor = 2131231175;

    public static int zeelogo = 2131231176;

    public static int zeelogo2x = 2131231177;

  }

  public static final class font {
    private font() {}

    public static int gilroy_black = 2131296256;

    public static int gilroy_black_italic = 2131296257;

    public static int gilroy_bold = 2131296258;

    public static int gilroy_bold_italic = 2131296259;

    public static int gilroy_extra_bold = 2131296260;

    public static int gilroy_extra_bold_italic = 2131296261;

    public static int gilroy_heavy = 2131296262;

    public static int gilroy_heavy_italic = 2131296263;

    public static int gilroy_light = 2131296264;

    public static int gilroy_light_italic = 2131296265;

    public static int gilroy_medium = 2131296266;

    public static int gilroy_medium_italic = 2131296267;

    public static int gilroy_regular = 2131296268;

    public static int gilroy_regular_italic = 2131296269;

    public static int gilroy_semi_bold = 2131296270;

    public static int gilroy_semi_bold_italic = 2131296271;

    public static int gilroy_thin = 2131296272;

    public static int gilroy_thin_italic = 2131296273;

    public static int gilroy_ultra_light = 2131296274;

    public static int gilroy_ultra_light_italic = 2131296275;

    public static int proxima_nova_alt_bold = 2131296276;

    public static int proxima_nova_alt_bold_thin = 2131296277;

    public static int proxima_nova_alt_light = 2131296278;

    public static int proxima_nova_black = 2131296279;

    public static int proxima_nova_bold = 2131296280;

    public static int proxima_nova_extra_bold = 2131296281;

    public static int proxima_nova_medium = 2131296282;

    public static int proxima_nova_regular = 2131296283;

    public static int proxima_nova_thin = 2131296284;

    public static int roboto_black = 2131296285;

    public static int roboto_blackitalic = 2131296286;

    public static int roboto_bold = 2131296287;

    public static int roboto_bolditalic = 2131296288;

    public static int roboto_italic = 2131296289;

    public static int roboto_light = 2131296290;

    public static int roboto_lightitalic = 2131296291;

    public static int roboto_medium = 2131296292;

    public static int roboto_mediumitalic = 2131296294;

    public static int roboto_regular = 2131296295;

    public static int roboto_thin = 2131296296;

    public static int roboto_thinitalic = 2131296297;

    public static int rubik_bold = 2131296298;

  }

  public static final class id {
    private id() {}

    public static int additionalInstruction = 2131427410;

    public static int amount_list = 2131427416;

    public static int b_guideline = 2131427428;

    public static int b_guideline_channelName_lower = 2131427429;

    public static int b_guideline_channel_date_end = 2131427430;

    public static int b_guideline_current_channel_name = 2131427431;

    public static int b_guideline_endpoint = 2131427432;

    public static int b_guideline_for_provider_logo_start = 2131427433;

    public static int b_guideline_upper = 2131427434;

    public static int b_guideline_upper_provider = 2131427435;

    public static int b_guidelines = 2131427436;

    public static int back = 2131427437;

    public static int back_message = 2131427438;

    public static int background = 2131427439;

    public static int background_black = 2131427440;

    public static int background_focus = 2131427442;

    public static int bhim = 2131427453;

    public static int cardView = 2131427477;

    public static int cardview = 2131427478;

    public static int cardview1pay = 2131427479;

    public static int centerImageView = 2131427483;

    public static int ch1 = 2131427487;

    public static int ch2 = 2131427488;

    public static int ch3 = 2131427489;

    public static int ch4 = 2131427490;

    public static int ch_logo = 2131427491;

    public static int channel_add = 2131427495;

    public static int channel_data = 2131427496;

    public static int channel_des = 2131427497;

    public static int channel_epg_text = 2131427498;

    public static int channel_errror_layout = 2131427499;

    public static int channel_logo = 2131427500;

    public static int channel_name_text = 2131427501;

    public static int channel_name_text2 = 2131427502;

    public static int channel_number = 2131427503;

    public static int channle_error_view = 2131427504;

    public static int choosed_language_name = 2131427507;

    public static int clear_button = 2131427510;

    public static int connectio_logo = 2131427520;

    public static int connection_popup_logo = 2131427521;

    public static int connection_status = 2131427522;

    public static int connection_status_drm = 2131427523;

    public static int connection_status_logo_failure = 2131427524;

    public static int connection_status_logo_loading = 2131427525;

    public static int connection_status_logos_successed = 2131427526;

    public static int connection_status_text = 2131427527;

    public static int continue_button = 2131427538;

    public static int current_channel_name = 2131427550;

    public static int current_channel_name_timing = 2131427551;

    public static int detail = 2131427571;

    public static int detailContainer = 2131427572;

    public static int detail_end_guideline = 2131427573;

    public static int detail_layout = 2131427574;

    public static int detail_list = 2131427575;

    public static int detail_mid_guideline = 2131427576;

    public static int detail_page = 2131427577;

    public static int detail_screen = 2131427578;

    public static int detail_start_guideline = 2131427579;

    public static int divider = 2131427599;

    public static int epg_b_guideline = 2131427624;

    public static int epg_background = 2131427625;

    public static int epg_channel_name = 2131427626;

    public static int epg_layout = 2131427627;

    public static int epg_layout_constraint = 2131427628;

    public static int error_card = 2131427629;

    public static int error_code = 2131427630;

    public static int error_icon = 2131427632;

    public static int error_layout = 2131427633;

    public static int error_text = 2131427634;

    public static int errror_layout = 2131427635;

    public static int exit_now = 2131427638;

    public static int exit_now_duplicate = 2131427639;

    public static int exit_now_for_mac_layout = 2131427640;

    public static int expire = 2131427692;

    public static int fingerprint_img = 2131427701;

    public static int fingerprint_text = 2131427702;

    public static int front = 2131427717;

    public static int front1 = 2131427718;

    public static int front2 = 2131427719;

    public static int gifImageView = 2131427724;

    public static int guideline = 2131427762;

    public static int h_guideline = 2131427763;

    public static int homelogin = 2131427769;

    public static int i_menu_title = 2131427773;

    public static int include_channel_error = 2131427781;

    public static int include_cleardata = 2131427782;

    public static int include_connectivity = 2131427783;

    public static int include_error = 2131427784;

    public static int include_language = 2131427785;

    public static int include_network_error = 2131427786;

    public static int include_search = 2131427787;

    public static int ip = 2131427798;

    public static int itemImage = 2131427801;

    public static int itemTitle = 2131427802;

    public static int key_handler = 2131427806;

    public static int keyboard = 2131427807;

    public static int keyboardtext = 2131427808;

    public static int languageIcon = 2131427811;

    public static int languageOptions = 2131427812;

    public static int languageSelectionLayout = 2131427813;

    public static int language_cancel_btn = 2131427814;

    public static int language_circle_bg = 2131427815;

    public static int language_conform_btn = 2131427816;

    public static int language_conformation_dialog = 2131427817;

    public static int language_layout_include = 2131427818;

    public static int language_mint_txt = 2131427819;

    public static int language_name = 2131427820;

    public static int latency = 2131427821;

    public static int latency_id = 2131427822;

    public static int later = 2131427823;

    public static int launguage_ui = 2131427824;

    public static int lcn = 2131427858;

    public static int liner_horizontal = 2131427865;

    public static int listView = 2131427867;

    public static int live_price = 2131427869;

    public static int login_error = 2131427870;

    public static int logo_image = 2131427872;

    public static int mac = 2131427874;

    public static int mac_address = 2131427875;

    public static int mac_exit_button = 2131427876;

    public static int main = 2131427877;

    public static int mainTitle = 2131427879;

    public static int menu_fragment = 2131427919;

    public static int midend_guideline = 2131427922;

    public static int midupper_guideline_upper = 2131427923;

    public static int minimum_payable = 2131427925;

    public static int more_action_border = 2131427932;

    public static int name = 2131427959;

    public static int name_of_the_packs = 2131427960;

    public static int net_error_view = 2131427969;

    public static int network_errror_layout = 2131427970;

    public static int no_clear_data = 2131427976;

    public static int no_internet = 2131427977;

    public static int noc_home_message = 2131427978;

    public static int noconnection_status = 2131427979;

    public static int noconnection_status_drm = 2131427980;

    public static int noconnection_status_logo_failure = 2131427981;

    public static int noconnection_status_logo_loading = 2131427982;

    public static int noconnection_status_logos_successed = 2131427983;

    public static int noconnection_status_text = 2131427984;

    public static int number = 2131427991;

    public static int number0 = 2131427992;

    public static int number1 = 2131427993;

    public static int number2 = 2131427994;

    public static int number3 = 2131427995;

    public static int number4 = 2131427996;

    public static int number5 = 2131427997;

    public static int number6 = 2131427998;

    public static int number7 = 2131427999;

    public static int number8 = 2131428000;

    public static int number9 = 2131428001;

    public static int numberRadioGroup = 2131428002;

    public static int number_0 = 2131428003;

    public static int number_1 = 2131428004;

    public static int number_2 = 2131428005;

    public static int number_3 = 2131428006;

    public static int number_4 = 2131428007;

    public static int number_5 = 2131428008;

    public static int number_6 = 2131428009;

    public static int number_7 = 2131428010;

    public static int number_8 = 2131428011;

    public static int number_9 = 2131428012;

    public static int numberdel = 2131428013;

    public static int numberx = 2131428014;

    public static int organisation = 2131428036;

    public static int osd_text = 2131428037;

    public static int otp = 2131428038;

    public static int otp_1 = 2131428039;

    public static int otp_2 = 2131428040;

    public static int otp_3 = 2131428041;

    public static int otp_4 = 2131428042;

    public static int p_amount3 = 2131428046;

    public static int p_amount4 = 2131428047;

    public static int p_message = 2131428048;

    public static int p_validity4 = 2131428049;

    public static int pay_with_any = 2131428062;

    public static int payment = 2131428063;

    public static int playback_error = 2131428069;

    public static int playback_include_network_error = 2131428072;

    public static int player_Cancel_duplicate = 2131428074;

    public static int player_cancel = 2131428075;

    public static int player_exitnow = 2131428076;

    public static int player_ok_duplicate = 2131428077;

    public static int popup_logo = 2131428080;

    public static int prefered_language = 2131428083;

    public static int prefered_language_img = 2131428084;

    public static int prefered_language_list = 2131428085;

    public static int prefered_language_txt = 2131428086;

    public static int progress_loader = 2131428090;

    public static int progress_loader_payment = 2131428091;

    public static int progress_loader_splash = 2131428092;

    public static int progress_loader_splash_background = 2131428093;

    public static int provider_advertisement_logo = 2131428094;

    public static int provider_logo_layout = 2131428095;

    public static int qr = 2131428096;

    public static int qr_white = 2131428097;

    public static int resend_button = 2131428102;

    public static int retry_button = 2131428103;

    public static int s_message = 2131428114;

    public static int scanner_layout = 2131428120;

    public static int scanner_page = 2131428121;

    public static int scroll_text = 2131428127;

    public static int separator1 = 2131428146;

    public static int separator2 = 2131428147;

    public static int separator3 = 2131428148;

    public static int ser_ui = 2131428149;

    public static int serial_number = 2131428150;

    public static int server_error_message = 2131428151;

    public static int setting_button = 2131428152;

    public static int settings_ui = 2131428153;

    public static int settingslogo = 2131428154;

    public static int showing_load_data = 2131428161;

    public static int splachProgressLoader = 2131428174;

    public static int splach_progress_loader = 2131428175;

    public static int splash_exo_player = 2131428176;

    public static int splash_image = 2131428177;

    public static int submit_button = 2131428200;

    public static int subscribe_btn = 2131428201;

    public static int subscriber_name = 2131428202;

    public static int subscription_expire = 2131428203;

    public static int subscription_expired = 2131428204;

    public static int subscription_view = 2131428205;

    public static int subtitle = 2131428206;

    public static int text1 = 2131428224;

    public static int text2 = 2131428225;

    public static int textView = 2131428231;

    public static int text_container = 2131428233;

    public static int text_update = 2131428237;

    public static int tick_logo = 2131428246;

    public static int titile = 2131428248;

    public static int update_available = 2131428277;

    public static int update_now = 2131428278;

    public static int upi_icon = 2131428279;

    public static int v_guideline = 2131428281;

    public static int version = 2131428282;

    public static int version_branch = 2131428283;

    public static int vertical_line = 2131428284;

    public static int vertical_lines = 2131428285;

    public static int video_view = 2131428290;

    public static int view = 2131428291;

    public static int yes_clear_data = 2131428310;

    public static int zee = 2131428311;

    public static int zee_logo = 2131428312;

  }

  public static final class layout {
    private layout() {}

    public static int activity_channel_error = 2131623964;

    public static int activity_error = 2131623965;

    public static int activity_language_selection = 2131623966;

    public static int activity_login = 2131623967;

    public static int activity_networ_error = 2131623968;

    public static int audio_language_options_layout = 2131623969;

    public static int card_i_menu = 2131623970;

    public static int channel_search_layout = 2131623971;

    public static int clear_data_layout = 2131623972;

    public static int connectivity_check_layout = 2131623973;

    public static int detail_page = 2131623990;

    public static int epg_layout = 2131623992;

    public static int i_player_layout = 2131624003;

    public static int item_card = 2131624006;

    public static int language_layout = 2131624007;

    public static int network_error = 2131624118;

    public static int payment_amount_card_item = 2131624134;

  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131755008;

    public static int ic_launcher_foreground = 2131755009;

    public static int ic_launcher_round = 2131755010;

  }

  public static final class raw {
    private raw() {}

    public static int input = 2131886080;

    public static int splash = 2131886085;

  }

  public static final class string {
    private string() {}

    public static int action_sign_in = 2131951643;

    public static int action_sign_in_short = 2131951644;

    public static int app_name = 2131951646;

    public static int browse_title = 2131951654;

    public static int buy_1 = 2131951655;

    public static int buy_2 = 2131951656;

    public static int dismiss_error = 2131951668;

    public static int error_fragment = 2131951670;

    public static int error_fragment_message = 2131951671;

    public static int grid_view = 2131951729;

    public static int invalid_password = 2131951732;

    public static int invalid_username = 2131951733;

    public static int login_failed = 2131951773;

    public static int movie = 2131951812;

    public static int personal_settings = 2131951881;

    public static int prompt_email = 2131951882;

    public static int prompt_password = 2131951883;

    public static int related_movies = 2131951884;

    public static int rent_1 = 2131951885;

    public static int rent_2 = 2131951886;

    public static int title_activity_login = 2131951894;

    public static int watch_trailer_1 = 2131951895;

    public static int watch_trailer_2 = 2131951896;

    public static int welcome = 2131951897;

  }

  public static final class style {
    private style() {}

    public static int AppCompatButton = 2132017163;

    public static int AppCompatButtonPrimary = 2132017164;

    public static int AppCompatTextView = 2132017165;

    public static int LeanbackButton = 2132017484;

    public static int LeanbackButtonPrimary = 2132017485;

    public static int LeanbackButtonPrimaryLogin = 2132017486;

    public static int LeanbackButtonPrimaryLoginNum = 2132017487;

    public static int LeanbackButtonReloadNow = 2132017488;

    public static int LeanbackText = 2132017489;

    public static int MoreActionBtn = 2132017510;

    public static int RowHeader = 2132017525;

    public static int Theme_App_Starting = 2132017754;

    public static int Theme_Obvobex = 2132017783;

    public static int Theme_MyTVApplication = 2132017872;

  }

  public static final class xml {
    private xml() {}

    public static int device_admin = 2132213760;

  }
}
