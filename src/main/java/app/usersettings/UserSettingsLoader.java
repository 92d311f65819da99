/*
 * Runs the user settings sync in one direction per run. If a positive last-modified time is
 * stored, the sender pushes local settings; otherwise the uploader fetches settings and saves
 * them. Both paths report to the same subscriber through a timed action and an API error handler.
 * The sender and uploader fields must be assigned before a sync starts.
 */
package app.usersettings;

import app.sync.ApiErrorHandler;
import app.sync.TimedAction;
import app.sync.task.SyncTask;
import app.core.BaseApplication;

import h2.i;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public class UserSettingsLoader extends SyncTask {


    public UserSettingsSender sender;
    public UserSettingsUploader uploader;

    @Override
    public i<Number> createSyncObservable() {
        i.g_2<Number> sync = new SyncCallback();
        return new i<>(sync);
    }

    public class SyncCallback implements i.g_2<Number> {

        private SyncCallback() {
        }

        @Override
        public void call(SingleSubscriber<? super Number> subscriber) {
            TimedAction<Number> syncTimedAction = new TimedAction<Number>(subscriber, "user settings sync task finished");
            ApiErrorHandler apiErrorHandler = new ApiErrorHandler(subscriber);

            i<Number> settingsObservable;
            // A missing key reads as 0, so a fresh install takes the fetch path.
            if (BaseApplication.preferences.getLong("usersettings.lastmodified", 0L) > 0L) {
                // first send data up, if any
                settingsObservable = new i<>(sender);
            } else {
                // no local changes to sync, so download fresh data
                settingsObservable = new i<>(uploader);
            }
            settingsObservable
                    .b(Schedulers.io())
                    .a(Schedulers.io())
                    .a(syncTimedAction, apiErrorHandler);
        }
    }
}
