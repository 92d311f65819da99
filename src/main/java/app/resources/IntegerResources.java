/*
 * Groups named int identifier constants whose values are all distinct within this class. Every
 * field except market_rate_remind_days is a compile-time constant assigned at its declaration, so
 * javac copies its value into each class that reads it.
 */
package app.resources;

public final class IntegerResources {
  public static final int abc_config_activityDefaultDur = 2131361792;

  public static final int abc_config_activityShortDur = 2131361793;

  public static final int app_bar_elevation_anim_duration = 2131361794;

  public static final int bottom_sheet_slide_duration = 2131361795;

  public static final int cancel_button_image_alpha = 2131361796;

  public static final int config_tooltipAnimTime = 2131361798;

  public static final int design_snackbar_text_max_lines = 2131361804;

  public static final int design_tab_indicator_anim_duration_ms = 2131361805;

  public static final int google_play_services_version = 2131361806;

  public static final int hide_password_duration = 2131361807;

  public static final int intercom_card_slide_in_time = 2131361808;

  public static final int intercom_composer_expanded_column_count = 2131361809;

  public static final int intercom_composer_slide_up_time = 2131361810;

  public static final int intercom_conversation_slide_in_delay = 2131361811;

  public static final int intercom_conversation_slide_in_time = 2131361812;

  public static final int intercom_header_slide_in_time = 2131361813;

  public static final int intercom_max_composer_lines = 2131361814;

  public static final int intercom_profile_offset_px = 2131361815;

  public static final int intercom_profile_slide_in_time = 2131361816;

  /**
   * This is a blank final set in the static block below, so it is not a constant expression. It
   * cannot serve as a switch case label, and readers load it at run time.
   */
  public static final int market_rate_remind_days;

  public static final int mtrl_btn_anim_delay_ms = 2131361820;

  public static final int mtrl_btn_anim_duration_ms = 2131361821;

  public static final int mtrl_card_anim_delay_ms = 2131361822;

  public static final int mtrl_card_anim_duration_ms = 2131361823;

  public static final int mtrl_chip_anim_duration = 2131361824;

  public static final int mtrl_tab_indicator_anim_duration_ms = 2131361825;

  public static final int show_password_duration = 2131361826;

  public static final int status_bar_notification_info_maxnum = 2131361827;

  static {
    // This block runs once when the class is initialized, and the first read of
    // market_rate_remind_days triggers that initialization.
    market_rate_remind_days = 2131361817;
  }
}
