/*
 * Gives each layout name a fixed int value: one public static final int field per name, with no
 * methods and no state that ever changes. All 596 values share the upper sixteen bits 0x7f0d.
 * Their lower sixteen bits count up by one in declaration order, from 0x0000 to 0x0253, so no two
 * fields hold the same number. Each field is a compile-time constant, so Java copies its number
 * into every class that reads it when that class is compiled, and a changed value reaches a reader
 * only after the reader is compiled again. No field depends on another, and no call order applies.
 */
package com.jalvilia.storyon;

/**
 * The class is final and has no instance fields, so it cannot be subclassed and an instance would
 * hold nothing. The implicit public no-argument constructor is its only non-static member. Fields
 * are reached as R$layout followed by the name exactly as declared, because Java matches
 * identifiers character for character and case-sensitively.
 */
public final class R$layout {
  /**
   * Opens the sequence at lower half 0x0000. A Java identifier may begin with an underscore, so
   * that underscore is part of the name, and a reference without it does not compile. The
   * seventeen names with this leading prefix hold 0x0000 through 0x0010.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_bubble_attach_popup_view = 0x7f0d0006;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0007;

  public static final int _xpopup_center_impl_list = 0x7f0d0008;

  public static final int _xpopup_center_impl_loading = 0x7f0d0009;

  public static final int _xpopup_center_popup_view = 0x7f0d000a;

  public static final int _xpopup_divider = 0x7f0d000b;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000c;

  public static final int _xpopup_fullscreen_popup_view = 0x7f0d000d;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000e;

  public static final int _xpopup_partshadow_popup_view = 0x7f0d000f;

  /**
   * Holds 0x0010, which is 16, and closes the underscore-prefixed names. As with every field here,
   * the lower half equals the zero-based position, so this is the seventeenth field declared.
   */
  public static final int _xpopup_position_popup_view = 0x7f0d0010;

  /**
   * The abc_ names take 0x0011 through 0x002c. Since 0x0011 is 17 and 0x002c is 44, the count is
   * 44 − 17 + 1 = 28, and no value is skipped after the previous block.
   */
  public static final int abc_action_bar_title_item = 0x7f0d0011;

  public static final int abc_action_bar_up_container = 0x7f0d0012;

  public static final int abc_action_menu_item_layout = 0x7f0d0013;

  public static final int abc_action_menu_layout = 0x7f0d0014;

  public static final int abc_action_mode_bar = 0x7f0d0015;

  public static final int abc_action_mode_close_item_material = 0x7f0d0016;

  public static final int abc_activity_chooser_view = 0x7f0d0017;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0018;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0019;

  public static final int abc_alert_dialog_material = 0x7f0d001a;

  public static final int abc_alert_dialog_title_material = 0x7f0d001b;

  public static final int abc_cascading_menu_item_layout = 0x7f0d001c;

  public static final int abc_dialog_title_material = 0x7f0d001d;

  public static final int abc_expanded_menu_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001f;

  public static final int abc_list_menu_item_icon = 0x7f0d0020;

  public static final int abc_list_menu_item_layout = 0x7f0d0021;

  public static final int abc_list_menu_item_radio = 0x7f0d0022;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0023;

  public static final int abc_popup_menu_item_layout = 0x7f0d0024;

  public static final int abc_screen_content_include = 0x7f0d0025;

  public static final int abc_screen_simple = 0x7f0d0026;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0027;

  public static final int abc_screen_toolbar = 0x7f0d0028;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0029;

  public static final int abc_search_view = 0x7f0d002a;

  public static final int abc_select_dialog_material = 0x7f0d002b;

  public static final int abc_tooltip = 0x7f0d002c;

  /**
   * The activity_ names run from 0x002d (45) to 0x0048 (72), giving 28 fields in one unbroken
   * block. Any code that stores one of these ints can match it only against this exact constant,
   * because no other field repeats the number.
   */
  public static final int activity_author_layout = 0x7f0d002d;

  public static final int activity_book_detail = 0x7f0d002e;

  public static final int activity_book_type_layout = 0x7f0d002f;

  public static final int activity_card_record = 0x7f0d0030;

  public static final int activity_chapter = 0x7f0d0031;

  public static final int activity_comment = 0x7f0d0032;

  public static final int activity_databinding = 0x7f0d0033;

  public static final int activity_dialog_system_update_layout = 0x7f0d0034;

  public static final int activity_download = 0x7f0d0035;

  public static final int activity_empty = 0x7f0d0036;

  public static final int activity_error_rewarded_layout = 0x7f0d0037;

  public static final int activity_h5 = 0x7f0d0038;

  public static final int activity_home = 0x7f0d0039;

  public static final int activity_language_select = 0x7f0d003a;

  public static final int activity_login = 0x7f0d003b;

  /**
   * Worked value: 0x7f0d003c has lower half 0x3c = 3 × 16 + 12 = 60, so this is field 60 counting
   * from zero, the 61st declared. It is a different number from mainlayout, which holds
   * 0x7f0d015b, so similar-sounding names never imply a shared value.
   */
  public static final int activity_main = 0x7f0d003c;

  public static final int activity_message_notice_layout = 0x7f0d003d;

  public static final int activity_novel_comment_list = 0x7f0d003e;

  public static final int activity_offer_layout = 0x7f0d003f;

  public static final int activity_read = 0x7f0d0040;

  public static final int activity_read_history = 0x7f0d0041;

  public static final int activity_read_preference = 0x7f0d0042;

  public static final int activity_search_data_binding = 0x7f0d0043;

  public static final int activity_setting_layout = 0x7f0d0044;

  public static final int activity_splash = 0x7f0d0045;

  public static final int activity_task = 0x7f0d0046;

  public static final int activity_user_info_layout = 0x7f0d0047;

  public static final int activity_word_collect_task_layout = 0x7f0d0048;

  /**
   * The seven names from here to 0x004f begin with privonor and come before names beginning with a
   * at 0x0050. Numeric order therefore does not follow the alphabetical order of the names. A
   * search that assumes sorted names by value, such as a binary search over names, would miss
   * entries.
   */
  public static final int privonor_sdk_activity = 0x7f0d0049;

