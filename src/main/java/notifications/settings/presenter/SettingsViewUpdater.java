/*
 * Fills the settings screen from a freshly received NotificationSettings. It sets eleven push
 * toggles, then the workout and daily summary reminder times, then swaps the loader for the
 * content and shows or hides the two reminder sections. Each step re-reads presenter.view, model
 * or reminderNotificationController and throws UninitializedPropertyAccessException if that field
 * is null. A detached view therefore stops the work part way, leaving earlier toggles applied and
 * the loader still visible. The nesting only encodes this strict sequence; each else branch
 * carries on with the next step.
 */
package notifications.settings.presenter;

import android.app.Application;
import android.content.Context;
import android.text.format.DateFormat;

import app.core.BaseApplication;
import app.di.injection.ReminderAlarmController;
import app.usersettings.notifications.NotificationSettings;
import app.usersettings.notifications.NotificationSettings.NotificationType;
import kotlin.jvm.internal.Intrinsics;
import notifications.settings.data.NotificationSettingsModel;
import notifications.settings.view.NotificationSettingsView;

/**
 * The raw Action1 delivers the emitted value as Object, so the cast happens inside call.
 */
public final class SettingsViewUpdater<T> implements rx.functions.Action1 {
    /**
     * The presenter's fields are read afresh at every step rather than copied here.
     */
    public final NotificationSettingsPresenter presenter;

    public SettingsViewUpdater(NotificationSettingsPresenter notificationSettingsPresenter) {
        this.presenter = notificationSettingsPresenter;
    }

