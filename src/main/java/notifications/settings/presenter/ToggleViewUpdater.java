/*
 * Shows both reminder settings sections when built with enabled set to true and hides both
 * otherwise; the argument passed to invoke is ignored. Each view call goes through the presenter's
 * getView helper, so a missing view throws UninitializedPropertyAccessException.
 */
package notifications.settings.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleViewUpdater extends Lambda implements Function1 {
    public final boolean enabled;
    public final NotificationSettingsPresenter presenter;

    public ToggleViewUpdater(NotificationSettingsPresenter notificationSettingsPresenter, boolean enabled) {
        // Arity 1 matches the single argument of Function1.invoke.
        super(1);
        this.presenter = notificationSettingsPresenter;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object obj) {
        if (this.enabled) {
            NotificationSettingsPresenter.getView(this.presenter).showWorkoutReminderSettings();
            NotificationSettingsPresenter.getView(this.presenter).showDailySummarySettings();
        } else {
            NotificationSettingsPresenter.getView(this.presenter).hideWorkoutReminderSettings();
            NotificationSettingsPresenter.getView(this.presenter).hideDailySummarySettings();
        }
        // Returning Unit satisfies the Kotlin function type; the result carries no data.
        return Unit.INSTANCE;
    }
}