  public static final int privonor_sdk_internal_reward_toast = 0x7f0d004a;

  public static final int privonor_sdk_reward_toast = 0x7f0d004b;

  public static final int privonor_sdk_session_progress_toast = 0x7f0d004c;

  public static final int privonor_sdk_session_started_toast = 0x7f0d004d;

  public static final int privonor_sdk_test_user_setup = 0x7f0d004e;

  public static final int privonor_webview_container = 0x7f0d004f;

  /**
   * Thirteen names from 0x0050 to 0x005c share one prefix. Eleven of them, 0x0051 through 0x005b,
   * end in the same exo_ suffixes, in the same order, as the exo_ block at 0x00c3 through 0x00cd.
   * Each pair still has two separate values.
   */
  public static final int applovin_debugger_list_item_detail = 0x7f0d0050;

  public static final int applovin_exo_list_divider = 0x7f0d0051;

  public static final int applovin_exo_player_control_view = 0x7f0d0052;

  /**
   * Worked pair: this value ends in 0x53, and exo_player_view ends in 0xc5. The difference is 0xc5
   * − 0x53 = 0x72 = 114. The same gap of 114 holds for all eleven suffix pairs, because each block
   * is contiguous and lists the suffixes in one order.
   */
  public static final int applovin_exo_player_view = 0x7f0d0053;

  public static final int applovin_exo_styled_player_control_ffwd_button = 0x7f0d0054;

  public static final int applovin_exo_styled_player_control_rewind_button = 0x7f0d0055;

  public static final int applovin_exo_styled_player_control_view = 0x7f0d0056;

  public static final int applovin_exo_styled_player_view = 0x7f0d0057;

  public static final int applovin_exo_styled_settings_list = 0x7f0d0058;

  public static final int applovin_exo_styled_settings_list_item = 0x7f0d0059;

  public static final int applovin_exo_styled_sub_settings_list_item = 0x7f0d005a;

  public static final int applovin_exo_track_selection_dialog = 0x7f0d005b;

  public static final int applovin_native_ad_media_view = 0x7f0d005c;

  public static final int browser_actions_context_menu_page = 0x7f0d005d;

  public static final int browser_actions_context_menu_row = 0x7f0d005e;

  public static final int brvah_quick_view_load_more = 0x7f0d005f;

  public static final int com_facebook_activity_layout = 0x7f0d0060;

  public static final int com_facebook_device_auth_dialog_fragment = 0x7f0d0061;

  public static final int com_facebook_login_fragment = 0x7f0d0062;

  public static final int com_facebook_smart_device_dialog_fragment = 0x7f0d0063;

  public static final int com_facebook_tooltip_bubble = 0x7f0d0064;

  public static final int creative_debugger_displayed_ad_detail_activity = 0x7f0d0065;

  /**
   * Sits at 0x0066, apart from the dialog_ block, which starts only at 0x0076. Code that gathers
   * dialog layouts by the dialog_ prefix will not include this one.
   */
  public static final int custom_dialog = 0x7f0d0066;

  /**
   * The fifteen design_ names hold 0x0067 (103) through 0x0075 (117); 117 − 103 + 1 = 15.
   */
  public static final int design_bottom_navigation_item = 0x7f0d0067;

  public static final int design_bottom_sheet_dialog = 0x7f0d0068;

  public static final int design_layout_snackbar = 0x7f0d0069;

  public static final int design_layout_snackbar_include = 0x7f0d006a;

  public static final int design_layout_tab_icon = 0x7f0d006b;

  public static final int design_layout_tab_text = 0x7f0d006c;

  public static final int design_menu_item_action_area = 0x7f0d006d;

  public static final int design_navigation_item = 0x7f0d006e;

  public static final int design_navigation_item_header = 0x7f0d006f;

  public static final int design_navigation_item_separator = 0x7f0d0070;

  public static final int design_navigation_item_subheader = 0x7f0d0071;

  public static final int design_navigation_menu = 0x7f0d0072;

  public static final int design_navigation_menu_item = 0x7f0d0073;

  public static final int design_text_input_end_icon = 0x7f0d0074;

  public static final int design_text_input_start_icon = 0x7f0d0075;

  /**
   * Starts the dialog_ block at 0x0076 (118). The block ends at dialog_view, 0x00bd (189), for 72
   * contiguous names, the second-largest run in the class that shares one leading word.
   */
  public static final int dialog_ad_not_available_layout = 0x7f0d0076;

  public static final int dialog_ad_not_available_novel_layout = 0x7f0d0077;

  public static final int dialog_ad_viewing_rewards_layout = 0x7f0d0078;

  public static final int dialog_add_to_collect = 0x7f0d0079;

  public static final int dialog_answer_result = 0x7f0d007a;

  public static final int dialog_app_popup_layout = 0x7f0d007b;

  public static final int dialog_base_reward_layout = 0x7f0d007c;

  public static final int dialog_being_banned_layout = 0x7f0d007d;

  public static final int dialog_bookrachbottom = 0x7f0d007e;

  public static final int dialog_buy_point = 0x7f0d007f;

  public static final int dialog_card_compose_success = 0x7f0d0080;

  public static final int dialog_card_pop = 0x7f0d0081;

  public static final int dialog_card_pop_sign_success = 0x7f0d0082;

  public static final int dialog_card_send = 0x7f0d0083;

  public static final int dialog_clear_message = 0x7f0d0084;

  public static final int dialog_collect_card_composed = 0x7f0d0085;

  public static final int dialog_collect_card_explain = 0x7f0d0086;

  public static final int dialog_comment_book = 0x7f0d0087;

  public static final int dialog_comment_common = 0x7f0d0088;

  public static final int dialog_comment_error_layout = 0x7f0d0089;

  public static final int dialog_comment_paragraph = 0x7f0d008a;

  public static final int dialog_continue_order = 0x7f0d008b;

  public static final int dialog_delete_comment_layout = 0x7f0d008c;

  public static final int dialog_detail_rule = 0x7f0d008d;

  public static final int dialog_edit_sex_layout = 0x7f0d008e;

  public static final int dialog_error_rewarded_complaint_layout = 0x7f0d008f;

