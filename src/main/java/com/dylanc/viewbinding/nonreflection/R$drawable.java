/*
 * Holds int identifier constants, one per drawable name, with no methods or other state. Every
 * value shares the upper half 0x7f08, and values rise in the same order as the alphabetical names,
 * though not always in steps of one, so each id must be read by name rather than computed from a
 * neighbour.
 */
package com.dylanc.viewbinding.nonreflection;

/**
 * Each field is static final with a constant initializer, so javac copies the literal into every
 * class that reads it. Editing a value here does not reach callers compiled earlier until they are
 * recompiled. The same property lets these names be used as case labels in a switch.
 */
public final class R$drawable {

  /**
   * This is the lowest value in the class, 0x7f080034. Code should compare against the named
   * constant, never against the number, since nothing here fixes where the sequence starts.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080034;

  public static final int abc_action_bar_item_background_material = 0x7f080035;

  public static final int abc_btn_borderless_material = 0x7f080036;

  public static final int abc_btn_check_material = 0x7f080037;

  public static final int abc_btn_check_material_anim = 0x7f080038;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080039;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08003a;

  public static final int abc_btn_colored_material = 0x7f08003b;

  public static final int abc_btn_default_mtrl_shape = 0x7f08003c;

  public static final int abc_btn_radio_material = 0x7f08003d;

  public static final int abc_btn_radio_material_anim = 0x7f08003e;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08003f;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080040;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080041;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080042;

  public static final int abc_cab_background_internal_bg = 0x7f080043;

  public static final int abc_cab_background_top_material = 0x7f080044;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080045;

  public static final int abc_control_background_material = 0x7f080046;

  public static final int abc_dialog_material_background = 0x7f080047;

  public static final int abc_edit_text_material = 0x7f080048;

  public static final int abc_ic_ab_back_material = 0x7f080049;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08004a;

  public static final int abc_ic_clear_material = 0x7f08004b;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004c;

  public static final int abc_ic_go_search_api_material = 0x7f08004d;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004e;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08004f;

  public static final int abc_ic_menu_overflow_material = 0x7f080050;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080051;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080052;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080053;

  public static final int abc_ic_search_api_material = 0x7f080054;

  public static final int abc_ic_voice_search_api_material = 0x7f080055;

  public static final int abc_item_background_holo_dark = 0x7f080056;

  public static final int abc_item_background_holo_light = 0x7f080057;

  public static final int abc_list_divider_material = 0x7f080058;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080059;

  public static final int abc_list_focused_holo = 0x7f08005a;

  public static final int abc_list_longpressed_holo = 0x7f08005b;

  public static final int abc_list_pressed_holo_dark = 0x7f08005c;

  public static final int abc_list_pressed_holo_light = 0x7f08005d;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08005e;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08005f;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080060;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080061;

  public static final int abc_list_selector_holo_dark = 0x7f080062;

  public static final int abc_list_selector_holo_light = 0x7f080063;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080064;

  public static final int abc_popup_background_mtrl_mult = 0x7f080065;

  public static final int abc_ratingbar_indicator_material = 0x7f080066;

  public static final int abc_ratingbar_material = 0x7f080067;

  public static final int abc_ratingbar_small_material = 0x7f080068;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080069;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006a;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006b;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08006c;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08006d;

  public static final int abc_seekbar_thumb_material = 0x7f08006e;

  public static final int abc_seekbar_tick_mark_material = 0x7f08006f;

  public static final int abc_seekbar_track_material = 0x7f080070;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080071;

  public static final int abc_spinner_textfield_background_material = 0x7f080072;

  /**
   * The sequence jumps from 0x7f080072 on the previous field to 0x7f080075 here, a step of three.
   * An id therefore cannot be found by adding one to the field above it.
   */
  public static final int abc_switch_thumb_material = 0x7f080075;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080076;

  public static final int abc_tab_indicator_material = 0x7f080077;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080078;

  public static final int abc_text_cursor_material = 0x7f080079;

  /**
   * There is another gap here. abc_text_cursor_material is 0x7f080079 and this field is
   * 0x7f08007d, four higher.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08007d;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08007e;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08007f;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080080;

  public static final int abc_textfield_search_material = 0x7f080081;

  public static final int abc_vector_test = 0x7f080082;

  /**
   * This is a larger jump, from 0x7f080082 to 0x7f080117. Ascending order still holds, so these
   * values sorted by name stay sorted by number, but the difference between neighbours carries no
   * meaning.
   */
  public static final int avd_hide_password = 0x7f080117;

