/*
 * Builds Rx chains that load and save a heart-rate exercise. Loading fetches an exercise wrapper,
 * falls back to a set loaded with history when none is found, and then fills in duration,
 * calories, origin and a fixed external id. Saving inserts a HeartRateSession and updates calories
 * together, and pushes the activity first when it has no duration. The inner Func1 classes are the
 * chain steps and read the outer instance's public fields, so every collaborator must be assigned
 * before any chain runs.
 */
package app.heartrate.session;

import androidx.annotation.Nullable;

import app.core.common.structure.domain.model.activity.provider.WorkoutSetProvider;
import g.a.b.f.b.c.activityheartrate.ActivityHeartRateRepository;
import app.activity.sync.ActivityRepository;
import app.coach.loader.ClientSyncRequestFactory;
import app.elritec.db.ElriTecDao;
import app.profile.store.UserProfile;
import app.units.Duration;
import app.workout.model.CountingOnSubscribe;
import app.fitness.units.Timestamp;
import app.activity.exerciselog.ExerciseLogEntry;
import device.model.DeviceModel;
import workout.exercise.CalorieCalculator;
import workout.exercise.CalorieUpdateUseCase;
import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseWrapper;
import workout.heartrate.HeartRateSession;
import workout.heartrate.HeartRateSessionMapper;
import workout.heartrate.HeartRateValue;

import h2.Observable;
import h2.s.e.ScalarSynchronousObservable;

import heartrate.session.HeartRateSessionQuery;

import java.util.Arrays;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class HeartRateSessionRepository {
    public ExerciseLoader sessionRepository;
    public HeartRateSessionMapper localStore;
    public ActivityHeartRateRepository cacheStore;
    public ClientSyncRequestFactory eventBus;
    public HeartRateSessionQuery apiService;
    public ElriTecDao messageBus;
    public UserProfile settings;
    public CalorieCalculator preparer;
    public CalorieUpdateUseCase sessionProcessor;
    public WorkoutSetProvider syncManager;
    public heartrate.session.HeartRateSessionRepository sessionWriter;
    public ActivityRepository fetcher;

    /**
     * exerciseId picks the exercise to load and someId is the id the fallback uses when none is
     * found. The fallback returns an Observable, and the completer then returns the same mutated
     * wrapper.
     */
    public Observable<ExerciseWrapper> loadSessionWithOrigin(long exerciseId, long someId, Duration config, DeviceModel.DeviceType deviceType) {
        ExerciseLogEntry.HealthSource origin = deviceType.getExternalOrigin();
        Observable<ExerciseWrapper> result = this.loadSession(exerciseId).a(new HeartRateSessionRepository.SessionFallback(someId)).b(new HeartRateSessionRepository.SessionCompleter(config, origin));
        return result;
    }

    @Nullable
    public Observable<ExerciseWrapper> loadSession(Long id) {
        // The load runs on the io scheduler; results are delivered through AndroidSchedulers.mainThread().
        Observable<ExerciseWrapper> result = this.sessionRepository.loadExercise(id.longValue()).b(Schedulers.io()).a(AndroidSchedulers.mainThread());
        return result;
    }

    public Observable<Integer> saveSession(ExerciseWrapper session, List<HeartRateValue> heartRateValues) {
        HeartRateSessionRepository.SessionBuilder function = new HeartRateSessionRepository.SessionBuilder(session, heartRateValues);
        Observable result;
        // Without a duration the activity is pushed first and its emission feeds SessionBuilder,
        // which casts it to Integer. Otherwise a single 0 starts the chain at once.
        if (session.exercise.durationMs == null) {
            result = fetcher.pushActivity(session.exercise).a(function);
        } else {
            Integer initial = 0;
            result = (new ScalarSynchronousObservable<>(initial)).a(function);
        }
        return result;
    }

    /**
     * Inserts the HeartRateSession it receives through sessionWriter, then maps the insert result
     * to chart entries built from that session's values.
     */
    public class SessionStore implements Func1 {
        public HeartRateSessionRepository repository = HeartRateSessionRepository.this;

        public SessionStore(SessionLoader presenter) {
        }

        @Override
        public Object call(Object workout) {
            HeartRateSession session = (HeartRateSession) workout;
            System.currentTimeMillis();
            Observable result = sessionWriter.insertSession(session).b(new SessionSyncFunc(this, session));
            return result;
        }
    }


    /**
     * Turns a list of heart-rate values straight into chart entries through localStore, with no
     * write on this path.
     */
    public class SessionListSaver implements Func1 {
        public SessionListSaver(SessionLoader presenter) {
        }

        @Override
        public Object call(Object heartRateValues) {
            List values = (List) heartRateValues;
            return localStore.toChartEntries(values);
        }
    }

    public class SessionBuilder implements Func1 {
        public ExerciseWrapper session;
        public List<HeartRateValue> items;

        public SessionBuilder(ExerciseWrapper session, List<HeartRateValue> items) {
            this.session = session;
            this.items = items;
        }

        @Override
        public Object call(Object idObject) {
            Integer identifier = (Integer) idObject;
            ExerciseLogEntry sessionExercise = this.session.exercise;
            // The new session takes the exercise's durationMs and distance, the given values, a
            // null first argument and true.
            HeartRateSession heartRateSession = new HeartRateSession(null, sessionExercise.durationMs, sessionExercise.distance, this.items, true);
            Observable sessionInserted = HeartRateSessionRepository.this.sessionWriter.insertSession(heartRateSession);
            Observable caloriesProcessed = HeartRateSessionRepository.this.sessionProcessor.updateCalories(this.session);
            // completes once both the stored session and the calorie update have emitted
            Observable result = new Observable(new CountingOnSubscribe(Arrays.asList(sessionInserted, caloriesProcessed)));
            return result;
        }
    }

    /**
     * sessionId is the id loaded with history when the main load emits null.
     */
    public class SessionFallback implements Func1 {
        public long sessionId;

        public SessionFallback(long exerciseId) {
            this.sessionId = exerciseId;
        }

        @Override
        public Object call(Object exerciseWrapper) {
            ExerciseWrapper existingActivity = (ExerciseWrapper) exerciseWrapper;
            Observable result;
            if (existingActivity == null) {
                long id = this.sessionId;
                // The history set is loaded at the current time and its duration is zeroed by
                // SessionTypeSetter. Results arrive on the main thread, like the main load's.
                result = syncManager.loadSetWithHistory(id, Timestamp.now()).b(new SessionTypeSetter(this)).a(AndroidSchedulers.mainThread());
            } else {
                result = new ScalarSynchronousObservable(existingActivity);
            }
            return result;
        }
    }

    public class SessionCompleter implements Func1 {
        public Duration config;
        public ExerciseLogEntry.HealthSource origin;

        public SessionCompleter(Duration config, ExerciseLogEntry.HealthSource origin) {
            this.config = config;
            this.origin = origin;
        }

        @Override
        public Object call(Object session) {
            // The wrapper is changed in place and returned. Duration is set from config, and the
            // calories for the profile's current weight are passed to removeSet. Origin and the
            // external id are then set, and refreshState runs after each change.
            ExerciseWrapper s = (ExerciseWrapper) session;
            s.setDuration(this.config);
            CalorieCalculator calculator = preparer;
            s.removeSet(calculator.caloriesBurnedAtWeight(s, calculator.profile.getCurrentWeight()));
            s.exercise.origin = origin;
            s.exercise.refreshState();
            ExerciseLogEntry sessionExercise = s.exercise;
            sessionExercise.externalId = "heart_rate";
            sessionExercise.refreshState();
            return s;
        }
    }
}