  public static final int dialog_error_rewarded_rule_tip_layout = 0x7f0d0090;

  public static final int dialog_follow = 0x7f0d0091;

  public static final int dialog_free_ad_success_layout = 0x7f0d0092;

  public static final int dialog_get_reward = 0x7f0d0093;

  /**
   * This name and dialog_get_vip2 below hold adjacent values, 0x0094 and 0x0095. The trailing
   * digit is only part of the second name and links it to this one in no way other than being next
   * in order.
   */
  public static final int dialog_get_vip = 0x7f0d0094;

  public static final int dialog_get_vip2 = 0x7f0d0095;

  public static final int dialog_give_reward = 0x7f0d0096;

  public static final int dialog_guide_language_select = 0x7f0d0097;

  public static final int dialog_guide_task_info_list_layout = 0x7f0d0098;

  public static final int dialog_high_reward = 0x7f0d0099;

  public static final int dialog_his = 0x7f0d009a;

  public static final int dialog_img_novel_layout = 0x7f0d009b;

  public static final int dialog_import_books_local_layout = 0x7f0d009c;

  public static final int dialog_invite_ask_card = 0x7f0d009d;

  public static final int dialog_is_public_sex_layout = 0x7f0d009e;

  public static final int dialog_jifen = 0x7f0d009f;

  public static final int dialog_join_read = 0x7f0d00a0;

  public static final int dialog_loading_layout = 0x7f0d00a1;

  public static final int dialog_more_operation = 0x7f0d00a2;

  public static final int dialog_new_task_reward_gold_layout = 0x7f0d00a3;

  public static final int dialog_new_task_tips_layout = 0x7f0d00a4;

  public static final int dialog_novel_get_card = 0x7f0d00a5;

  public static final int dialog_paid_points_layout = 0x7f0d00a6;

  public static final int dialog_point_trans_diamond = 0x7f0d00a7;

  public static final int dialog_policy_request = 0x7f0d00a8;

  public static final int dialog_privacy = 0x7f0d00a9;

  public static final int dialog_privacy_update = 0x7f0d00aa;

  public static final int dialog_rank_reward_cash_demete_layout = 0x7f0d00ab;

  public static final int dialog_rank_reward_cash_layout = 0x7f0d00ac;

  public static final int dialog_rank_reward_gold_demete_layout = 0x7f0d00ad;

  public static final int dialog_rank_reward_gold_no_demete_layout = 0x7f0d00ae;

  public static final int dialog_report = 0x7f0d00af;

  public static final int dialog_report_all_layout = 0x7f0d00b0;

  public static final int dialog_report_comment_layout = 0x7f0d00b1;

  public static final int dialog_reward_ad_continue_layout = 0x7f0d00b2;

  public static final int dialog_reward_point_layout = 0x7f0d00b3;

  public static final int dialog_select_photo_layout = 0x7f0d00b4;

  public static final int dialog_share_copy = 0x7f0d00b5;

  public static final int dialog_share_new = 0x7f0d00b6;

  public static final int dialog_shield_confirm_layout = 0x7f0d00b7;

  /**
   * The name ends in layou, and any reference must spell it that way. A reference spelled any
   * other way fails to compile rather than resolving to a nearby field.
   */
  public static final int dialog_shiwan_rules_layou = 0x7f0d00b8;

  public static final int dialog_signin_success_layout = 0x7f0d00b9;

  public static final int dialog_signin_success_reward_layout = 0x7f0d00ba;

  public static final int dialog_splash_ad = 0x7f0d00bb;

  public static final int dialog_update_comment_confirm = 0x7f0d00bc;

  public static final int dialog_view = 0x7f0d00bd;

  /**
   * The three empty_view constants at 0x00be, 0x00bf and 0x00c0 are independent. Nothing in this
   * class chooses among them, so any choice of variant belongs to the code that reads them. More
   * empty-named constants appear at 0x014c, 0x01e8 and 0x01f7.
   */
  public static final int empty_view = 0x7f0d00be;

  public static final int empty_view_night = 0x7f0d00bf;

  public static final int empty_view_purple = 0x7f0d00c0;

  public static final int error_view = 0x7f0d00c1;

  public static final int error_view_night = 0x7f0d00c2;

  /**
   * The eleven exo_ names hold 0x00c3 through 0x00cd and pair by suffix with the block at 0x0051
   * through 0x005b, each exactly 114 higher than its partner.
   */
  public static final int exo_list_divider = 0x7f0d00c3;

  public static final int exo_player_control_view = 0x7f0d00c4;

  public static final int exo_player_view = 0x7f0d00c5;

  public static final int exo_styled_player_control_ffwd_button = 0x7f0d00c6;

  public static final int exo_styled_player_control_rewind_button = 0x7f0d00c7;

  public static final int exo_styled_player_control_view = 0x7f0d00c8;

  public static final int exo_styled_player_view = 0x7f0d00c9;

  public static final int exo_styled_settings_list = 0x7f0d00ca;

  public static final int exo_styled_settings_list_item = 0x7f0d00cb;

  public static final int exo_styled_sub_settings_list_item = 0x7f0d00cc;

  public static final int exo_track_selection_dialog = 0x7f0d00cd;

  public static final int facebook_login_activity_layout = 0x7f0d00ce;

  /**
   * The fragment_ names run from 0x00cf (207) to 0x00e6 (230), 24 fields in one block.
   */
  public static final int fragment_author_follow = 0x7f0d00cf;

  public static final int fragment_book_city = 0x7f0d00d0;

  public static final int fragment_book_rack = 0x7f0d00d1;

  public static final int fragment_card_record = 0x7f0d00d2;

  public static final int fragment_discover_hot_author = 0x7f0d00d3;

  public static final int fragment_discover_hot_book = 0x7f0d00d4;

  public static final int fragment_discover_hot_comment = 0x7f0d00d5;

  public static final int fragment_discover_layout = 0x7f0d00d6;

  public static final int fragment_email_find_layout = 0x7f0d00d7;

  public static final int fragment_email_login_layout = 0x7f0d00d8;

  public static final int fragment_email_regist_layout = 0x7f0d00d9;

  public static final int fragment_email_regist_or_resetpwd_success_layout = 0x7f0d00da;

