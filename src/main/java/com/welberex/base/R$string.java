/*
 * Maps each named string resource to its int resource id as a public static final constant, so
 * code can pass a name such as R$string.app_name to Resources.getString or a view's setText
 * instead of a bare number. The class holds 427 such fields and no methods or state. Every value
 * is distinct and lies between 2131755008 and 2131755605. Apart from the two AI_ entries, the
 * values rise in the alphabetical order of the names, with gaps where no field exists. Because
 * each field is a compile-time constant, callers copy the number into their own class files when
 * they are compiled, so changing a value here only reaches callers that are recompiled.
 */
package com.welberex.base;

public final class R$string {
    /**
     * The three APP_ ids are consecutive, from 2131755010 to 2131755012, yet they sit above the
     * AI_ pair, which has smaller values. File order is therefore not numeric order, and any code
     * that scans these fields must not assume the two agree.
     */
    public static final int APP_AGREEMENT = 2131755010;
    public static final int APP_PERM_DESC = 2131755011;
    public static final int APP_PRIVACY = 2131755012;
    /**
     * AI_FACE_H5 at 2131755008 and AI_HAND_H5 at 2131755009 are the two smallest values in the
     * class. They are the only place where file order and numeric order disagree. A switch or map
     * keyed on these ids works whatever the order, since only the values are compared.
     */
    public static final int AI_FACE_H5 = 2131755008;
    public static final int AI_HAND_H5 = 2131755009;
    /**
     * BUGLY_APPID, like every *_APPID and *_APPKEY field here, holds only an int resource id, not
     * the key text itself. Reading the field gives the handle 2131755013, and the actual string
     * comes only from Resources.getString with this id.
     */
    public static final int BUGLY_APPID = 2131755013;
    /**
     * CAILING_URL and DIANXIN_URL are plain ids, one apart. A caller still needs getString to get
     * the address text, and passing the id straight to a string parameter would need an explicit
     * conversion to take effect.
     */
    public static final int CAILING_URL = 2131755014;
    public static final int DIANXIN_URL = 2131755015;
    /**
     * The GDT_ ids run without a gap from 2131755016 to 2131755025, one per slot name. The
     * *_CMGAME variants sit next to their plain counterparts and are separate ids, so each needs
     * its own lookup.
     */
    public static final int GDT_APPID = 2131755016;
    public static final int GDT_BANNER_CMGAME = 2131755017;
    public static final int GDT_FULLSCREEN_VIDEO = 2131755018;
    public static final int GDT_INTERACTION_EXPRESS = 2131755019;
    public static final int GDT_INTERACTION_LOADING_CMGAME = 2131755020;
    public static final int GDT_INTERACTION_PLAYING_CMGAME = 2131755021;
    public static final int GDT_NATIVE_EXPRESS = 2131755022;
    public static final int GDT_REWARD_VIDEO = 2131755023;
    public static final int GDT_REWARD_VIDEO_CMGAME = 2131755024;
    public static final int GDT_SPLASH = 2131755025;
    /**
     * The four JY_ ids are consecutive, 2131755026 to 2131755029, and follow straight after the
     * last GDT_ value.
     */
    public static final int JY_APPID = 2131755026;
    public static final int JY_NATIVE_EXPRESS = 2131755027;
    public static final int JY_REWARD_VIDEO = 2131755028;
    public static final int JY_SPLASH = 2131755029;
    public static final int MONEY_SIN = 2131755030;
    /**
     * Each MTA_ key from here down is followed by a matching _DEFAULT_VALUE field whose id is
     * exactly one higher. For example, MTA_ADW_BANNER is 2131755035 and
     * MTA_ADW_BANNER_DEFAULT_VALUE is 2131755036. The two are still separate resources, looked up
     * one at a time.
     */
    public static final int MTA_ADR_FEEDS_DETAIL_INTERACTION = 2131755031;
    public static final int MTA_ADR_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE = 2131755032;
    public static final int MTA_ADR_REWARD_VIDEO = 2131755033;
    public static final int MTA_ADR_REWARD_VIDEO_DEFAULT_VALUE = 2131755034;
    public static final int MTA_ADW_BANNER = 2131755035;
    public static final int MTA_ADW_BANNER_DEFAULT_VALUE = 2131755036;
    public static final int MTA_ADW_FEEDS_DETAIL_INTERACTION = 2131755037;
    public static final int MTA_ADW_FEEDS_DETAIL_INTERACTION_DEFAULT_VALUE = 2131755038;
    public static final int MTA_ADW_FULLSCREEN_VIDEO = 2131755039;
    public static final int MTA_ADW_FULLSCREEN_VIDEO_DEFAULT_VALUE = 2131755040;
    public static final int MTA_ADW_IAD = 2131755041;
    public static final int MTA_ADW_IAD_DEFAULT_VALUE = 2131755042;
    public static final int MTA_ADW_REWARD_VIDEO = 2131755043;
    public static final int MTA_ADW_REWARD_VIDEO_DEFAULT_VALUE = 2131755044;
    public static final int MTA_ADW_SPLASH = 2131755045;
    public static final int MTA_ADW_SPLASH_DEFAULT_VALUE = 2131755046;
    /**
     * MTA_APPID at 2131755047 has no _DEFAULT_VALUE partner, so it breaks the one-higher pairing.
     * The next pair, MTA_AUDIT_MARKET and its default, resumes at 2131755048 and 2131755049.
     */
    public static final int MTA_APPID = 2131755047;
    public static final int MTA_AUDIT_MARKET = 2131755048;
    public static final int MTA_AUDIT_MARKET_DEFAULT_VALUE = 2131755049;
    /**
     * MTA_CS_QQ (2131755050) and MTA_CS_QQ_DEFAULT_VALUE (2131755051) are the last of the paired
     * MTA_ keys.
     */
    public static final int MTA_CS_QQ = 2131755050;
    public static final int MTA_CS_QQ_DEFAULT_VALUE = 2131755051;
    public static final int SPLASH_SKIP = 2131755052;
    /**
     * TD_APPID, TIO_APPID and TT_APPID take the three consecutive ids 2131755053 to 2131755055, in
     * the alphabetical order of their names.
     */
    public static final int TD_APPID = 2131755053;
    public static final int TIO_APPID = 2131755054;
    public static final int TT_APPID = 2131755055;
    /**
     * The upper-case TT_ slot ids run without a gap from 2131755056 to 2131755064. They are
     * distinct from the lower-case tt_ entries further down, which start at 2131755434, so the two
     * groups never share a value.
     */
    public static final int TT_FULLSCREEN_VIDEO = 2131755056;
    public static final int TT_FULLSCREEN_VIDEO_CMGAME = 2131755057;
    public static final int TT_INTERACTION_EXPRESS = 2131755058;
    public static final int TT_INTERACTION_EXPRESS_CMGAME = 2131755059;
    public static final int TT_NATIVE_EXPRESS = 2131755060;
    public static final int TT_NATIVE_EXPRESS_FEEDS = 2131755061;
    public static final int TT_REWARD_VIDEO = 2131755062;
    public static final int TT_REWARD_VIDEO_CMGAME = 2131755063;
    public static final int TT_SPLASH = 2131755064;
    public static final int TUCAO_URL = 2131755065;
    /**
     * TUIA_APPKEY and TUIA_APPSECRET are ids like the others. Reading these fields never yields
     * the key or secret, only the handles 2131755067 and 2131755068.
     */
    public static final int TUIA_APPID = 2131755066;
    public static final int TUIA_APPKEY = 2131755067;
    public static final int TUIA_APPSECRET = 2131755068;
    public static final int TUIA_IAD = 2131755069;
    public static final int UMENG_APPKEY = 2131755070;
    /**
     * WECHAT_APPID at 2131755071 is the last upper-case name. Every upper-case field has a smaller
     * value than every lower-case one, since the lower-case names start at 2131755072, which
     * matches ASCII ordering, where capitals sort first.
     */
    public static final int WECHAT_APPID = 2131755071;
    /**
     * The abc_ ids run without a gap from 2131755072 to 2131755098. Within the group they follow
     * name order, so abc_action_bar_home_description comes before abc_action_bar_up_description.
     */
    public static final int abc_action_bar_home_description = 2131755072;
    public static final int abc_action_bar_up_description = 2131755073;
    public static final int abc_action_menu_overflow_description = 2131755074;
    public static final int abc_action_mode_done = 2131755075;
    public static final int abc_activity_chooser_view_see_all = 2131755076;
    public static final int abc_activitychooserview_choose_application = 2131755077;
    public static final int abc_capital_off = 2131755078;
    public static final int abc_capital_on = 2131755079;
    public static final int abc_menu_alt_shortcut_label = 2131755080;
    public static final int abc_menu_ctrl_shortcut_label = 2131755081;
    public static final int abc_menu_delete_shortcut_label = 2131755082;
    public static final int abc_menu_enter_shortcut_label = 2131755083;
    public static final int abc_menu_function_shortcut_label = 2131755084;
    public static final int abc_menu_meta_shortcut_label = 2131755085;
    public static final int abc_menu_shift_shortcut_label = 2131755086;
    public static final int abc_menu_space_shortcut_label = 2131755087;
    public static final int abc_menu_sym_shortcut_label = 2131755088;
    public static final int abc_prepend_shortcut_label = 2131755089;
    public static final int abc_search_hint = 2131755090;
    public static final int abc_searchview_description_clear = 2131755091;
    public static final int abc_searchview_description_query = 2131755092;
    public static final int abc_searchview_description_search = 2131755093;
    public static final int abc_searchview_description_submit = 2131755094;
    public static final int abc_searchview_description_voice = 2131755095;
    public static final int abc_shareactionprovider_share_with = 2131755096;
    public static final int abc_shareactionprovider_share_with_application = 2131755097;
    public static final int abc_toolbar_collapse_description = 2131755098;
    public static final int about = 2131755099;
    public static final int agreement = 2131755100;
    /**
     * app_name (2131755101) sorts before appbar_scrolling_view_behavior (2131755102) because the
     * underscore sorts before the letter b. This shows the numbering follows character order, not
     * word order.
     */
    public static final int app_name = 2131755101;
    public static final int appbar_scrolling_view_behavior = 2131755102;
    public static final int back = 2131755103;
    public static final int bottom_sheet_behavior = 2131755104;
    /**
     * The four brvah_ ids end at 2131755108. The next field,
     * character_counter_content_description, is 2131755110, so 2131755109 matches no field in this
     * class, and a lookup by that number finds no constant here.
     */
    public static final int brvah_load_complete = 2131755105;
    public static final int brvah_load_end = 2131755106;
    public static final int brvah_load_failed = 2131755107;
    public static final int brvah_loading = 2131755108;
    public static final int character_counter_content_description = 2131755110;
    public static final int character_counter_overflowed_content_description = 2131755111;
    public static final int character_counter_pattern = 2131755112;
    public static final int chip_text = 2131755113;
    public static final int clear_text_end_icon_content_description = 2131755114;
    /**
     * The col_ ids run from 2131755115 to 2131755118. The book fields are ordered author, content,
     * title, which is alphabetical, not the order a screen might show them.
     */
    public static final int col_hello_blank_fragment = 2131755115;
    public static final int col_string_book_author = 2131755116;
    public static final int col_string_book_content = 2131755117;
    public static final int col_string_book_title = 2131755118;
    public static final int connected = 2131755119;
    public static final int copyright = 2131755121;
    public static final int detail = 2131755123;
    public static final int dialog_cancel = 2131755124;
    public static final int dialog_confirm = 2131755125;
    public static final int disconnected = 2131755126;
    /**
     * empty_click, empty_text, error_click, error_icon_content_description and error_text are
     * consecutive ids from 2131755127 to 2131755131. The matching empty and error entries are
     * interleaved by name, not grouped by screen state.
     */
    public static final int empty_click = 2131755127;
    public static final int empty_text = 2131755128;
    public static final int error_click = 2131755129;
    public static final int error_icon_content_description = 2131755130;
    public static final int error_text = 2131755131;
    /**
     * After error_text at 2131755131, the next field is 2131755181. The 49 values in between have
     * no constant in this class.
     */
    public static final int exposed_dropdown_menu_content_description = 2131755181;
    public static final int fab_transformation_scrim_behavior = 2131755182;
    public static final int fab_transformation_sheet_behavior = 2131755183;
    public static final int feedback = 2131755184;
    public static final int feeds = 2131755185;
    /**
     * The fgh_ ids run without a gap from 2131755186 to 2131755192. The three fgh_mask_ entries
     * come before the four fgh_text_ entries purely by name order.
     */
    public static final int fgh_mask_bottom = 2131755186;
    public static final int fgh_mask_top_pull = 2131755187;
    public static final int fgh_mask_top_release = 2131755188;
    public static final int fgh_text_game_over = 2131755189;
    public static final int fgh_text_loading = 2131755190;
    public static final int fgh_text_loading_failed = 2131755191;
    public static final int fgh_text_loading_finish = 2131755192;
    public static final int free_wifi = 2131755193;
    public static final int free_wifi_title = 2131755194;
    public static final int game = 2131755195;
    /**
     * The hardware_optimize family runs from 2131755196 to 2131755199. The next field,
     * hide_bottom_view_on_scroll_behavior, skips to 2131755201, so 2131755200 has no field here.
     */
    public static final int hardware_optimize = 2131755196;
    public static final int hardware_optimize_desc = 2131755197;
    public static final int hardware_optimize_done = 2131755198;
    public static final int hardware_optimize_now = 2131755199;
    public static final int hide_bottom_view_on_scroll_behavior = 2131755201;
    /**
     * The four hw_op_step_ ids are consecutive, so the id for step n equals hw_op_step_0 plus n
     * for n from 0 to 3. For example, step 2 is 2131755202 + 2 = 2131755204. Nothing in this class
     * guarantees that spacing, so naming the field is the dependable way to pick a step.
     */
    public static final int hw_op_step_0 = 2131755202;
    public static final int hw_op_step_1 = 2131755203;
    public static final int hw_op_step_2 = 2131755204;
    public static final int hw_op_step_3 = 2131755205;
    /**
     * icon_content_description is 2131755206 and item_view_role_description is 2131755208, so
     * 2131755207 has no field here.
     */
    public static final int icon_content_description = 2131755206;
    public static final int item_view_role_description = 2131755208;
    /**
     * The ksad_ ids form one unbroken run of 48 values, from 2131755209 to 2131755256. Any two
     * neighbours in this group differ by exactly one.
     */
    public static final int ksad_ad_default_adDescription_normal = 2131755209;
    public static final int ksad_ad_default_author = 2131755210;
    public static final int ksad_ad_default_username = 2131755211;
    public static final int ksad_ad_default_username_normal = 2131755212;
    public static final int ksad_ad_function_disable = 2131755213;
    public static final int ksad_click_to_next_video = 2131755214;
    public static final int ksad_data_error_toast = 2131755215;
    public static final int ksad_default_no_more_tip_or_toast_txt = 2131755216;
    public static final int ksad_entry_tab_like_format = 2131755217;
    public static final int ksad_half_page_loading_error_tip = 2131755218;
    public static final int ksad_half_page_loading_no_comment_tip = 2131755219;
    public static final int ksad_half_page_loading_no_related_tip = 2131755220;
    public static final int ksad_install_tips = 2131755221;
    public static final int ksad_launch_tips = 2131755222;
    public static final int ksad_look_related_button = 2131755223;
    public static final int ksad_look_related_title = 2131755224;
    public static final int ksad_network_dataFlow_tip = 2131755225;
    public static final int ksad_network_error_toast = 2131755226;
    public static final int ksad_page_load_more_tip = 2131755227;
    public static final int ksad_page_load_no_more_tip = 2131755228;
    public static final int ksad_page_loading_data_error_sub_title = 2131755229;
    public static final int ksad_page_loading_data_error_title = 2131755230;
    public static final int ksad_page_loading_data_limit_error_title = 2131755231;
    public static final int ksad_page_loading_error_retry = 2131755232;
    public static final int ksad_page_loading_network_error_sub_title = 2131755233;
    public static final int ksad_page_loading_network_error_title = 2131755234;
    public static final int ksad_photo_hot_enter_label_text = 2131755235;
    public static final int ksad_photo_hot_enter_watch_count_format = 2131755236;
    public static final int ksad_photo_hot_scroll_more_hot_label = 2131755237;
    public static final int ksad_reward_default_tip = 2131755238;
    public static final int ksad_reward_success_tip = 2131755239;
    public static final int ksad_slide_left_tips = 2131755240;
    public static final int ksad_slide_up_tips = 2131755241;
    public static final int ksad_text_placeholder = 2131755242;
    public static final int ksad_trend_is_no_valid = 2131755243;
    public static final int ksad_trend_list_item_photo_count_format = 2131755244;
    public static final int ksad_trend_list_panel_title = 2131755245;
    public static final int ksad_trend_title_info_format = 2131755246;
    public static final int ksad_tube_author_name_label_text = 2131755247;
    public static final int ksad_tube_enter_paly_count = 2131755248;
    public static final int ksad_tube_episode_index = 2131755249;
    public static final int ksad_tube_hot_list_label_string = 2131755250;
    public static final int ksad_tube_more_episode = 2131755251;
    public static final int ksad_tube_update_default = 2131755252;
    public static final int ksad_tube_update_finished_format_text = 2131755253;
    public static final int ksad_tube_update_unfinished_format_text = 2131755254;
    public static final int ksad_video_no_found = 2131755255;
    public static final int ksad_watch_next_video = 2131755256;
    /**
     * loading (2131755257) and the material_slider_ pair (2131755258 and 2131755259) continue the
     * count directly after the last ksad_ entry.
     */
    public static final int loading = 2131755257;
    public static final int material_slider_range_end = 2131755258;
    public static final int material_slider_range_start = 2131755259;
    public static final int message_center = 2131755260;
    /**
     * The mtrl_ ids run without a gap from 2131755261 to 2131755295. The picker entries are in
     * name order, so related hints and toggles are spread across the range.
     */
    public static final int mtrl_badge_numberless_content_description = 2131755261;
    public static final int mtrl_chip_close_icon_content_description = 2131755262;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131755263;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131755264;
    public static final int mtrl_picker_a11y_next_month = 2131755265;
    public static final int mtrl_picker_a11y_prev_month = 2131755266;
    public static final int mtrl_picker_announce_current_selection = 2131755267;
    public static final int mtrl_picker_cancel = 2131755268;
    public static final int mtrl_picker_confirm = 2131755269;
    public static final int mtrl_picker_date_header_selected = 2131755270;
    public static final int mtrl_picker_date_header_title = 2131755271;
    public static final int mtrl_picker_date_header_unselected = 2131755272;
    public static final int mtrl_picker_day_of_week_column_header = 2131755273;
    public static final int mtrl_picker_invalid_format = 2131755274;
    public static final int mtrl_picker_invalid_format_example = 2131755275;
    public static final int mtrl_picker_invalid_format_use = 2131755276;
    public static final int mtrl_picker_invalid_range = 2131755277;
    public static final int mtrl_picker_navigate_to_year_description = 2131755278;
    public static final int mtrl_picker_out_of_range = 2131755279;
    public static final int mtrl_picker_range_header_only_end_selected = 2131755280;
    public static final int mtrl_picker_range_header_only_start_selected = 2131755281;
    public static final int mtrl_picker_range_header_selected = 2131755282;
    public static final int mtrl_picker_range_header_title = 2131755283;
    public static final int mtrl_picker_range_header_unselected = 2131755284;
    public static final int mtrl_picker_save = 2131755285;
    public static final int mtrl_picker_text_input_date_hint = 2131755286;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131755287;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131755288;
    public static final int mtrl_picker_text_input_day_abbr = 2131755289;
    public static final int mtrl_picker_text_input_month_abbr = 2131755290;
    public static final int mtrl_picker_text_input_year_abbr = 2131755291;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131755292;
    public static final int mtrl_picker_toggle_to_day_selection = 2131755293;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131755294;
    public static final int mtrl_picker_toggle_to_year_selection = 2131755295;
    /**
     * network_delay is 2131755296. The next field, password_toggle_content_description, is
     * 2131755299, leaving 2131755297 and 2131755298 without a field.
     */
    public static final int network_delay = 2131755296;
    public static final int password_toggle_content_description = 2131755299;
    public static final int path_password_eye = 2131755300;
    public static final int path_password_eye_mask_strike_through = 2131755301;
    public static final int path_password_eye_mask_visible = 2131755302;
    public static final int path_password_strike_through = 2131755303;
    /**
     * Each perm_ label is followed by its _desc entry, one id higher: location 2131755304 and
     * 2131755305, phone 2131755306 and 2131755307, storage 2131755308 and 2131755309.
     */
    public static final int perm_location = 2131755304;
    public static final int perm_location_desc = 2131755305;
    public static final int perm_phone = 2131755306;
    public static final int perm_phone_desc = 2131755307;
    public static final int perm_storage = 2131755308;
    public static final int perm_storage_desc = 2131755309;
    /**
     * press_to_exit at 2131755375 follows perm_storage_desc at 2131755309. That leaves 65 values
     * with no constant between them.
     */
    public static final int press_to_exit = 2131755375;
    /**
     * privacy is 2131755376 and re_login is 2131755378, skipping 2131755377. rule_text at
     * 2131755379 is then followed by search_menu_title at 2131755381, skipping 2131755380.
     */
    public static final int privacy = 2131755376;
    public static final int re_login = 2131755378;
    public static final int rule_text = 2131755379;
    public static final int search_menu_title = 2131755381;
    public static final int setting = 2131755382;
    public static final int signal_quality = 2131755383;
    /**
     * The speed_ ids run from 2131755384 to 2131755387. start_speed_test sits apart at 2131755407
     * because its name sorts under s-t, not s-p.
     */
    public static final int speed_avg = 2131755384;
    public static final int speed_instant = 2131755385;
    public static final int speed_test = 2131755386;
    public static final int speed_test_complete = 2131755387;
    /**
     * The srl_ ids run without a gap from 2131755389 to 2131755405. The footer entries come before
     * the header entries by name, and each set lists its states alphabetically.
     */
    public static final int srl_component_falsify = 2131755389;
    public static final int srl_content_empty = 2131755390;
    public static final int srl_footer_failed = 2131755391;
    public static final int srl_footer_finish = 2131755392;
    public static final int srl_footer_loading = 2131755393;
    public static final int srl_footer_nothing = 2131755394;
    public static final int srl_footer_pulling = 2131755395;
    public static final int srl_footer_refreshing = 2131755396;
    public static final int srl_footer_release = 2131755397;
    public static final int srl_header_failed = 2131755398;
    public static final int srl_header_finish = 2131755399;
    public static final int srl_header_loading = 2131755400;
    public static final int srl_header_pulling = 2131755401;
    public static final int srl_header_refreshing = 2131755402;
    public static final int srl_header_release = 2131755403;
    public static final int srl_header_secondary = 2131755404;
    public static final int srl_header_update = 2131755405;
    /**
     * start_speed_test (2131755407) skips 2131755406. status_bar_notification_info_overflow
     * (2131755408) is then followed by tab_acceleration at 2131755410, skipping 2131755409.
     */
    public static final int start_speed_test = 2131755407;
    public static final int status_bar_notification_info_overflow = 2131755408;
    /**
     * The eleven tab_ ids are consecutive, from 2131755410 to 2131755420. They follow name order,
     * not the order the tabs might appear on screen.
     */
    public static final int tab_acceleration = 2131755410;
    public static final int tab_feeds = 2131755411;
    public static final int tab_freewifi = 2131755412;
    public static final int tab_home = 2131755413;
    public static final int tab_novel = 2131755414;
    public static final int tab_profile = 2131755415;
    public static final int tab_read = 2131755416;
    public static final int tab_space = 2131755417;
    public static final int tab_speed = 2131755418;
    public static final int tab_store = 2131755419;
    public static final int tab_task = 2131755420;
    /**
     * title is 2131755421 and the next field, tt_00_00, is 2131755434. The twelve values in
     * between have no constant here.
     */
    public static final int title = 2131755421;
    /**
     * The lower-case tt_ ids run without a gap from 2131755434 to 2131755556.
     */
    public static final int tt_00_00 = 2131755434;
    public static final int tt_ad = 2131755435;
    public static final int tt_ad_logo_txt = 2131755436;
    public static final int tt_app_name = 2131755437;
    public static final int tt_app_privacy_dialog_title = 2131755438;
    /**
     * The tt_appdownloader_ entries take one continuous block, from 2131755439 to 2131755487. The
     * button, duration, label and notification names each sit together only because they share a
     * prefix.
     */
    public static final int tt_appdownloader_button_cancel_download = 2131755439;
    public static final int tt_appdownloader_button_queue_for_wifi = 2131755440;
    public static final int tt_appdownloader_button_start_now = 2131755441;
    public static final int tt_appdownloader_download_percent = 2131755442;
    public static final int tt_appdownloader_download_remaining = 2131755443;
    public static final int tt_appdownloader_download_unknown_title = 2131755444;
    public static final int tt_appdownloader_duration_hours = 2131755445;
    public static final int tt_appdownloader_duration_minutes = 2131755446;
    public static final int tt_appdownloader_duration_seconds = 2131755447;
    public static final int tt_appdownloader_jump_unknown_source = 2131755448;
    public static final int tt_appdownloader_label_cancel = 2131755449;
    public static final int tt_appdownloader_label_cancel_directly = 2131755450;
    public static final int tt_appdownloader_label_ok = 2131755451;
    public static final int tt_appdownloader_label_reserve_wifi = 2131755452;
    public static final int tt_appdownloader_notification_download = 2131755453;
    public static final int tt_appdownloader_notification_download_complete_open = 2131755454;
    public static final int tt_appdownloader_notification_download_complete_with_install = 2131755455;
    public static final int tt_appdownloader_notification_download_complete_without_install = 2131755456;
    public static final int tt_appdownloader_notification_download_continue = 2131755457;
    public static final int tt_appdownloader_notification_download_delete = 2131755458;
    public static final int tt_appdownloader_notification_download_failed = 2131755459;
    public static final int tt_appdownloader_notification_download_install = 2131755460;
    public static final int tt_appdownloader_notification_download_open = 2131755461;
    public static final int tt_appdownloader_notification_download_pause = 2131755462;
    public static final int tt_appdownloader_notification_download_restart = 2131755463;
    public static final int tt_appdownloader_notification_download_resume = 2131755464;
    public static final int tt_appdownloader_notification_download_space_failed = 2131755465;
    public static final int tt_appdownloader_notification_download_waiting_net = 2131755466;
    public static final int tt_appdownloader_notification_download_waiting_wifi = 2131755467;
    public static final int tt_appdownloader_notification_downloading = 2131755468;
    public static final int tt_appdownloader_notification_install_finished_open = 2131755469;
    public static final int tt_appdownloader_notification_insufficient_space_error = 2131755470;
    public static final int tt_appdownloader_notification_need_wifi_for_size = 2131755471;
    public static final int tt_appdownloader_notification_no_internet_error = 2131755472;
    public static final int tt_appdownloader_notification_no_wifi_and_in_net = 2131755473;
    public static final int tt_appdownloader_notification_paused_in_background = 2131755474;
    public static final int tt_appdownloader_notification_pausing = 2131755475;
    public static final int tt_appdownloader_notification_prepare = 2131755476;
    public static final int tt_appdownloader_notification_request_btn_no = 2131755477;
    public static final int tt_appdownloader_notification_request_btn_yes = 2131755478;
    public static final int tt_appdownloader_notification_request_message = 2131755479;
    public static final int tt_appdownloader_notification_request_title = 2131755480;
    public static final int tt_appdownloader_notification_waiting_download_complete_handler = 2131755481;
    public static final int tt_appdownloader_resume_in_wifi = 2131755482;
    public static final int tt_appdownloader_tip = 2131755483;
    public static final int tt_appdownloader_wifi_recommended_body = 2131755484;
    public static final int tt_appdownloader_wifi_recommended_title = 2131755485;
    public static final int tt_appdownloader_wifi_required_body = 2131755486;
    public static final int tt_appdownloader_wifi_required_title = 2131755487;
    /**
     * From tt_auto_play_cancel_text on, the tt_ ids keep counting by one until tt_will_play at
     * 2131755556. Related texts such as tt_cancel and tt_label_cancel stay separate ids.
     */
    public static final int tt_auto_play_cancel_text = 2131755488;
    public static final int tt_cancel = 2131755489;
    public static final int tt_click_replay = 2131755490;
    public static final int tt_comment_num = 2131755491;
    public static final int tt_comment_num_backup = 2131755492;
    public static final int tt_comment_score = 2131755493;
    public static final int tt_common_download_app_detail = 2131755494;
    public static final int tt_common_download_app_privacy = 2131755495;
    public static final int tt_common_download_cancel = 2131755496;
    public static final int tt_confirm_download = 2131755497;
    public static final int tt_confirm_download_have_app_name = 2131755498;
    public static final int tt_dislike_comment_hint = 2131755499;
    public static final int tt_dislike_feedback_repeat = 2131755500;
    public static final int tt_dislike_feedback_success = 2131755501;
    public static final int tt_dislike_header_tv_back = 2131755502;
    public static final int tt_dislike_header_tv_title = 2131755503;
    public static final int tt_dislike_other_suggest = 2131755504;
    public static final int tt_dislike_other_suggest_out = 2131755505;
    public static final int tt_dislike_submit = 2131755506;
    public static final int tt_download = 2131755507;
    public static final int tt_download_finish = 2131755508;
    public static final int tt_feedback = 2131755509;
    public static final int tt_full_screen_skip_tx = 2131755510;
    public static final int tt_image_download_apk = 2131755511;
    public static final int tt_install = 2131755512;
    public static final int tt_label_cancel = 2131755513;
    public static final int tt_label_ok = 2131755514;
    public static final int tt_live_back_btn = 2131755515;
    public static final int tt_live_fans_text = 2131755516;
    public static final int tt_live_feed_btn = 2131755517;
    public static final int tt_live_feed_logo = 2131755518;
    public static final int tt_live_finish = 2131755519;
    public static final int tt_live_full_reward_btn = 2131755520;
    public static final int tt_live_loading_btn = 2131755521;
    public static final int tt_live_loading_text = 2131755522;
    public static final int tt_live_watch_text = 2131755523;
    public static final int tt_no_network = 2131755524;
    public static final int tt_open_app_detail_developer = 2131755525;
    public static final int tt_open_app_detail_privacy = 2131755526;
    public static final int tt_open_app_detail_privacy_list = 2131755527;
    public static final int tt_open_app_name = 2131755528;
    public static final int tt_open_app_version = 2131755529;
    public static final int tt_open_landing_page_app_name = 2131755530;
    public static final int tt_permission_denied = 2131755531;
    public static final int tt_playable_btn_play = 2131755532;
    public static final int tt_quit = 2131755533;
    public static final int tt_request_permission_descript_external_storage = 2131755534;
    public static final int tt_request_permission_descript_location = 2131755535;
    public static final int tt_request_permission_descript_read_phone_state = 2131755536;
    public static final int tt_reward_feedback = 2131755537;
    public static final int tt_reward_screen_skip_tx = 2131755538;
    public static final int tt_splash_backup_ad_btn = 2131755539;
    public static final int tt_splash_backup_ad_title = 2131755540;
    public static final int tt_splash_click_bar_text = 2131755541;
    public static final int tt_splash_skip_tv_text = 2131755542;
    public static final int tt_tip = 2131755543;
    public static final int tt_unlike = 2131755544;
    /**
     * tt_video_bytesize, tt_video_bytesize_M and tt_video_bytesize_MB are three distinct ids,
     * 2131755545 to 2131755547. Choosing among them is left to the caller.
     */
    public static final int tt_video_bytesize = 2131755545;
    public static final int tt_video_bytesize_M = 2131755546;
    public static final int tt_video_bytesize_MB = 2131755547;
    public static final int tt_video_continue_play = 2131755548;
    public static final int tt_video_dial_phone = 2131755549;
    public static final int tt_video_dial_replay = 2131755550;
    public static final int tt_video_download_apk = 2131755551;
    public static final int tt_video_mobile_go_detail = 2131755552;
    public static final int tt_video_retry_des_txt = 2131755553;
    public static final int tt_video_without_wifi_tips = 2131755554;
    public static final int tt_web_title_default = 2131755555;
    public static final int tt_will_play = 2131755556;
    /**
     * unknown at 2131755564 follows tt_will_play at 2131755556, and wifi_boost then jumps to
     * 2131755591. Neither gap has any field here.
     */
    public static final int unknown = 2131755564;
    public static final int wifi_boost = 2131755591;
    public static final int wifi_disconnect = 2131755592;
    /**
     * The wifi_op_ numbering follows character order: wifi_op_1 (2131755593) comes before
     * wifi_op_1_0 (2131755594), which comes before wifi_op_2 (2131755595).
     */
    public static final int wifi_op_1 = 2131755593;
    public static final int wifi_op_1_0 = 2131755594;
    public static final int wifi_op_2 = 2131755595;
    public static final int wifi_op_2_0 = 2131755596;
    public static final int wifi_op_2_1 = 2131755597;
    public static final int wifi_op_2_2 = 2131755598;
    public static final int wifi_op_2_3 = 2131755599;
    public static final int wifi_op_3 = 2131755600;
    public static final int wifi_op_3_0 = 2131755601;
    public static final int wifi_op_3_1 = 2131755602;
    public static final int wifi_op_3_2 = 2131755603;
    public static final int wifi_op_complete = 2131755604;
    /**
     * wifi_op_prepare, at 2131755605, is the largest value in the class.
     */
    public static final int wifi_op_prepare = 2131755605;
}
