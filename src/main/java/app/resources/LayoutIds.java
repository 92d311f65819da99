/*
 * Copies R.layout ids into constants of this package, so dialogs, cards and screens can name their
 * layouts through this class instead of importing R. Each constant is read from its R field when
 * the class initialises. The private constructor leaves the class with static ids only.
 */
package app.resources;

import velrato.android.virtuagym.pro.ryu.R;

/** Layout resource ids of the dialogs, cards and screens that name them through this class. */
public final class LayoutIds {
    /**
     * Web page screens, then a callout, then the dialog layouts.
     */
    public static final int activity_web_page = R.layout.activity_web_page;
    public static final int callout = R.layout.callout;
    public static final int dialog_achievement = R.layout.dialog_achievement;
    public static final int dialog_base_single_button = R.layout.dialog_base_single_button;
    public static final int dialog_confirmation_pro = R.layout.dialog_confirmation_pro;
    public static final int dialog_content_text = R.layout.dialog_content_text;
    public static final int dialog_end_user_become_pro = R.layout.dialog_end_user_become_pro;
    public static final int dialog_ok_cancel = R.layout.dialog_ok_cancel;
    public static final int dialog_rate = R.layout.dialog_rate;
    /**
     * Fragment layouts, followed by small reusable views, row holders and the base card and
     * content widgets.
     */
    public static final int fragment_access_text = R.layout.fragment_access_text;
    public static final int fragment_bread_crumb = R.layout.fragment_bread_crumb;
    public static final int fragment_progress_metrics = R.layout.fragment_progress_metrics;
    public static final int percentage_circle = R.layout.percentage_circle;
    public static final int radio_group = R.layout.radio_group;
    public static final int single_unit_input = R.layout.single_unit_input;
    public static final int view_holder_achievement_item = R.layout.view_holder_achievement_item;
    public static final int view_holder_spinner_item_right = R.layout.view_holder_spinner_item_right;
    public static final int view_user_details_bread_crumb = R.layout.view_user_details_bread_crumb;
    public static final int webview = R.layout.webview;
    public static final int widget_base_card = R.layout.widget_base_card;
    public static final int widget_content_base = R.layout.widget_content_base;

    private LayoutIds() {
    }
}