  public static final int fragment_email_reset_password_layout = 0x7f0d00db;

  public static final int fragment_error_rewarded_vote_layout = 0x7f0d00dc;

  public static final int fragment_facebook_google_login = 0x7f0d00dd;

  public static final int fragment_invite_task_layout = 0x7f0d00de;

  public static final int fragment_me = 0x7f0d00df;

  public static final int fragment_paragraph_recommend = 0x7f0d00e0;

  public static final int fragment_rank = 0x7f0d00e1;

  public static final int fragment_recommend_novel = 0x7f0d00e2;

  public static final int fragment_tab_follow = 0x7f0d00e3;

  public static final int fragment_taskcenter_layout = 0x7f0d00e4;

  public static final int fragment_type_novel = 0x7f0d00e5;

  public static final int fragment_view_history = 0x7f0d00e6;

  /**
   * The two frg_ names follow directly at 0x00e7 and 0x00e8. They use a different prefix from the
   * fragment_ block before them, so a lookup by the fragment_ prefix leaves them out.
   */
  public static final int frg_my_comment_layout = 0x7f0d00e7;

  public static final int frg_web_page_layout = 0x7f0d00e8;

  public static final int gnt_medium_template_view = 0x7f0d00e9;

  /**
   * Holds 0x00ea (234). It shares its last word with item_jalrafen at 0x00f6 (246), but the two
   * values differ by 12 and are separate constants.
   */
  public static final int grid_item_jalrafen = 0x7f0d00ea;

  public static final int guide_book_histroy_view_layout = 0x7f0d00eb;

  public static final int guide_task_view_layout = 0x7f0d00ec;

  public static final int home_my_column_item_layout = 0x7f0d00ed;

  public static final int home_my_column_layout = 0x7f0d00ee;

  public static final int ime_base_split_test_activity = 0x7f0d00ef;

  public static final int ime_secondary_split_test_activity = 0x7f0d00f0;

  public static final int include_pickerview_topbar = 0x7f0d00f1;

  /**
   * Starts the item_ block at 0x00f2 (242). It runs without interruption to item_top_search at
   * 0x0147 (327), for 327 − 242 + 1 = 86 names, the largest run in the class sharing one leading
   * word.
   */
  public static final int item_ask_card_word = 0x7f0d00f2;

  public static final int item_banner_image_list = 0x7f0d00f3;

  public static final int item_batch_lock = 0x7f0d00f4;

  public static final int item_book_over_recommend = 0x7f0d00f5;

  public static final int item_jalrafen = 0x7f0d00f6;

  public static final int item_buy_point_view = 0x7f0d00f7;

  public static final int item_card_compound_empty = 0x7f0d00f8;

  public static final int item_card_type_layout = 0x7f0d00f9;

  public static final int item_card_wait_open_empty = 0x7f0d00fa;

  public static final int item_chaper_list = 0x7f0d00fb;

  public static final int item_collect_card_composed = 0x7f0d00fc;

  public static final int item_collect_card_layout = 0x7f0d00fd;

  public static final int item_collect_card_no_open = 0x7f0d00fe;

  public static final int item_collect_card_open = 0x7f0d00ff;

  /**
   * The lower half passes 0x00ff here: the field before holds 0x7f0d00ff and this one holds
   * 0x7f0d0100, carrying into the third hex digit. The upper half 0x7f0d never changes, because
   * the highest lower half in the class, 0x0253, is far below 0xffff.
   */
  public static final int item_collect_card_opne_single = 0x7f0d0100;

  public static final int item_collect_card_record_layout = 0x7f0d0101;

  public static final int item_collect_card_record_no_open = 0x7f0d0102;

  public static final int item_collect_card_record_open = 0x7f0d0103;

  public static final int item_collect_card_small_word = 0x7f0d0104;

  public static final int item_collect_card_small_word_compound = 0x7f0d0105;

  public static final int item_collection = 0x7f0d0106;

  public static final int item_comment_floor_layout = 0x7f0d0107;

  public static final int item_comment_hide_layout = 0x7f0d0108;

  public static final int item_download = 0x7f0d0109;

  public static final int item_error_rewarded_vote_content_layout = 0x7f0d010a;

  public static final int item_error_rewarded_vote_foot_layout = 0x7f0d010b;

  public static final int item_error_rewarded_vote_head_layout = 0x7f0d010c;

  public static final int item_gift_reward_layout = 0x7f0d010d;

  public static final int item_grid_management_new = 0x7f0d010e;

  public static final int item_home_task_layout = 0x7f0d010f;

  public static final int item_hot_book_list_layout = 0x7f0d0110;

  public static final int item_hot_comment_layout = 0x7f0d0111;

  public static final int item_language_select = 0x7f0d0112;

  public static final int item_long_press = 0x7f0d0113;

  public static final int item_menu_list = 0x7f0d0114;

  public static final int item_message_list = 0x7f0d0115;

  public static final int item_my_chapter_comment_layout = 0x7f0d0116;

  public static final int item_my_novel_comment_layout = 0x7f0d0117;

  /**
   * Fifteen item_native_ names hold 0x0118 through 0x0126, each its own constant. An int taken
   * from one of them identifies only that one name, even though many share the same leading words.
   */
  public static final int item_native_ad_admob = 0x7f0d0118;

  public static final int item_native_ad_all_platfrom_layout = 0x7f0d0119;

  public static final int item_native_ad_applovin_dialog_max = 0x7f0d011a;

  public static final int item_native_ad_applovin_max = 0x7f0d011b;

  public static final int item_native_ad_big_image = 0x7f0d011c;

  public static final int item_native_ad_facebook = 0x7f0d011d;

  public static final int item_native_ad_google = 0x7f0d011e;

  public static final int item_native_ad_layout = 0x7f0d011f;

  public static final int item_native_ad_mintegral = 0x7f0d0120;

  public static final int item_native_ad_mopub = 0x7f0d0121;

  public static final int item_native_ad_one_image = 0x7f0d0122;

  public static final int item_native_ad_pangle = 0x7f0d0123;

  public static final int item_native_ad_pubnative = 0x7f0d0124;

