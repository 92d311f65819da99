/*
 * Holds three int identifiers; the two assigned in the static block are not compile-time
 * constants.
 */
package app.resources;

public final class MenuIds {
  public static final int menu_progress_detail_edit_mode;

  public static final int menu_progress_overview = 2131558427;

  public static final int menu_webview_options;

  static {
    menu_progress_detail_edit_mode = 2131558426;
    menu_webview_options = 2131558431;
  }
}
