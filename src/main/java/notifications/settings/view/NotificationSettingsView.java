/*
 * The settings screen's contract: one setter per notification switch, the two reminder times given
 * as text, and show/hide pairs for the content, the loader, the two time sections and the reminder
 * error.
 */
package notifications.settings.view;

/** The notification settings screen as its presenter and actions drive it. */
public interface NotificationSettingsView {
    void setEventBookingChecked(boolean checked);

    void setLikesChecked(boolean checked);

    void setCommentAfterGroupMessageChecked(boolean checked);

    void setCommentAfterBlogChecked(boolean checked);

    void setCommentAfterGroupCommentChecked(boolean checked);

    void setCommentAfterBlogCommentChecked(boolean checked);

    void setPrivateMessageChecked(boolean checked);

    void setNewGroupMessageChecked(boolean checked);

    void setNewFollowerChecked(boolean checked);

    void setProfileReactionChecked(boolean checked);

    void setAchievementChecked(boolean checked);

    /**
     * Takes the time as a ready String rather than a number.
     */
    void setWorkoutReminderTime(String time);

    void setDailySummaryTime(String time);

    void showContent();

    void hideLoader();

    /**
     * Comes in a pair with the hide call below; the caller picks one of them.
     */
    void showWorkoutReminderSettings();

    void hideWorkoutReminderSettings();

    void showDailySummarySettings();

    void hideDailySummarySettings();

    void showReminderError();
}