  public static final int item_native_ad_three_image = 0x7f0d0125;

  public static final int item_native_banner_facebook_layout = 0x7f0d0126;

  /**
   * The three item_new_list names at 0x0127, 0x0128 and 0x0129 are distinct. The longer two only
   * extend the first name and inherit nothing from it.
   */
  public static final int item_new_list = 0x7f0d0127;

  public static final int item_new_list_main_guess = 0x7f0d0128;

  public static final int item_new_list_main_new = 0x7f0d0129;

  public static final int item_novel_comment_layout = 0x7f0d012a;

  public static final int item_offertask_main_layout = 0x7f0d012b;

  public static final int item_para_title = 0x7f0d012c;

  public static final int item_paragraph_comment_layout = 0x7f0d012d;

  public static final int item_rank = 0x7f0d012e;

  public static final int item_rank_tab = 0x7f0d012f;

  public static final int item_rank_title = 0x7f0d0130;

  public static final int item_read_earn_point = 0x7f0d0131;

  public static final int item_search_book_by_keyword = 0x7f0d0132;

  public static final int item_setting_my_about_layout = 0x7f0d0133;

  public static final int item_setting_my_split_layout = 0x7f0d0134;

  public static final int item_setting_my_supertextview_layout = 0x7f0d0135;

  public static final int item_setting_my_tip_layout = 0x7f0d0136;

  public static final int item_share = 0x7f0d0137;

  public static final int item_shiwan_multiple_detail = 0x7f0d0138;

  public static final int item_sign_in_layout = 0x7f0d0139;

  public static final int item_task_info_layout = 0x7f0d013a;

  public static final int item_taskcenter_banner_layout = 0x7f0d013b;

  public static final int item_taskcenter_daily_task_layout = 0x7f0d013c;

  public static final int item_taskcenter_gift_layout = 0x7f0d013d;

  public static final int item_taskcenter_new_task_item_layout = 0x7f0d013e;

  public static final int item_taskcenter_read_earn_point_layout = 0x7f0d013f;

  public static final int item_taskcenter_shiwan_item_layout = 0x7f0d0140;

  public static final int item_taskcenter_shiwan_task_earn_point_layout = 0x7f0d0141;

  public static final int item_taskcenter_shiwan_task_layout = 0x7f0d0142;

  /**
   * No field named item_taskcenter_signin_layout is declared, so this trailing 2 does not point to
   * an unsuffixed counterpart. The time_limited names at 0x0144 and 0x0145, by contrast, do exist
   * in both forms.
   */
  public static final int item_taskcenter_signin_layout2 = 0x7f0d0143;

  public static final int item_taskcenter_time_limited_task_item_layout = 0x7f0d0144;

  public static final int item_taskcenter_time_limited_task_item_layout2 = 0x7f0d0145;

  public static final int item_taskcenter_time_limited_task_layout = 0x7f0d0146;

  public static final int item_top_search = 0x7f0d0147;

  public static final int language_choose_item_layout = 0x7f0d0148;

  public static final int language_choose_layout = 0x7f0d0149;

  /**
   * The eight layout_ names hold 0x014a (330) through 0x0151 (337).
   */
  public static final int layout_balance_adequate = 0x7f0d014a;

  public static final int layout_basepickerview = 0x7f0d014b;

  public static final int layout_empty_view = 0x7f0d014c;

  public static final int layout_info_exclusive = 0x7f0d014d;

  public static final int layout_info_exclusive2 = 0x7f0d014e;

  public static final int layout_only_recycle = 0x7f0d014f;

  public static final int layout_tab = 0x7f0d0150;

  public static final int layout_tag_exclusive = 0x7f0d0151;

  /**
   * Holds 0x0152 (338). item_chaper_list uses the same words in another order and holds 0x00fb
   * (251), 87 lower. Word order in a name therefore tells nothing about its value.
   */
  public static final int list_item_chaper = 0x7f0d0152;

  public static final int loading_alert = 0x7f0d0153;

  public static final int loading_view = 0x7f0d0154;

  public static final int loading_view_night = 0x7f0d0155;

  /**
   * The five m3_ names hold 0x0156 through 0x015a, and several of their suffixes reappear in the
   * mtrl_ block. The gap between partners is not fixed: alert_dialog goes from 0x0156 to 0x01b4, a
   * gap of 94, while auto_complete_simple_item goes from 0x0159 to 0x01ba, a gap of 97.
   */
  public static final int m3_alert_dialog = 0x7f0d0156;

  public static final int m3_alert_dialog_actions = 0x7f0d0157;

  public static final int m3_alert_dialog_title = 0x7f0d0158;

  public static final int m3_auto_complete_simple_item = 0x7f0d0159;

  public static final int m3_side_sheet_dialog = 0x7f0d015a;

  public static final int mainlayout = 0x7f0d015b;

  /**
   * The fourteen material_ names hold 0x015c (348) through 0x0169 (361). They are separate from
   * both the m3_ block before and the mtrl_ block after.
   */
  public static final int material_chip_input_combo = 0x7f0d015c;

  public static final int material_clock_display = 0x7f0d015d;

  public static final int material_clock_display_divider = 0x7f0d015e;

  public static final int material_clock_period_toggle = 0x7f0d015f;

  public static final int material_clock_period_toggle_land = 0x7f0d0160;

  public static final int material_clockface_textview = 0x7f0d0161;

  public static final int material_clockface_view = 0x7f0d0162;

  public static final int material_radial_view_group = 0x7f0d0163;

  public static final int material_textinput_timepicker = 0x7f0d0164;

  public static final int material_time_chip = 0x7f0d0165;

  public static final int material_time_input = 0x7f0d0166;

  public static final int material_timepicker = 0x7f0d0167;

  public static final int material_timepicker_dialog = 0x7f0d0168;

  public static final int material_timepicker_textinput_display = 0x7f0d0169;

  /**
   * Twelve names sharing one three-letter prefix hold 0x016a (362) through 0x0175 (373).
   */
  public static final int max_hybrid_native_ad_view = 0x7f0d016a;

  public static final int max_native_ad_banner_icon_and_text_layout = 0x7f0d016b;

  public static final int max_native_ad_banner_view = 0x7f0d016c;