    @Override
    public void call(Object result) {
        // Each of these eleven flags is computed from its own NotificationType just before its
        // view setter is called, so no toggle depends on another.
        boolean eventBookingEnabled;
        boolean likesEnabled;
        boolean commentAfterGroupMessageEnabled;
        boolean commentAfterBlogEnabled;
        boolean commentAfterGroupCommentEnabled;
        boolean commentAfterBlogCommentEnabled;
        boolean privateMessageEnabled;
        boolean newGroupMessageEnabled;
        boolean newFollowerEnabled;
        boolean profileReactionEnabled;
        boolean achievementEnabled;
        // Any value that is not a NotificationSettings fails this cast with ClassCastException
        // before the view is touched.
        NotificationSettings userSettings = (NotificationSettings) result;
        // A null emission fails here, before any toggle changes on screen.
        Intrinsics.checkNotNull(userSettings, "userSettings");
        NotificationSettingsView eventBookingView = this.presenter.view;
        // If the view is missing at this first step, the screen is left exactly as it was.
        if (eventBookingView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        } else {
            // getSetting yields an Integer that may be null when the type has no stored value.
            Integer eventBookingSetting = userSettings.getSetting(NotificationType.PUSH_SCHEDULE_EVENT_BOOKING);
            // Only a stored value of exactly 1 checks the box. null, 0 or any other number, for
            // example 2, leaves it unchecked. This matches setPushSetting in the model, which
            // stores 1 for true and 0 for false.
            if (eventBookingSetting == null || eventBookingSetting.intValue() != 1) {
                eventBookingEnabled = false;
            } else {
                eventBookingEnabled = true;
            }
            // Each setter receives an explicit true or false, so a box checked earlier is cleared
            // when the new value is not 1.
            eventBookingView.setEventBookingChecked(eventBookingEnabled);
            // Re-reading the view before every toggle means a view detached between steps is
            // caught at the next one.
            NotificationSettingsView likesView = this.presenter.view;
            if (likesView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                // A settings object with no PUSH_SOCIAL_LIKES entry shows likes as off.
                Integer likesSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_LIKES);
                if (likesSetting == null || likesSetting.intValue() != 1) {
                    likesEnabled = false;
                } else {
                    likesEnabled = true;
                }
                // Likes is the second of eleven toggles; a failure after this point leaves only
                // event booking and likes updated.
                likesView.setLikesChecked(likesEnabled);
                NotificationSettingsView commentAfterGroupMessageView = this.presenter.view;
                if (commentAfterGroupMessageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                } else {
                    // If setPushSetting stored 1 for this type, the group message comment box is
                    // checked here; a stored 0 clears it.
                    Integer commentAfterGroupMessageSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG);
                    if (commentAfterGroupMessageSetting == null || commentAfterGroupMessageSetting.intValue() != 1) {
                        commentAfterGroupMessageEnabled = false;
                    } else {
                        commentAfterGroupMessageEnabled = true;
                    }
                    // Third toggle set.
                    commentAfterGroupMessageView.setCommentAfterGroupMessageChecked(commentAfterGroupMessageEnabled);
                    NotificationSettingsView commentAfterBlogView = this.presenter.view;
                    if (commentAfterBlogView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    } else {
                        // A settings object holding 1 for PUSH_SOCIAL_COMMENT_AFTER_BLOG checks
                        // the blog comment box; holding 0 or nothing leaves it unchecked.
                        Integer commentAfterBlogSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_COMMENT_AFTER_BLOG);
                        if (commentAfterBlogSetting == null || commentAfterBlogSetting.intValue() != 1) {
                            commentAfterBlogEnabled = false;
                        } else {
                            commentAfterBlogEnabled = true;
                        }
                        // Fourth toggle set.
                        commentAfterBlogView.setCommentAfterBlogChecked(commentAfterBlogEnabled);
                        NotificationSettingsView commentAfterGroupCommentView = this.presenter.view;
                        if (commentAfterGroupCommentView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        } else {
                            // The same 1-means-on rule applies to comments that follow another
                            // group comment.
                            Integer commentAfterGroupCommentSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT);
                            if (commentAfterGroupCommentSetting == null || commentAfterGroupCommentSetting.intValue() != 1) {
                                commentAfterGroupCommentEnabled = false;
                            } else {
                                commentAfterGroupCommentEnabled = true;
                            }
                            // Fifth toggle set.
                            commentAfterGroupCommentView.setCommentAfterGroupCommentChecked(commentAfterGroupCommentEnabled);
                            NotificationSettingsView commentAfterBlogCommentView = this.presenter.view;
                            if (commentAfterBlogCommentView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                throw null;
                            } else {
                                // The value read here for blog comment replies is independent of
                                // the blog comment value read just before.
                                Integer commentAfterBlogCommentSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT);
                                if (commentAfterBlogCommentSetting == null || commentAfterBlogCommentSetting.intValue() != 1) {
                                    commentAfterBlogCommentEnabled = false;
                                } else {
                                    commentAfterBlogCommentEnabled = true;
                                }
                                // Sixth toggle set.
                                commentAfterBlogCommentView.setCommentAfterBlogCommentChecked(commentAfterBlogCommentEnabled);
                                NotificationSettingsView privateMessageView = this.presenter.view;
                                if (privateMessageView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                    throw null;
                                } else {
                                    // A missing private message entry shows the toggle as off, not
                                    // as its previous state.
                                    Integer privateMessageSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_PRIVATE_MESSAGE);
                                    if (privateMessageSetting == null || privateMessageSetting.intValue() != 1) {
                                        privateMessageEnabled = false;
                                    } else {
                                        privateMessageEnabled = true;
                                    }
                                    // Seventh toggle set.
                                    privateMessageView.setPrivateMessageChecked(privateMessageEnabled);
                                    NotificationSettingsView newGroupMessageView = this.presenter.view;
                                    if (newGroupMessageView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                        throw null;
                                    } else {
                                        // The new group message type is read fresh from the
                                        // emitted settings, not from the model's userSettings
                                        // field.
                                        Integer newGroupMessageSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_NEW_GROUP_MSG);
                                        if (newGroupMessageSetting == null || newGroupMessageSetting.intValue() != 1) {
                                            newGroupMessageEnabled = false;
                                        } else {
                                            newGroupMessageEnabled = true;
                                        }
                                        // Eighth toggle set.
                                        newGroupMessageView.setNewGroupMessageChecked(newGroupMessageEnabled);
                                        NotificationSettingsView newFollowerView = this.presenter.view;
                                        if (newFollowerView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                            throw null;
                                        } else {
                                            // A follower value of 1 checks the box; anything else
                                            // clears it.
                                            Integer newFollowerSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_NEW_FOLLOWER);
                                            if (newFollowerSetting == null || newFollowerSetting.intValue() != 1) {
                                                newFollowerEnabled = false;
                                            } else {
                                                newFollowerEnabled = true;
                                            }
                                            // Ninth toggle set.
                                            newFollowerView.setNewFollowerChecked(newFollowerEnabled);
                                            NotificationSettingsView profileReactionView = this.presenter.view;
                                            if (profileReactionView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                                throw null;
                                            } else {
                                                // Profile reactions use the same rule: exactly 1 is
                                                // on.
                                                Integer profileReactionSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_PROFILE_REACTION);
                                                if (profileReactionSetting == null || profileReactionSetting.intValue() != 1) {
                                                    profileReactionEnabled = false;
                                                } else {
                                                    profileReactionEnabled = true;
                                                }
                                                // Tenth toggle set.
                                                profileReactionView.setProfileReactionChecked(profileReactionEnabled);
                                                NotificationSettingsView achievementView = this.presenter.view;
                                                if (achievementView == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("view");
                                                    throw null;
                                                } else {
                                                    // Achievement is the last push type read from the
                                                    // emitted settings.
                                                    Integer achievementSetting = userSettings.getSetting(NotificationType.PUSH_SOCIAL_ACHIEVEMENT);
                                                    if (achievementSetting == null || achievementSetting.intValue() != 1) {
                                                        achievementEnabled = false;
                                                    } else {
                                                        achievementEnabled = true;
                                                    }
                                                    // With this call all eleven toggles are set; the
                                                    // remaining steps come from the reminder controller,
                                                    // not the emitted settings.
                                                    achievementView.setAchievementChecked(achievementEnabled);
                                                    NotificationSettingsView workoutTimeView = this.presenter.view;
                                                    if (workoutTimeView == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                                        throw null;
                                                    } else {
                                                        // The application context comes from
                                                        // BaseApplication.instance, and checkNotNull fails
                                                        // fast if that instance is not set.
                                                        Application workoutApplication = BaseApplication.instance;
                                                        Intrinsics.checkNotNull(workoutApplication, "VelratoAppBase.instance");
                                                        Context workoutContext = workoutApplication.getApplicationContext();
                                                        // A null controller here stops the run before either
                                                        // reminder time is shown.
                                                        ReminderAlarmController workoutReminderController = this.presenter.reminderNotificationController;
                                                        if (workoutReminderController != null) {
                                                            // The workout time is read from the controller as a
                                                            // ReminderTime with separate hour and minute.
                                                            ReminderAlarmController.ReminderTime workoutReminderTime = workoutReminderController.getWorkoutReminderTime();
                                                            // The 24-hour choice follows the device setting at
                                                            // render time. For hour 18 and minute 30, the view
                                                            // gets 18:30 in 24-hour mode and 6:30pm otherwise.
                                                            workoutTimeView.setWorkoutReminderTime(this.presenter.formatTime(workoutReminderTime.getHour(), workoutReminderTime.getMinute(), DateFormat.is24HourFormat(workoutContext)));
                                                            NotificationSettingsView dailySummaryTimeView = this.presenter.view;
                                                            if (dailySummaryTimeView == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                throw null;
                                                            } else {
                                                                // The context is looked up again for the daily
                                                                // summary rather than reusing the workout one.
                                                                Application summaryApplication = BaseApplication.instance;
                                                                Intrinsics.checkNotNull(summaryApplication, "VelratoAppBase.instance");
                                                                Context summaryContext = summaryApplication.getApplicationContext();
                                                                ReminderAlarmController summaryReminderController = this.presenter.reminderNotificationController;
                                                                if (summaryReminderController != null) {
                                                                    // The daily summary time comes from its own getter
                                                                    // on the same controller.
                                                                    ReminderAlarmController.ReminderTime dailySummaryReminderTime = summaryReminderController.getDailySummaryReminderTime();
                                                                    // For hour 7 and minute 0, the label reads 7:00 in
                                                                    // 24-hour mode and 7:00am otherwise.
                                                                    dailySummaryTimeView.setDailySummaryTime(this.presenter.formatTime(dailySummaryReminderTime.getHour(), dailySummaryReminderTime.getMinute(), DateFormat.is24HourFormat(summaryContext)));
                                                                    // The loader is hidden only after all toggles and
                                                                    // both times are set, so any earlier exception
                                                                    // leaves it showing. getView throws the same
                                                                    // exception as the explicit checks when the view is
                                                                    // null.
                                                                    NotificationSettingsPresenter.getView(this.presenter).hideLoader();
                                                                    // The content appears only after every toggle and
                                                                    // both times are in place.
                                                                    NotificationSettingsPresenter.getView(this.presenter).showContent();
                                                                    // The model is needed only to decide section
                                                                    // visibility. A null model throws after the content
                                                                    // is already shown.
                                                                    NotificationSettingsModel model = this.presenter.model;
                                                                    if (model == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                        throw null;
                                                                    }
                                                                    // If either reminder activity name is set, the
                                                                    // workout section is shown; if both are null it is
                                                                    // hidden.
                                                                    if (model.hasScheduledReminder()) {
                                                                        NotificationSettingsView workoutSettingsView = this.presenter.view;
                                                                        if (workoutSettingsView != null) {
                                                                            workoutSettingsView.showWorkoutReminderSettings();
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        NotificationSettingsView workoutSettingsView = this.presenter.view;
                                                                        if (workoutSettingsView != null) {
                                                                            workoutSettingsView.hideWorkoutReminderSettings();
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                    // The model is fetched again, and
                                                                    // hasScheduledReminder is asked a second time for
                                                                    // the daily summary section.
                                                                    model = this.presenter.model;
                                                                    if (model == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("model");
                                                                        throw null;
                                                                    }
                                                                    // Both sections use the same test, so they end up
                                                                    // shown or hidden together unless the scheduler's
                                                                    // answer changes between the two calls.
                                                                    if (model.hasScheduledReminder()) {
                                                                        NotificationSettingsView summarySettingsView = this.presenter.view;
                                                                        if (summarySettingsView != null) {
                                                                            summarySettingsView.showDailySummarySettings();
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                    } else {
                                                                        NotificationSettingsView summarySettingsView = this.presenter.view;
                                                                        if (summarySettingsView != null) {
                                                                            summarySettingsView.hideDailySummarySettings();
                                                                        } else {
                                                                            Intrinsics.throwUninitializedPropertyAccessException("view");
                                                                            throw null;
                                                                        }
                                                                    }
                                                                } else {
                                                                    // A null controller at the daily summary step leaves
                                                                    // the workout time set, but the daily summary time
                                                                    // stays unset and the loader stays visible.
                                                                    Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
                                                                    throw null;
                                                                }
                                                            }
                                                        } else {
                                                            // A null controller at the workout step throws after
                                                            // all eleven toggles are set, before either reminder
                                                            // time is shown.
                                                            Intrinsics.throwUninitializedPropertyAccessException("reminderNotificationController");
                                                            throw null;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
