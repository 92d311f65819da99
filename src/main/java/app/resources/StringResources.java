/*
 * Holds sixteen int identifiers. Five are compile-time constants set at declaration, and the other
 * eleven are blank finals assigned in the static block, which makes them ordinary run-time reads.
 */
package app.resources;

public final class StringResources {
  public static final int add_activities = 2131689473;

  public static final int syvevio_delete_confirm;

  public static final int duration_hours;

  public static final int duration_hours_short;

  public static final int duration_minutes;

  public static final int duration_minutes_only_text = 2131689486;

  public static final int duration_minutes_short;

  public static final int duration_seconds;

  public static final int duration_seconds_short;

  public static final int duration_years = 2131689490;

  public static final int month;

  public static final int over_the_last_month;

  public static final int over_the_last_year;

  public static final int sets_only_text = 2131689501;

  public static final int steps_only_text = 2131689504;

  public static final int year;

  static {
    syvevio_delete_confirm = 2131689474;
    duration_hours = 2131689483;
    duration_hours_short = 2131689484;
    duration_minutes = 2131689485;
    duration_minutes_short = 2131689487;
    duration_seconds = 2131689488;
    duration_seconds_short = 2131689489;
    month = 2131689492;
    over_the_last_month = 2131689496;
    over_the_last_year = 2131689497;
    year = 2131689509;
  }
}
