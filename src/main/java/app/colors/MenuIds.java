/*
 * Holds fixed int identifiers for menus as named constants, so other code can refer to each menu
 * by name.
 */
package app.colors;

/**
 * Each field is a compile-time constant, so its value is inlined into calling classes and changing
 * one requires recompiling them.
 */
public final class MenuIds {
    public static final int menu_edit = 2131558416;
    public static final int menu_habits_overview = 2131558422;
    public static final int menu_progress_detail_edit_mode = 2131558426;
    public static final int menu_progress_overview = 2131558427;
    public static final int menu_webview_options = 2131558431;
}
