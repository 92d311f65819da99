package app.feature.notifications;

import app.db.query.task.CountTask;

import h2.i;

// Written for this build: the stored push notifications, as the clean-up clears them.
public class NotificationRepository {

    /** Deletes every stored notification; emits how many were deleted. */
    public i<Integer> clear() {
        return new CountTask() {
            @Override
            public int countRows() {
                return database.delete("notification", null, null);
            }
        }.toObservable();
    }
}
