/*
 * Handles a failed settings load. It hides the loader and both reminder sections, then shows a
 * reminder error only when the model reports a scheduled reminder activity. Every view use
 * re-reads presenter.view and throws UninitializedPropertyAccessException if it is null. So with
 * no view attached, nothing is hidden.
 */
package notifications.settings.presenter;

import kotlin.jvm.internal.Intrinsics;
import notifications.settings.data.NotificationSettingsModel;
import notifications.settings.view.NotificationSettingsView;

public final class SettingsErrorAction<T> implements rx.functions.Action1 {
    public final NotificationSettingsPresenter presenter;

    public SettingsErrorAction(NotificationSettingsPresenter notificationSettingsPresenter) {
        this.presenter = notificationSettingsPresenter;
    }

    @Override
    public void call(Object error) {
        NotificationSettingsView loaderView = this.presenter.view;
        if (loaderView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        } else {
            loaderView.hideLoader();
            // The view is fetched again from the presenter before each call, not cached from the
            // first check.
            NotificationSettingsView workoutSettingsView = this.presenter.view;
            if (workoutSettingsView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                workoutSettingsView.hideWorkoutReminderSettings();
                NotificationSettingsView summarySettingsView = this.presenter.view;
                if (summarySettingsView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                } else {
                    summarySettingsView.hideDailySummarySettings();
                    NotificationSettingsModel model = this.presenter.model;
                    if (model == null) {
                        // A null model throws only after the loader and both sections are already
                        // hidden.
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    // If both activity names from the scheduler are null, the screen ends with the
                    // sections hidden and no error message.
                    if (model.hasScheduledReminder()) {
                        NotificationSettingsView errorView = this.presenter.view;
                        if (errorView != null) {
                            errorView.showReminderError();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                    }
                }
            }
        }
    }
}
