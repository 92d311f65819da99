/*
 * Holds fixed int identifiers for text entries, grouped loosely by name into durations, periods,
 * sets and steps, as named constants.
 */
package app.colors;

/**
 * Each value is a compile-time constant inlined at use sites, so edits need every caller
 * recompiled.
 */
public final class StringIds {
    public static final int add_activities = 2131689473;
    public static final int syvevio_delete_confirm = 2131689474;
    /**
     * Values rise in declaration order but with gaps, such as 2131689474 to 2131689483 here, so
     * they do not form a dense range to index.
     */
    public static final int duration_hours = 2131689483;
    public static final int duration_hours_short = 2131689484;
    public static final int duration_minutes = 2131689485;
    public static final int duration_minutes_only_text = 2131689486;
    public static final int duration_minutes_short = 2131689487;
    public static final int duration_seconds = 2131689488;
    public static final int duration_seconds_short = 2131689489;
    public static final int duration_years = 2131689490;
    public static final int month = 2131689492;
    public static final int over_the_last_month = 2131689496;
    public static final int over_the_last_year = 2131689497;
    public static final int sets = 2131689500;
    public static final int sets_only_text = 2131689501;
    public static final int steps_only_text = 2131689504;
    /**
     * All seventeen values are distinct.
     */
    public static final int year = 2131689509;
}
