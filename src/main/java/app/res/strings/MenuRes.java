/*
 * Names six int menu identifiers that rise in declaration order. Four are compile-time constants,
 * and two are blank finals that the static block sets when the class is initialized.
 */
package app.res.strings;

public final class MenuRes {
    public static final int menu_activity_detail = 2131558403;
    public static final int menu_filter_equipment;
    public static final int menu_filter_muscle_groups;
    public static final int menu_progress_detail_edit_mode = 2131558426;
    public static final int menu_progress_overview = 2131558427;
    public static final int menu_webview_options = 2131558431;

    static {
        menu_filter_equipment = 2131558418;
        menu_filter_muscle_groups = 2131558419;
    }
}