  public static final int max_native_ad_leader_view = 0x7f0d016d;

  public static final int max_native_ad_media_banner_view = 0x7f0d016e;

  public static final int max_native_ad_medium_template_1 = 0x7f0d016f;

  public static final int max_native_ad_mrec_view = 0x7f0d0170;

  public static final int max_native_ad_recycler_view_item = 0x7f0d0171;

  public static final int max_native_ad_small_template_1 = 0x7f0d0172;

  public static final int max_native_ad_vertical_banner_view = 0x7f0d0173;

  public static final int max_native_ad_vertical_leader_view = 0x7f0d0174;

  public static final int max_native_ad_vertical_media_banner_view = 0x7f0d0175;

  /**
   * Forty-eight names sharing one prefix hold 0x0176 (374) through 0x01a5 (421). Digits at the end
   * of several of them, as in the floor names at 0x0196 through 0x019b, are only part of the
   * identifiers. The values still climb by one no matter what those digits are.
   */
  public static final int mbridge_activity = 0x7f0d0176;

  public static final int mbridge_alertview_layout = 0x7f0d0177;

  public static final int mbridge_bt_container = 0x7f0d0178;

  public static final int mbridge_cm_alertview = 0x7f0d0179;

  public static final int mbridge_cm_feedback_notice_layout = 0x7f0d017a;

  public static final int mbridge_cm_feedbackview = 0x7f0d017b;

  public static final int mbridge_cm_loading_layout = 0x7f0d017c;

  public static final int mbridge_download_notify_layout = 0x7f0d017d;

  public static final int mbridge_interstitial_activity = 0x7f0d017e;

  public static final int mbridge_more_offer_activity = 0x7f0d017f;

  public static final int mbridge_nativex_fullbasescreen = 0x7f0d0180;

  public static final int mbridge_nativex_fullscreen_top = 0x7f0d0181;

  public static final int mbridge_nativex_mbmediaview = 0x7f0d0182;

  public static final int mbridge_nativex_playerview = 0x7f0d0183;

  public static final int mbridge_order_layout_item = 0x7f0d0184;

  public static final int mbridge_order_layout_list_landscape = 0x7f0d0185;

  public static final int mbridge_order_layout_list_portrait = 0x7f0d0186;

  public static final int mbridge_playercommon_player_view = 0x7f0d0187;

  public static final int mbridge_reward_activity_video_templete = 0x7f0d0188;

  public static final int mbridge_reward_activity_video_templete_transparent = 0x7f0d0189;

  public static final int mbridge_reward_clickable_cta = 0x7f0d018a;

  public static final int mbridge_reward_end_card_layout_landscape = 0x7f0d018b;

  public static final int mbridge_reward_end_card_layout_landscape_1302 = 0x7f0d018c;

  public static final int mbridge_reward_end_card_layout_portrait = 0x7f0d018d;

  public static final int mbridge_reward_end_card_layout_portrait_1302 = 0x7f0d018e;

  public static final int mbridge_reward_end_card_more_offer_item = 0x7f0d018f;

  public static final int mbridge_reward_endcard_h5 = 0x7f0d0190;

  public static final int mbridge_reward_endcard_native_half_landscape = 0x7f0d0191;

  public static final int mbridge_reward_endcard_native_half_portrait = 0x7f0d0192;

  public static final int mbridge_reward_endcard_native_hor = 0x7f0d0193;

  public static final int mbridge_reward_endcard_native_land = 0x7f0d0194;

  public static final int mbridge_reward_endcard_vast = 0x7f0d0195;

  public static final int mbridge_reward_layer_floor = 0x7f0d0196;

  public static final int mbridge_reward_layer_floor_302 = 0x7f0d0197;

  public static final int mbridge_reward_layer_floor_5002010 = 0x7f0d0198;

  public static final int mbridge_reward_layer_floor_802 = 0x7f0d0199;

  public static final int mbridge_reward_layer_floor_902 = 0x7f0d019a;

  public static final int mbridge_reward_layer_floor_904 = 0x7f0d019b;

  public static final int mbridge_reward_layer_floor_bottom = 0x7f0d019c;

  public static final int mbridge_reward_layer_floor_half_portrait = 0x7f0d019d;

  public static final int mbridge_reward_more_offer_view = 0x7f0d019e;

  public static final int mbridge_reward_videoend_cover = 0x7f0d019f;

  public static final int mbridge_reward_videoview_item = 0x7f0d01a0;

  public static final int mbridge_reward_view_tag_item = 0x7f0d01a1;

  public static final int mbridge_same_choice_one_layout_landscape = 0x7f0d01a2;

  public static final int mbridge_same_choice_one_layout_portrait = 0x7f0d01a3;

  public static final int mbridge_splash_landscape = 0x7f0d01a4;

  public static final int mbridge_splash_portrait = 0x7f0d01a5;

  /**
   * The seven mediation_debugger_ names hold 0x01a6 through 0x01ac.
   */
  public static final int mediation_debugger_ad_unit_detail_activity = 0x7f0d01a6;

  public static final int mediation_debugger_list_item_right_detail = 0x7f0d01a7;

  public static final int mediation_debugger_list_section = 0x7f0d01a8;

  public static final int mediation_debugger_list_section_centered = 0x7f0d01a9;

  public static final int mediation_debugger_list_view = 0x7f0d01aa;

  public static final int mediation_debugger_multi_ad_activity = 0x7f0d01ab;

  public static final int mediation_debugger_text_view_activity = 0x7f0d01ac;

  public static final int menu_font_setting = 0x7f0d01ad;

  /**
   * The six names from here to 0x01b3 differ only in a color word and a size word. Each still has
   * its own value, so a size or color cannot be computed from the number.
   */
  public static final int messenger_button_send_blue_large = 0x7f0d01ae;

  public static final int messenger_button_send_blue_round = 0x7f0d01af;

  public static final int messenger_button_send_blue_small = 0x7f0d01b0;

  public static final int messenger_button_send_white_large = 0x7f0d01b1;

  public static final int messenger_button_send_white_round = 0x7f0d01b2;

  public static final int messenger_button_send_white_small = 0x7f0d01b3;

