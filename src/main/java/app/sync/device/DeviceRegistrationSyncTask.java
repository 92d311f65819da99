/*
 * Sends the stored device registration to the server and records the id the server returns. When
 * syncing is not allowed, or no registration token is stored, it completes with 0. With no stored
 * id it POSTs a new registration; otherwise it PUTs an update. A successful response is parsed for
 * result.device_registration_guid, which is stored, and the sync completes with 1. Failed
 * responses complete with 0, and request errors are logged through ErrorAction before completing
 * with 0 as well.
 */
package app.sync.device;

import android.text.TextUtils;

import app.core.BaseApplication;
import app.workout.model.DataUtils;
import app.data.rx.ErrorAction;
import app.fitness.activity.ActivityPair;
import app.timestamp.result.TimestampResult;
import app.reminder.ReminderScheduler;
import app.sync.task.SyncTask;

import com.crashlytics.android.Crashlytics;

import h2.i;

import org.json.JSONException;
import org.json.JSONObject;

import registration.api.DeviceRegistrationPost;
import registration.api.DeviceRegistrationPut;
import registration.request.DeviceRegistrationBody;
import registration.response.DeviceRegistrationResponse;

import rx.SingleSubscriber;
import rx.functions.Action1;

public class DeviceRegistrationSyncTask extends SyncTask {

    /**
     * Reads the current registration pair and stores the pair built from the server response.
     */
    public ReminderScheduler registrationRepository;
    /**
     * Provides the body mapper through its registration field and executes both the POST and the
     * PUT requests.
     */
    public DeviceRegistrationResponse registrationApi;

    @Override
    public i<Number> sync() {
        i.g_2<Number> syncSubscriber = new DeviceRegistrationSyncAction();
        return new i<>(syncSubscriber);
    }

    public class DeviceRegistrationSyncAction implements i.g_2<Number> {

        @Override
        public void call(final SingleSubscriber<? super Number> subscriber) {
            if (!BaseApplication.canSync()) {
                subscriber.onSuccess(0L);
                return;
            }
            // Going by the checks below, primaryName is the token to send, and a non-null
            // secondaryName selects an update instead of a new registration.
            ActivityPair activityPair = registrationRepository.getRegistration();
            if (activityPair.primaryName == null) {
                Crashlytics.log("returned DeviceRegistrationSyncTask, no registration token to sync");
                subscriber.onSuccess(0L);
                return;
            }
            Action1<TimestampResult> onRegistered = new Action1<TimestampResult>() {
                @Override
                public void call(TimestampResult timestampResult) {
                    // An unsuccessful response completes with zero.
                    if (timestampResult.isSuccessful()) {
                        // A malformed body, or a missing result or device_registration_guid key,
                        // throws JSONException, which is only logged; nothing is stored, yet the
                        // sync still completes with 1.
                        try {
                            JSONObject object = new JSONObject(timestampResult.responseText);
                            JSONObject result = object.getJSONObject("result");
                            String registrationId = result.getString("device_registration_guid");
                            ActivityPair syncRegistration = new ActivityPair(null, registrationId);
                            registrationRepository.store(syncRegistration);
                        } catch (JSONException e) {
                            DataUtils.logException(e);
                        }
                        subscriber.onSuccess(1L);
                    } else {
                        subscriber.onSuccess(0L);
                    }
                }
            };
            Action1<Throwable> onError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // A failed request is logged and then reported as a finished sync with count
                    // 0, not as an error.
                    new ErrorAction().call(throwable);
                    subscriber.onSuccess(0L);
                }
            };
            // No stored id means there is no earlier registration to update, so a new one is
            // POSTed.
            if (activityPair.secondaryName == null) {
                Crashlytics.log("DeviceRegistrationSyncTask executing POST");
                DeviceRegistrationResponse api = registrationApi;
                // POST and PUT send the same body mapped from the current pair; only the request
                // type differs.
                DeviceRegistrationBody body = api.registration.mapToUiModel(activityPair);
                DeviceRegistrationPost post = new DeviceRegistrationPost(body);
                api.executeApiRequest(post).a(onRegistered, onError);
            } else if (!TextUtils.isEmpty(activityPair.primaryName)) {
                Crashlytics.log("DeviceRegistrationSyncTask executing PUT");
                DeviceRegistrationResponse api = registrationApi;
                DeviceRegistrationBody body = api.registration.mapToUiModel(activityPair);
                DeviceRegistrationPut put = new DeviceRegistrationPut(body);
                api.executeApiRequest(put).a(onRegistered, onError);
            } else {
                subscriber.onSuccess(0L);
            }
        }
    }
}
