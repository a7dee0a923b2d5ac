/*
 * Maps each string resource name to an integer resource ID, held in static fields that code can
 * read by name instead of repeating the raw numbers.
 */
package androidx.transition;

/**
 * Being final with only a private constructor, the class cannot be subclassed or instantiated, so
 * its static fields are its only use.
 */
public final class R$string {
  /**
   * These fields are static but not final, so they are not compile-time constants: every read goes
   * through the field at run time instead of being inlined into the calling code.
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
   * The values are not contiguous with the abc_ group above, but every name still holds its own
   * distinct value.
   */
  public static int search_menu_title = 0x7f100625;
  public static int status_bar_notification_info_overflow = 0x7f10067b;

  /**
   * A private constructor stops any instance from being created outside this class.
   */
  private R$string() {}
}