  /**
   * The mtrl_ block holds 0x01b4 (436) through 0x01d3 (467), 32 names.
   */
  public static final int mtrl_alert_dialog = 0x7f0d01b4;

  public static final int mtrl_alert_dialog_actions = 0x7f0d01b5;

  public static final int mtrl_alert_dialog_title = 0x7f0d01b6;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d01b7;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01b8;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01b9;

  public static final int mtrl_auto_complete_simple_item = 0x7f0d01ba;

  public static final int mtrl_calendar_day = 0x7f0d01bb;

  public static final int mtrl_calendar_day_of_week = 0x7f0d01bc;

  public static final int mtrl_calendar_days_of_week = 0x7f0d01bd;

  public static final int mtrl_calendar_horizontal = 0x7f0d01be;

  public static final int mtrl_calendar_month = 0x7f0d01bf;

  public static final int mtrl_calendar_month_labeled = 0x7f0d01c0;

  public static final int mtrl_calendar_month_navigation = 0x7f0d01c1;

  public static final int mtrl_calendar_months = 0x7f0d01c2;

  public static final int mtrl_calendar_vertical = 0x7f0d01c3;

  public static final int mtrl_calendar_year = 0x7f0d01c4;

  public static final int mtrl_layout_snackbar = 0x7f0d01c5;

  public static final int mtrl_layout_snackbar_include = 0x7f0d01c6;

  public static final int mtrl_navigation_rail_item = 0x7f0d01c7;

  public static final int mtrl_picker_actions = 0x7f0d01c8;

  public static final int mtrl_picker_dialog = 0x7f0d01c9;

  public static final int mtrl_picker_fullscreen = 0x7f0d01ca;

  public static final int mtrl_picker_header_dialog = 0x7f0d01cb;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d01cc;

  public static final int mtrl_picker_header_selection_text = 0x7f0d01cd;

  public static final int mtrl_picker_header_title_text = 0x7f0d01ce;

  public static final int mtrl_picker_header_toggle = 0x7f0d01cf;

  public static final int mtrl_picker_text_input_date = 0x7f0d01d0;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d01d1;

  public static final int mtrl_search_bar = 0x7f0d01d2;

  public static final int mtrl_search_view = 0x7f0d01d3;

  /**
   * The fifteen notification_ names hold 0x01d4 (468) through 0x01e2 (482). The five notify_ names
   * right after them, 0x01e3 through 0x01e7, use a different prefix and are not part of this
   * group.
   */
  public static final int notification_action = 0x7f0d01d4;

  public static final int notification_action_tombstone = 0x7f0d01d5;

  public static final int notification_media_action = 0x7f0d01d6;

  public static final int notification_media_cancel_action = 0x7f0d01d7;

  public static final int notification_template_big_media = 0x7f0d01d8;

  public static final int notification_template_big_media_custom = 0x7f0d01d9;

  public static final int notification_template_big_media_narrow = 0x7f0d01da;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d01db;

  public static final int notification_template_custom_big = 0x7f0d01dc;

  public static final int notification_template_icon_group = 0x7f0d01dd;

  public static final int notification_template_lines_media = 0x7f0d01de;

  public static final int notification_template_media = 0x7f0d01df;

  public static final int notification_template_media_custom = 0x7f0d01e0;

  public static final int notification_template_part_chronometer = 0x7f0d01e1;

  public static final int notification_template_part_time = 0x7f0d01e2;

  public static final int notify_big_article_layout = 0x7f0d01e3;

  public static final int notify_left_image_layout = 0x7f0d01e4;

  public static final int notify_right_image_layout = 0x7f0d01e5;

  public static final int notify_small_layout = 0x7f0d01e6;

  public static final int notify_update_layout = 0x7f0d01e7;

  /**
   * Holds 0x01e8 and is another empty-named constant, distinct from empty_view at 0x00be,
   * layout_empty_view at 0x014c and ps_empty at 0x01f7.
   */
  public static final int old_empty_view = 0x7f0d01e8;

  public static final int pager_navigator_layout = 0x7f0d01e9;

  public static final int pager_navigator_layout_no_scroll = 0x7f0d01ea;

  public static final int permissionx_default_dialog_layout = 0x7f0d01eb;

  public static final int permissionx_permission_item = 0x7f0d01ec;

  /**
   * The two pickerview_ names hold 0x01ed and 0x01ee. Related-looking names
   * include_pickerview_topbar at 0x00f1 and layout_basepickerview at 0x014b sit elsewhere in the
   * order, since they start with other words.
   */
  public static final int pickerview_options = 0x7f0d01ed;

  public static final int pickerview_time = 0x7f0d01ee;

  /**
   * The ps_ names hold 0x01ef (495) through 0x0204 (516), 22 in one run.
   */
  public static final int ps_activity_container = 0x7f0d01ef;

  public static final int ps_album_folder_item = 0x7f0d01f0;

  public static final int ps_alert_dialog = 0x7f0d01f1;

  public static final int ps_bottom_nav_bar = 0x7f0d01f2;

  public static final int ps_common_dialog = 0x7f0d01f3;

  public static final int ps_complete_selected_layout = 0x7f0d01f4;

  public static final int ps_custom_preview_image = 0x7f0d01f5;

  public static final int ps_dialog_camera_selected = 0x7f0d01f6;

  public static final int ps_empty = 0x7f0d01f7;

  public static final int ps_fragment_preview = 0x7f0d01f8;

  public static final int ps_fragment_selector = 0x7f0d01f9;

  public static final int ps_item_grid_audio = 0x7f0d01fa;

  public static final int ps_item_grid_camera = 0x7f0d01fb;

  public static final int ps_item_grid_image = 0x7f0d01fc;

  public static final int ps_item_grid_video = 0x7f0d01fd;

  public static final int ps_preview_audio = 0x7f0d01fe;

  public static final int ps_preview_gallery_item = 0x7f0d01ff;

  public static final int ps_preview_image = 0x7f0d0200;

  public static final int ps_preview_video = 0x7f0d0201;

  public static final int ps_remind_dialog = 0x7f0d0202;

  public static final int ps_title_bar = 0x7f0d0203;

  public static final int ps_window_folder = 0x7f0d0204;

