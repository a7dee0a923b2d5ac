package com.google.android.material;

/**
 * Holds the resource IDs of the string resources, one int per string name, for lookup through
 * Resources or Context.getString. The fields are static and not final, so they are not
 * compile-time constants. Javac does not copy their values into the classes that read them, and
 * they cannot serve as switch case labels. Code that reads them always sees the value this class
 * holds at run time.
 */
public final class R$string {
  /**
   * Each ID follows the Android packed layout: the top byte 0x7f is the application package, the
   * next byte is the resource type (0x10 for every entry here), and the low 16 bits are the entry
   * index. For example, 0x7f100172 is entry 0x0172 of type 0x10. Entries are numbered in name
   * order, so IDs rise down the list.
   */
  public static int abc_action_bar_home_description = 0x7f100172;
  public static int abc_action_bar_up_description = 0x7f100173;
  public static int abc_action_menu_overflow_description = 0x7f100174;
  public static int abc_action_mode_done = 0x7f100175;
  public static int abc_activity_chooser_view_see_all = 0x7f100176;
  public static int abc_activitychooserview_choose_application = 0x7f100177;
  public static int abc_capital_off = 0x7f100178;
  public static int abc_capital_on = 0x7f100179;
  public static int abc_menu_alt_shortcut_label = 0x7f10017a;
  public static int abc_menu_ctrl_shortcut_label = 0x7f10017b;
  public static int abc_menu_delete_shortcut_label = 0x7f10017c;
  public static int abc_menu_enter_shortcut_label = 0x7f10017d;
  public static int abc_menu_function_shortcut_label = 0x7f10017e;
  public static int abc_menu_meta_shortcut_label = 0x7f10017f;
  public static int abc_menu_shift_shortcut_label = 0x7f100180;
  public static int abc_menu_space_shortcut_label = 0x7f100181;
  public static int abc_menu_sym_shortcut_label = 0x7f100182;
  public static int abc_prepend_shortcut_label = 0x7f100183;
  public static int abc_search_hint = 0x7f100184;
  public static int abc_searchview_description_clear = 0x7f100185;
  public static int abc_searchview_description_query = 0x7f100186;
  public static int abc_searchview_description_search = 0x7f100187;
  public static int abc_searchview_description_submit = 0x7f100188;
  public static int abc_searchview_description_voice = 0x7f100189;
  public static int abc_shareactionprovider_share_with = 0x7f10018a;
  public static int abc_shareactionprovider_share_with_application = 0x7f10018b;
  public static int abc_toolbar_collapse_description = 0x7f10018c;
  /**
   * The jump from 0x7f10018c to 0x7f1001c7 means these IDs are not contiguous. Never derive an ID
   * by adding an offset to a neighbouring field; read the field itself.
   */
  public static int appbar_scrolling_view_behavior = 0x7f1001c7;
  public static int bottom_sheet_behavior = 0x7f1001dd;
  public static int bottomsheet_action_expand_halfway = 0x7f1001de;
  public static int character_counter_content_description = 0x7f1001fe;
  public static int character_counter_overflowed_content_description = 0x7f1001ff;
  public static int character_counter_pattern = 0x7f100200;
  public static int chip_text = 0x7f10025d;
  public static int clear_text_end_icon_content_description = 0x7f10025e;
  public static int error_icon_content_description = 0x7f100324;
  public static int exposed_dropdown_menu_content_description = 0x7f10035d;
  public static int fab_transformation_scrim_behavior = 0x7f10035f;
  public static int fab_transformation_sheet_behavior = 0x7f100360;
  public static int hide_bottom_view_on_scroll_behavior = 0x7f10041b;
  public static int icon_content_description = 0x7f100424;
  public static int item_view_role_description = 0x7f100433;
  public static int material_clock_display_divider = 0x7f10048b;
  public static int material_clock_toggle_content_description = 0x7f10048c;
  public static int material_hour_selection = 0x7f10048d;
  public static int material_hour_suffix = 0x7f10048e;
  public static int material_minute_selection = 0x7f10048f;
  public static int material_minute_suffix = 0x7f100490;
  public static int material_slider_range_end = 0x7f100491;
  public static int material_slider_range_start = 0x7f100492;
  public static int material_timepicker_am = 0x7f100493;
  public static int material_timepicker_clock_mode_description = 0x7f100494;
  public static int material_timepicker_hour = 0x7f100495;
  public static int material_timepicker_minute = 0x7f100496;
  public static int material_timepicker_pm = 0x7f100497;
  public static int material_timepicker_select_time = 0x7f100498;
  public static int material_timepicker_text_input_mode_description = 0x7f100499;
  public static int mtrl_badge_numberless_content_description = 0x7f1004b7;
  public static int mtrl_chip_close_icon_content_description = 0x7f1004b8;
  public static int mtrl_exceed_max_badge_number_content_description = 0x7f1004b9;
  public static int mtrl_exceed_max_badge_number_suffix = 0x7f1004ba;
  public static int mtrl_picker_a11y_next_month = 0x7f1004bb;
  public static int mtrl_picker_a11y_prev_month = 0x7f1004bc;
  public static int mtrl_picker_announce_current_selection = 0x7f1004bd;
  public static int mtrl_picker_cancel = 0x7f1004be;
  public static int mtrl_picker_confirm = 0x7f1004bf;
  public static int mtrl_picker_date_header_selected = 0x7f1004c0;
  public static int mtrl_picker_date_header_title = 0x7f1004c1;
  public static int mtrl_picker_date_header_unselected = 0x7f1004c2;
  public static int mtrl_picker_day_of_week_column_header = 0x7f1004c3;
  public static int mtrl_picker_invalid_format = 0x7f1004c4;
  public static int mtrl_picker_invalid_format_example = 0x7f1004c5;
  public static int mtrl_picker_invalid_format_use = 0x7f1004c6;
  public static int mtrl_picker_invalid_range = 0x7f1004c7;
  public static int mtrl_picker_navigate_to_year_description = 0x7f1004c8;
  public static int mtrl_picker_out_of_range = 0x7f1004c9;
  public static int mtrl_picker_range_header_only_end_selected = 0x7f1004ca;
  public static int mtrl_picker_range_header_only_start_selected = 0x7f1004cb;
  public static int mtrl_picker_range_header_selected = 0x7f1004cc;
  public static int mtrl_picker_range_header_title = 0x7f1004cd;
  public static int mtrl_picker_range_header_unselected = 0x7f1004ce;
  public static int mtrl_picker_save = 0x7f1004cf;
  public static int mtrl_picker_text_input_date_hint = 0x7f1004d0;
  public static int mtrl_picker_text_input_date_range_end_hint = 0x7f1004d1;
  public static int mtrl_picker_text_input_date_range_start_hint = 0x7f1004d2;
  public static int mtrl_picker_text_input_day_abbr = 0x7f1004d3;
  public static int mtrl_picker_text_input_month_abbr = 0x7f1004d4;
  public static int mtrl_picker_text_input_year_abbr = 0x7f1004d5;
  public static int mtrl_picker_toggle_to_calendar_input_mode = 0x7f1004d6;
  public static int mtrl_picker_toggle_to_day_selection = 0x7f1004d7;
  public static int mtrl_picker_toggle_to_text_input_mode = 0x7f1004d8;
  public static int mtrl_picker_toggle_to_year_selection = 0x7f1004d9;
  public static int password_toggle_content_description = 0x7f10052c;
  public static int path_password_eye = 0x7f10052d;
  public static int path_password_eye_mask_strike_through = 0x7f10052e;
  public static int path_password_eye_mask_visible = 0x7f10052f;
  public static int path_password_strike_through = 0x7f100530;
  public static int search_menu_title = 0x7f100625;
  public static int status_bar_notification_info_overflow = 0x7f10067b;

  /**
   * The private constructor stops instantiation, because the class only carries static fields.
   */
  private R$string() {}
}
