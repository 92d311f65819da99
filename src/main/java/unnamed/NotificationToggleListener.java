/*
 * Switch listener shared by the notification toggles of a NotificationSettingsActivity: the
 * constructor index picks one setting, and the new checked state is written straight into the
 * presenter's NotificationSettingsModel. Most indexes map to a push notification type passed to
 * setPushSetting, while indexes 3, 4 and 5 call their own setters for workout reminders, daily
 * summary and vibration. Every case reads the model from the presenter when the toggle fires, so
 * the model must be set before the first change, or an UninitializedPropertyAccessException is
 * raised. Indexes outside 0 to 13 throw NullPointerException.
 */
package unnamed;

import android.widget.CompoundButton;

import app.usersettings.notifications.NotificationSettings;

import velrato.android.virtuagym.structure.presentation.screen.settings.notification.view.NotificationSettingsActivity;

import kotlin.jvm.internal.Intrinsics;

import notifications.settings.data.NotificationSettingsModel;

public final class NotificationToggleListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Selects the setting this listener writes; fixed at construction, valid range 0 to 13.
     */
    public final int index;
    /**
     * Must be a NotificationSettingsActivity, since each toggle casts it to reach its presenter.
     */
    public final Object target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Each case follows one pattern; for example, switching index 7 off calls
        // setPushSetting(PUSH_SOCIAL_LIKES, false) on the model.
        switch (this.index) {
            case 0: {
                // The model is fetched on each event, so later toggles pick up a model that has
                // been replaced on the presenter.
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 0 writes the new-follower push type with the switch's current checked
                    // state.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_NEW_FOLLOWER, isChecked);
                    return;
                } else {
                    // The Kotlin helper throws UninitializedPropertyAccessException naming model,
                    // so the throw null after it is never reached; the same holds in every case
                    // below.
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 1: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 1 stores the profile-reaction push preference.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_PROFILE_REACTION, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 2: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 2 stores the achievement push preference.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_ACHIEVEMENT, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 3: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 3 is not a push type: workout reminders have their own enabled flag on
                    // the model.
                    notificationSettingsModel.setWorkoutReminderEnabled(isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 4: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 4 toggles the daily summary through its own setter rather than through
                    // setPushSetting.
                    notificationSettingsModel.setDailySummaryEnabled(isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 5: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 5 sets whether pushes vibrate; like indexes 3 and 4, it bypasses
                    // setPushSetting.
                    notificationSettingsModel.setVibrateOnPush(isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 6: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 6 stores the schedule event booking push preference, the only push
                    // type here without SOCIAL in its name.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SCHEDULE_EVENT_BOOKING, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 7: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 7 stores the likes push preference.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_LIKES, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 8: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Indexes 8 to 11 cover the four comment push types: after a group message, a
                    // blog, a group comment and a blog comment.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_GROUP_MSG, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 9: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 9 handles comments following a blog.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_BLOG, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 10: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 10 handles comments following a group comment.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_GROUP_COMMENT, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 11: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 11 handles comments following a blog comment.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_COMMENT_AFTER_BLOG_COMMENT, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 12: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 12 stores the private message push preference.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_PRIVATE_MESSAGE, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            case 13: {
                NotificationSettingsModel notificationSettingsModel = ((NotificationSettingsActivity) this.target).getPresenter().model;
                if (notificationSettingsModel != null) {
                    // Index 13, the highest valid index, stores the new group message push
                    // preference.
                    notificationSettingsModel.setPushSetting(NotificationSettings.NotificationType.PUSH_SOCIAL_NEW_GROUP_MSG, isChecked);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
            }
            // An index outside 0 to 13 throws NullPointerException here, before the model is
            // touched.
            default:
                throw null;
        }
    }

    /**
     * The constructor only stores the index and target; nothing is checked until a toggle fires,
     * so a bad index or target type fails at that point.
     */
    public NotificationToggleListener(int index, Object target) {
        this.index = index;
        this.target = target;
    }
}