  public static final int reader_menu_bottom_layout = 0x7f0d0205;

  public static final int reader_top_bar_layout = 0x7f0d0206;

  /**
   * The three select_dialog_ names hold 0x0207, 0x0208 and 0x0209. abc_select_dialog_material, at
   * 0x002b, is not one of them despite the shared words.
   */
  public static final int select_dialog_item_material = 0x7f0d0207;

  public static final int select_dialog_multichoice_material = 0x7f0d0208;

  public static final int select_dialog_singlechoice_material = 0x7f0d0209;

  /**
   * This name and sharedialog, directly after at 0x020b, differ in spelling and in value. A
   * reference to one never reaches the other.
   */
  public static final int share_dialog_item = 0x7f0d020a;

  public static final int sharedialog = 0x7f0d020b;

  public static final int splash_screen_view = 0x7f0d020c;

  public static final int srl_classics_footer = 0x7f0d020d;

  public static final int support_recycler_view_item = 0x7f0d020e;

  public static final int support_recycler_view_load_more = 0x7f0d020f;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d0210;

  public static final int temple904 = 0x7f0d0211;

  public static final int toast_layout = 0x7f0d0212;

  public static final int toolbar_activity = 0x7f0d0213;

  public static final int toolbar_fragment = 0x7f0d0214;

  public static final int tv = 0x7f0d0215;

  /**
   * The nine ucrop_ names hold 0x0216 (534) through 0x021e (542).
   */
  public static final int ucrop_activity_multiple = 0x7f0d0216;

  public static final int ucrop_activity_photobox = 0x7f0d0217;

  public static final int ucrop_aspect_ratio = 0x7f0d0218;

  public static final int ucrop_controls = 0x7f0d0219;

  public static final int ucrop_fragment_photobox = 0x7f0d021a;

  public static final int ucrop_gallery_adapter_item = 0x7f0d021b;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d021c;

  public static final int ucrop_layout_scale_wheel = 0x7f0d021d;

  public static final int ucrop_view = 0x7f0d021e;

  /**
   * The four uicomp_ names hold 0x021f through 0x0222. Each longer name extends the one before,
   * yet all four values are independent.
   */
  public static final int uicomp_message_dialog = 0x7f0d021f;

  public static final int uicomp_title_bar_white_bg = 0x7f0d0220;

  public static final int uicomp_title_bar_white_bg_home = 0x7f0d0221;

  public static final int uicomp_title_bar_white_bg_home_work = 0x7f0d0222;

  /**
   * The final view_ block starts at 0x0223 (547) and runs to the last field at 0x0253 (595), 49
   * names.
   */
  public static final int view_ad = 0x7f0d0223;

  public static final int view_ad_mrec = 0x7f0d0224;

  public static final int view_ad_vertical = 0x7f0d0225;

  public static final int view_ad_vertical_mrec = 0x7f0d0226;

  /**
   * The four view_ad_video names hold 0x0227 through 0x022a. The digit in view_ad_video2 and the
   * words horizon and vertical only tell the names apart.
   */
  public static final int view_ad_video = 0x7f0d0227;

  public static final int view_ad_video2 = 0x7f0d0228;

  public static final int view_ad_video_horizon = 0x7f0d0229;

  public static final int view_ad_video_vertical = 0x7f0d022a;

  /**
   * The four view_answer names hold 0x022b through 0x022e. The three view_comment names at 0x0233
   * through 0x0235 end in the same horizontal, inner and vertical words, but their values are
   * unrelated beyond order.
   */
  public static final int view_answer = 0x7f0d022b;

  public static final int view_answer_horizontal = 0x7f0d022c;

  public static final int view_answer_inner = 0x7f0d022d;

  public static final int view_answer_vertical = 0x7f0d022e;

  public static final int view_book = 0x7f0d022f;

  public static final int view_book_over = 0x7f0d0230;

  public static final int view_book_over_recommend = 0x7f0d0231;

  public static final int view_color_select = 0x7f0d0232;

  public static final int view_comment_horizontal = 0x7f0d0233;

  public static final int view_comment_inner = 0x7f0d0234;

  public static final int view_comment_vertical = 0x7f0d0235;

  public static final int view_home_banner = 0x7f0d0236;

  public static final int view_home_category = 0x7f0d0237;

  public static final int view_item_author = 0x7f0d0238;

  public static final int view_item_author_content = 0x7f0d0239;

  public static final int view_item_author_content_read = 0x7f0d023a;

  public static final int view_item_author_recommend = 0x7f0d023b;

  public static final int view_item_category = 0x7f0d023c;

  public static final int view_item_error_correct = 0x7f0d023d;

  public static final int view_item_error_correct_child = 0x7f0d023e;

  public static final int view_item_follow = 0x7f0d023f;

  public static final int view_item_great_book = 0x7f0d0240;

  public static final int view_item_great_book_child = 0x7f0d0241;

  public static final int view_item_hot = 0x7f0d0242;

  public static final int view_item_integral = 0x7f0d0243;

  public static final int view_item_integral_child = 0x7f0d0244;

  public static final int view_item_like = 0x7f0d0245;

  public static final int view_item_new_book = 0x7f0d0246;

  public static final int view_item_new_book_child3 = 0x7f0d0247;

  public static final int view_loading = 0x7f0d0248;

  public static final int view_news_refresh_head = 0x7f0d0249;

  public static final int view_out_tag = 0x7f0d024a;

  public static final int view_receive_card = 0x7f0d024b;

  public static final int view_recommend_tag = 0x7f0d024c;

  public static final int view_send_card_num = 0x7f0d024d;

  public static final int view_show_integral = 0x7f0d024e;

  public static final int view_tag = 0x7f0d024f;

  public static final int view_top_banner = 0x7f0d0250;

  public static final int view_tv = 0x7f0d0251;

  public static final int view_tv2 = 0x7f0d0252;

  /**
   * The highest value in the class. Its lower half 0x0253 = 2 × 256 + 5 × 16 + 3 = 595, so
   * counting from zero there are 596 constants in all, and no value reaches 0x7f0e0000.
   */
  public static final int view_vertical_book = 0x7f0d0253;
}
