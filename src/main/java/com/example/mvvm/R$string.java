/*
 * Maps string names to int identifiers, one public static final field per name, so other code can
 * name a string by a checked symbol instead of a raw number. The fields appear in name order, and
 * their values rise strictly in the same order, so no two fields share a value. The class has no
 * methods and no instance state. Every field except app_name is a compile-time constant; app_name
 * gets its value in the static initializer at the end of the class.
 */
package com.example.mvvm;

/**
 * Declared final so it cannot be subclassed, and it holds only static fields, so callers read each
 * identifier through the class name and never need an instance.
 */
public final class R$string {
  /**
   * Like every field with an initializer here, this is a constant variable: javac copies the
   * number into each class that reads it. Changing the value here therefore does not reach classes
   * built against the old value until they are recompiled too.
   */
  public static final int abc_action_bar_home_description = 0x7f130048;

  public static final int abc_action_bar_up_description = 0x7f130049;

  public static final int abc_action_menu_overflow_description = 0x7f13004a;

  public static final int abc_action_mode_done = 0x7f13004b;

  public static final int abc_activity_chooser_view_see_all = 0x7f13004c;

  public static final int abc_activitychooserview_choose_application = 0x7f13004d;

  public static final int abc_capital_off = 0x7f13004e;

  public static final int abc_capital_on = 0x7f13004f;

  public static final int abc_menu_alt_shortcut_label = 0x7f130050;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f130051;

  public static final int abc_menu_delete_shortcut_label = 0x7f130052;

  public static final int abc_menu_enter_shortcut_label = 0x7f130053;

  public static final int abc_menu_function_shortcut_label = 0x7f130054;

  public static final int abc_menu_meta_shortcut_label = 0x7f130055;

  public static final int abc_menu_shift_shortcut_label = 0x7f130056;

  public static final int abc_menu_space_shortcut_label = 0x7f130057;

  public static final int abc_menu_sym_shortcut_label = 0x7f130058;

  public static final int abc_prepend_shortcut_label = 0x7f130059;

  public static final int abc_search_hint = 0x7f13005a;

  public static final int abc_searchview_description_clear = 0x7f13005b;

  public static final int abc_searchview_description_query = 0x7f13005c;

  public static final int abc_searchview_description_search = 0x7f13005d;

  public static final int abc_searchview_description_submit = 0x7f13005e;

  public static final int abc_searchview_description_voice = 0x7f13005f;

  public static final int abc_shareactionprovider_share_with = 0x7f130060;

  public static final int abc_shareactionprovider_share_with_application = 0x7f130061;

  public static final int abc_toolbar_collapse_description = 0x7f130062;

  /**
   * The values jump from the previous field's number to this one, one of many gaps in the
   * sequence. An identifier cannot be found by counting up from an earlier field; each field's
   * number stands on its own.
   */
  public static final int account = 0x7f130065;

  public static final int action_sign_in = 0x7f13006a;

  public static final int action_sign_in_short = 0x7f13006b;

  public static final int androidx_startup = 0x7f1300ba;

  public static final int anonymity = 0x7f1300bb;

  /**
   * Declared without an initializer and assigned only in the static block at the end, so it is not
   * a constant expression. Readers load its value from this class at run time instead of having
   * the number copied in. It also cannot serve as a case label in a switch, unlike the
   * neighbouring fields.
   */
  public static final int app_name;

