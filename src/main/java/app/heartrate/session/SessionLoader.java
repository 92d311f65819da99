/*
 * Takes a heart-rate session read from the database, which may be null, and yields chart entries.
 * A stored session's values are converted directly. When none is stored, the data is fetched from
 * one of two sources. With coaching enabled, the selected ElriTec is found and SessionPersister
 * loads from it. Otherwise cacheStore loads it. Both fetch branches end in SessionStore, which
 * inserts the fetched session before converting it.
 */
package app.heartrate.session;

import com.crashlytics.android.Crashlytics;

import h2.Observable;
import h2.s.e.ScalarSynchronousObservable;

import java.util.List;

import rx.functions.Func1;

import workout.exercise.ExerciseWrapper;
import workout.heartrate.HeartRateSession;

public class SessionLoader implements Func1 {
    public final HeartRateSessionRepository repository;
    public final ExerciseWrapper session;

    public SessionLoader(HeartRateSessionRepository repository, ExerciseWrapper session) {
        this.repository = repository;
        this.session = session;
    }

    @Override
    public Object call(Object heartRateSession) {
        HeartRateSession session = (HeartRateSession) heartRateSession;
        Observable result;

        if (session != null) {
            Crashlytics.log("Got heart rate session from db");
            List heartRateValues = session.heartRateValues;
            // Wraps the stored values in a single-value observable so this branch returns the same
            // type as the fetch branches.
            result = (new ScalarSynchronousObservable<>(heartRateValues)).b(repository.new SessionListSaver(null));
        } else {
            Crashlytics.log("Got heart rate session from api");
            Long id = this.session.exercise.distance;

            if (this.repository.settings.isCoachingEnabled()) {
                result = this.repository.messageBus.findSelected().a(new SessionPersister(this));
            } else {
                // The load is turned into a Single, then wrapped in an h2.Single through its
                // subscribe method, and the fetched session goes on to SessionStore.
                result = h2.Single.create(this.repository.cacheStore.loadHeartRateData(this.session).toSingle()::subscribe).a(this.repository.new SessionStore(null));
            }
        }

        return result;
    }
}
