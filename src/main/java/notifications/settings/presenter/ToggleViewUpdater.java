package notifications.settings.presenter;

import k1.p;
import k1.w.b.l;
import k1.w.c.j;

/**
 * Callback that shows or hides both reminder sections together, based on the flag given when it
 * was created.
 */
public final class ToggleViewUpdater extends j implements l {
    public final boolean enabled;
    public final NotificationSettingsPresenter presenter;

    public ToggleViewUpdater(NotificationSettingsPresenter notificationSettingsPresenter, boolean enabled) {
        super(1);
        this.presenter = notificationSettingsPresenter;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj) {
        // The flag is fixed at construction; the argument passed to invoke is ignored.
        if (this.enabled) {
            NotificationSettingsPresenter.getView(this.presenter).showWorkoutReminderSettings();
            NotificationSettingsPresenter.getView(this.presenter).showDailySummarySettings();
        } else {
            NotificationSettingsPresenter.getView(this.presenter).hideWorkoutReminderSettings();
            NotificationSettingsPresenter.getView(this.presenter).hideDailySummarySettings();
        }
        // Returns the library's unit value, as the function interface requires.
        return p.a;
    }
}
