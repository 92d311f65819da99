/*
 * Copies generated R.layout ids into constants of this package, so the activity player, diary and
 * statistics code can name layouts through this class instead of importing R. Each constant is
 * read from its R field when the class initialises, so it holds that field's value.
 */
package app.res.strings;

import velrato.android.virtuagym.pro.ryu.R;

/** Layout resource ids of the activity player, diary and statistics views. */
public final class LayoutResources {
    /**
     * The activity player note views come first, followed by the instruction, completion and pause
     * dialogs.
     */
    public static final int activity_player_edit_note_view = R.layout.activity_player_edit_note_view;
    public static final int activity_player_notes = R.layout.activity_player_notes;
    public static final int dialog_activity_instructions = R.layout.dialog_activity_instructions;
    public static final int dialog_instruction_item = R.layout.dialog_instruction_item;
    public static final int dialog_workout_completed = R.layout.dialog_workout_completed;
    public static final int dialog_workout_pause = R.layout.dialog_workout_pause;
    /**
     * From here to the widget entries the ids are list row layouts. The statistics cards have
     * separate content layouts for cardio and strength.
     */
    public static final int view_holder_activity_diary_day_item_plan_footer = R.layout.view_holder_activity_diary_day_item_plan_footer;
    public static final int view_holder_activity_diary_day_item_plan_header = R.layout.view_holder_activity_diary_day_item_plan_header;
    public static final int view_holder_activity_diary_day_item_stats = R.layout.view_holder_activity_diary_day_item_stats;
    public static final int view_holder_activity_diary_list_item = R.layout.view_holder_activity_diary_list_item;
    public static final int view_holder_activity_list_item = R.layout.view_holder_activity_list_item;
    public static final int view_holder_activity_statistics_graph_item = R.layout.view_holder_activity_statistics_graph_item;
    public static final int view_holder_activity_statistics_list_item = R.layout.view_holder_activity_statistics_list_item;
    public static final int view_holder_activity_statistics_list_item_card_content_cardio = R.layout.view_holder_activity_statistics_list_item_card_content_cardio;
    public static final int view_holder_activity_statistics_list_item_card_content_strength = R.layout.view_holder_activity_statistics_list_item_card_content_strength;
    public static final int view_holder_activity_statistics_list_item_set = R.layout.view_holder_activity_statistics_list_item_set;
    public static final int view_holder_linked_activities_item = R.layout.view_holder_linked_activities_item;
    public static final int widget_sets = R.layout.widget_sets;
    public static final int widget_used_muscle_groups = R.layout.widget_used_muscle_groups;

    /**
     * The private constructor prevents instances, because the class only carries static ids.
     */
    private LayoutResources() {
    }
}