  public static final int avd_show_password = 0x7f080118;

  /**
   * The btn_checkbox and btn_radio groups each hold four names: two ending in _mtrl and two ending
   * in _animation. btn_radio_off_mtrl at 0x7f080223 follows 0x7f080221, skipping 0x7f080222.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08021e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08021f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080220;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080221;

  public static final int btn_radio_off_mtrl = 0x7f080223;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080224;

  public static final int btn_radio_on_mtrl = 0x7f080225;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080226;

  /**
   * The five design_ names take consecutive values from 0x7f080275 through 0x7f080279.
   */
  public static final int design_fab_background = 0x7f080275;

  public static final int design_ic_visibility = 0x7f080276;

  public static final int design_ic_visibility_off = 0x7f080277;

  public static final int design_password_eye = 0x7f080278;

  public static final int design_snackbar_background = 0x7f080279;

  /**
   * ic_clock_black_24dp and ic_keyboard_black_24dp sit 0x21 apart, from 0x7f080307 to 0x7f080328.
   * The ic_mtrl names that follow run consecutively from 0x7f080335 to 0x7f080338.
   */
  public static final int ic_clock_black_24dp = 0x7f080307;

  public static final int ic_keyboard_black_24dp = 0x7f080328;

  public static final int ic_mtrl_checked_circle = 0x7f080335;

  public static final int ic_mtrl_chip_checked_black = 0x7f080336;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080337;

  public static final int ic_mtrl_chip_close_circle = 0x7f080338;

  /**
   * The ten material_ names run without gaps from 0x7f080477 (this field) to 0x7f080480
   * (material_ic_menu_arrow_up_black_24dp).
   */
  public static final int material_cursor_drawable = 0x7f080477;

  public static final int material_ic_calendar_black_24dp = 0x7f080478;

  public static final int material_ic_clear_black_24dp = 0x7f080479;

  public static final int material_ic_edit_black_24dp = 0x7f08047a;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08047b;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08047c;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08047d;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08047e;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f08047f;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080480;

  /**
   * The mtrl_ names are consecutive only from 0x7f080542 to 0x7f080546. After that they jump to
   * 0x7f08054a, 0x7f08054d and 0x7f08055b.
   */
  public static final int mtrl_dialog_background = 0x7f080542;

  public static final int mtrl_dropdown_arrow = 0x7f080543;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080544;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080545;

  public static final int mtrl_ic_cancel = 0x7f080546;

  /**
   * mtrl_ic_error is four above mtrl_ic_cancel: 0x7f08054a minus 0x7f080546.
   */
  public static final int mtrl_ic_error = 0x7f08054a;

  public static final int mtrl_popupmenu_background = 0x7f08054d;

  public static final int mtrl_tabs_default_indicator = 0x7f08055b;

  public static final int navigation_empty_icon = 0x7f08055c;

  /**
   * The first eight notification_ names fill 0x7f08055e through 0x7f080565 with no gaps.
   * notification_template_icon_bg then resumes at 0x7f080567, skipping one value.
   */
  public static final int notification_action_background = 0x7f08055e;

  public static final int notification_bg = 0x7f08055f;

  public static final int notification_bg_low = 0x7f080560;

  public static final int notification_bg_low_normal = 0x7f080561;

  public static final int notification_bg_low_pressed = 0x7f080562;

  public static final int notification_bg_normal = 0x7f080563;

  public static final int notification_bg_normal_pressed = 0x7f080564;

  public static final int notification_icon_background = 0x7f080565;

  public static final int notification_template_icon_bg = 0x7f080567;

  public static final int notification_template_icon_low_bg = 0x7f080568;

  public static final int notification_tile_bg = 0x7f080569;

  public static final int notify_panel_notification_icon_bg = 0x7f08056a;

  /**
   * The two tooltip_frame names close the class at 0x7f080637 and 0x7f080638. tooltip_frame_light
   * holds the highest value here.
   */
  public static final int tooltip_frame_dark = 0x7f080637;

  public static final int tooltip_frame_light = 0x7f080638;
}