  /**
   * Its value is one above the number that the static block assigns to app_name, so the rising
   * order of values holds across the blank final field.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f1300bd;

  public static final int bottom_sheet_behavior = 0x7f1300ed;

  public static final int bottomsheet_action_collapse = 0x7f1300ee;

  public static final int bottomsheet_action_expand = 0x7f1300ef;

  public static final int bottomsheet_action_expand_halfway = 0x7f1300f0;

  public static final int bottomsheet_drag_handle_clicked = 0x7f1300f1;

  public static final int bottomsheet_drag_handle_content_description = 0x7f1300f2;

  public static final int brvah_load_complete = 0x7f1300f3;

  public static final int brvah_load_end = 0x7f1300f4;

  public static final int brvah_load_failed = 0x7f1300f5;

  public static final int brvah_loading = 0x7f1300f6;

  public static final int call_notification_answer_action = 0x7f1300f9;

  public static final int call_notification_answer_video_action = 0x7f1300fa;

  public static final int call_notification_decline_action = 0x7f1300fb;

  public static final int call_notification_hang_up_action = 0x7f1300fc;

  public static final int call_notification_incoming_text = 0x7f1300fd;

  public static final int call_notification_ongoing_text = 0x7f1300fe;

  public static final int call_notification_screening_text = 0x7f1300ff;

  public static final int character_counter_content_description = 0x7f13010b;

  public static final int character_counter_overflowed_content_description = 0x7f13010c;

  public static final int character_counter_pattern = 0x7f13010d;

  public static final int clear_text_end_icon_content_description = 0x7f130119;

  public static final int collection = 0x7f130122;

  public static final int empty_text = 0x7f1301b0;

  public static final int error_a11y_label = 0x7f1301b6;

  public static final int error_icon_content_description = 0x7f1301ba;

  public static final int exposed_dropdown_menu_content_description = 0x7f1301f7;

  public static final int fab_transformation_scrim_behavior = 0x7f1301f8;

  public static final int fab_transformation_sheet_behavior = 0x7f1301f9;

  public static final int have_no_account = 0x7f13026c;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f13026f;

  public static final int home_main = 0x7f130270;

  public static final int home_mine = 0x7f130271;

  public static final int home_navigation = 0x7f130272;

  public static final int home_project = 0x7f130273;

  public static final int home_system = 0x7f130274;

  public static final int icon_content_description = 0x7f130278;

  public static final int item_view_role_description = 0x7f130294;

  public static final int loading = 0x7f1302a9;

  public static final int m3_exceed_max_badge_text_suffix = 0x7f1302b4;

  public static final int m3_ref_typeface_brand_medium = 0x7f1302b5;

  public static final int m3_ref_typeface_brand_regular = 0x7f1302b6;

  public static final int m3_ref_typeface_plain_medium = 0x7f1302b7;

  public static final int m3_ref_typeface_plain_regular = 0x7f1302b8;

  public static final int m3_sys_motion_easing_emphasized = 0x7f1302b9;

  public static final int m3_sys_motion_easing_emphasized_accelerate = 0x7f1302ba;

  public static final int m3_sys_motion_easing_emphasized_decelerate = 0x7f1302bb;

  public static final int m3_sys_motion_easing_emphasized_path_data = 0x7f1302bc;

  public static final int m3_sys_motion_easing_legacy = 0x7f1302bd;

  public static final int m3_sys_motion_easing_legacy_accelerate = 0x7f1302be;

  public static final int m3_sys_motion_easing_legacy_decelerate = 0x7f1302bf;

  public static final int m3_sys_motion_easing_linear = 0x7f1302c0;

  public static final int m3_sys_motion_easing_standard = 0x7f1302c1;

  public static final int m3_sys_motion_easing_standard_accelerate = 0x7f1302c2;

  public static final int m3_sys_motion_easing_standard_decelerate = 0x7f1302c3;

  public static final int material_clock_display_divider = 0x7f1302cd;

  public static final int material_clock_toggle_content_description = 0x7f1302ce;

  public static final int material_hour_24h_suffix = 0x7f1302cf;

  public static final int material_hour_selection = 0x7f1302d0;

  public static final int material_hour_suffix = 0x7f1302d1;

  public static final int material_minute_selection = 0x7f1302d2;

  public static final int material_minute_suffix = 0x7f1302d3;

  public static final int material_motion_easing_accelerated = 0x7f1302d4;

  public static final int material_motion_easing_decelerated = 0x7f1302d5;

  public static final int material_motion_easing_emphasized = 0x7f1302d6;

  public static final int material_motion_easing_linear = 0x7f1302d7;

  public static final int material_motion_easing_standard = 0x7f1302d8;

  public static final int material_slider_range_end = 0x7f1302d9;

  public static final int material_slider_range_start = 0x7f1302da;

  public static final int material_slider_value = 0x7f1302db;

  public static final int material_timepicker_am = 0x7f1302dc;

  public static final int material_timepicker_clock_mode_description = 0x7f1302dd;

  public static final int material_timepicker_hour = 0x7f1302de;

  public static final int material_timepicker_minute = 0x7f1302df;

  public static final int material_timepicker_pm = 0x7f1302e0;

  public static final int material_timepicker_select_time = 0x7f1302e1;

  public static final int material_timepicker_text_input_mode_description = 0x7f1302e2;

  public static final int more = 0x7f13031b;

  public static final int mtrl_badge_numberless_content_description = 0x7f13031d;

  public static final int mtrl_checkbox_button_icon_path_checked = 0x7f13031e;

  public static final int mtrl_checkbox_button_icon_path_group_name = 0x7f13031f;

  public static final int mtrl_checkbox_button_icon_path_indeterminate = 0x7f130320;

  public static final int mtrl_checkbox_button_icon_path_name = 0x7f130321;

  public static final int mtrl_checkbox_button_path_checked = 0x7f130322;

  public static final int mtrl_checkbox_button_path_group_name = 0x7f130323;

  public static final int mtrl_checkbox_button_path_name = 0x7f130324;

  public static final int mtrl_checkbox_button_path_unchecked = 0x7f130325;

  public static final int mtrl_checkbox_state_description_checked = 0x7f130326;

  public static final int mtrl_checkbox_state_description_indeterminate = 0x7f130327;

  public static final int mtrl_checkbox_state_description_unchecked = 0x7f130328;

  public static final int mtrl_chip_close_icon_content_description = 0x7f130329;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f13032a;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f13032b;

  public static final int mtrl_picker_a11y_next_month = 0x7f13032c;

  public static final int mtrl_picker_a11y_prev_month = 0x7f13032d;

  public static final int mtrl_picker_announce_current_range_selection = 0x7f13032e;

  public static final int mtrl_picker_announce_current_selection = 0x7f13032f;

  public static final int mtrl_picker_announce_current_selection_none = 0x7f130330;

  public static final int mtrl_picker_cancel = 0x7f130331;

  public static final int mtrl_picker_confirm = 0x7f130332;

  public static final int mtrl_picker_date_header_selected = 0x7f130333;

  public static final int mtrl_picker_date_header_title = 0x7f130334;

  public static final int mtrl_picker_date_header_unselected = 0x7f130335;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f130336;

  public static final int mtrl_picker_end_date_description = 0x7f130337;

  public static final int mtrl_picker_invalid_format = 0x7f130338;

  public static final int mtrl_picker_invalid_format_example = 0x7f130339;

  public static final int mtrl_picker_invalid_format_use = 0x7f13033a;

  public static final int mtrl_picker_invalid_range = 0x7f13033b;

  public static final int mtrl_picker_navigate_to_current_year_description = 0x7f13033c;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f13033d;

  public static final int mtrl_picker_out_of_range = 0x7f13033e;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f13033f;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f130340;

  public static final int mtrl_picker_range_header_selected = 0x7f130341;

  public static final int mtrl_picker_range_header_title = 0x7f130342;

  public static final int mtrl_picker_range_header_unselected = 0x7f130343;

  public static final int mtrl_picker_save = 0x7f130344;

  public static final int mtrl_picker_start_date_description = 0x7f130345;

  public static final int mtrl_picker_text_input_date_hint = 0x7f130346;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f130347;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f130348;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f130349;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f13034a;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f13034b;

  public static final int mtrl_picker_today_description = 0x7f13034c;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f13034d;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f13034e;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f13034f;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f130350;

  public static final int mtrl_switch_thumb_group_name = 0x7f130351;

  public static final int mtrl_switch_thumb_path_checked = 0x7f130352;

  public static final int mtrl_switch_thumb_path_morphing = 0x7f130353;

  public static final int mtrl_switch_thumb_path_name = 0x7f130354;

  public static final int mtrl_switch_thumb_path_pressed = 0x7f130355;

  public static final int mtrl_switch_thumb_path_unchecked = 0x7f130356;

  public static final int mtrl_switch_track_decoration_path = 0x7f130357;

  public static final int mtrl_switch_track_path = 0x7f130358;

  public static final int mtrl_timepicker_cancel = 0x7f130359;

  public static final int mtrl_timepicker_confirm = 0x7f13035a;

  public static final int my_collections = 0x7f13035f;

  public static final int password = 0x7f130391;

  public static final int password_toggle_content_description = 0x7f130392;

  public static final int path_password_eye = 0x7f130393;

  public static final int path_password_eye_mask_strike_through = 0x7f130394;

  public static final int path_password_eye_mask_visible = 0x7f130395;

  public static final int path_password_strike_through = 0x7f130396;

  public static final int prompt_email = 0x7f1303c3;

  public static final int prompt_password = 0x7f1303c4;

  public static final int search_menu_title = 0x7f130450;

  public static final int searchbar_scrolling_view_behavior = 0x7f130451;

  public static final int searchview_clear_text_content_description = 0x7f130452;

  public static final int searchview_navigation_content_description = 0x7f130453;

  public static final int side_sheet_accessibility_pane_title = 0x7f13046e;

  public static final int side_sheet_behavior = 0x7f13046f;

  public static final int srl_component_falsify = 0x7f13047e;

  public static final int srl_content_empty = 0x7f13047f;

  public static final int srl_footer_failed = 0x7f130480;

  public static final int srl_footer_finish = 0x7f130481;

  public static final int srl_footer_loading = 0x7f130482;

  public static final int srl_footer_nothing = 0x7f130483;

  public static final int srl_footer_pulling = 0x7f130484;

  public static final int srl_footer_refreshing = 0x7f130485;

  public static final int srl_footer_release = 0x7f130486;

  public static final int status_bar_notification_info_overflow = 0x7f13049c;

  /**
   * Values keep rising up to the last two fields, which hold the largest identifiers in the class.
   * Any new field placed by name order should keep that order of values so the sorted layout stays
   * true.
   */
  public static final int wan = 0x7f130573;

  public static final int wan_an_zuo = 0x7f130574;

  static {
    // Runs once, when the class is initialized, and gives app_name the number that sits between
    // anonymity and appbar_scrolling_view_behavior. Removing this line would stop compilation,
    // because a blank static final must be definitely assigned exactly once. A second assignment
    // would fail for the same reason.
    app_name = 0x7f1300bc;
  }
}
