/*
 * Fetches one exercise's heart rate data and turns it into a HeartRateSession. loadHeartRateData
 * builds a GET with createHeartRateUrl and parses the response with heartRateApi. It then
 * deserializes the first model's tracked device JSON with heartRateParser and adds the exercise's
 * duration and distance. requestStartTime is shared between the call and the mapper to log request
 * time and then parse time.
 */
package g.a.b.f.b.c.activityheartrate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.workout.model.DataUtils;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.android.common.structure.domain.api.activityheartrate.parser.ActivityHeartRateConfig;
import g.a.b.f.b.c.activityheartrate.request.ActivityHeartRateUrl;
import workout.exercise.ExerciseWrapper;
import workout.heartrate.HeartRateJsonConverter;
import workout.heartrate.HeartRateSession;
import workout.heartrate.HeartRateValue;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

import rx.Observable;
import rx.functions.Func1;

import java.util.List;

public class ActivityHeartRateRepository extends BarcodeRepository {

    public ActivityHeartRateConfig heartRateApi;

    public HeartRateJsonConverter heartRateParser;

    public long requestStartTime;

    @NonNull
    public ActivityHeartRateUrl createHeartRateUrl(Long activtyId) {
        return new ActivityHeartRateUrl(activtyId);
    }

    @Nullable
    public Observable<HeartRateSession> loadHeartRateData(ExerciseWrapper exerciseWrapper) throws IllegalArgumentException {
        // A null wrapper fails at once, before any Observable exists, not as an error inside the
        // stream.
        if (exerciseWrapper == null) {
            throw new IllegalArgumentException("Activity remote id cannot be null");
        }

        // Copied into finals so the anonymous mapper can still use them when it runs later.
        final Long durationMS =  exerciseWrapper.exercise.durationMs;
        final Long distanceMeters =  exerciseWrapper.exercise.distance;

        // Set when the chain is built, not at subscription, so the first logged time also counts
        // any delay before subscribing.
        requestStartTime = System.currentTimeMillis();
        return executeApiRequest(createHeartRateUrl(distanceMeters)).toObservable()
                .map(new ParserAction<>(heartRateApi))
                .map(new Func1<List<ActivityHeartRateJsonModel>, HeartRateSession>() {

                    @Override
                    public HeartRateSession call(List<ActivityHeartRateJsonModel> heartRateJsonModels) {
                        HeartRateSession output = null;
                        // A null or empty list emits null instead of a session.
                        if (heartRateJsonModels != null && !heartRateJsonModels.isEmpty()) {
                            // Only the first model is used; any further entries are ignored.
                            ActivityHeartRateJsonModel activityHeartRateJsonModel = heartRateJsonModels.get(0);
                            String jsonData = activityHeartRateJsonModel.trackedDeviceJsonData;

                            try {
                                Crashlytics.log("Request : time elasped : " + (System.currentTimeMillis() - requestStartTime) + "ms");
                                // Reset so that the second log measures deserialization alone.
                                requestStartTime = System.currentTimeMillis();

                                List<HeartRateValue> data = heartRateParser.deserialize(jsonData);

                                Crashlytics.log("Parsing Mapping : time elasped : " + (System.currentTimeMillis() - requestStartTime) + "ms");
                                output = new HeartRateSession(null, durationMS, distanceMeters, data, false);
                            } catch (Exception e) {
                                DataUtils.logException(e);
                            }
                        }
                        return output;
                    }
                });
    }

}
