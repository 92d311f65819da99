/*
 * Holds the heart rate values recorded for one activity, along with the ids linking them to it and
 * a dirty flag. The constructor turns ids of 0 or less into null. It then rejects, by logging and
 * throwing IllegalArgumentException, a session that has neither an activity id nor any values.
 * HeartRateSessionMapper relies on that exception to report bad rows.
 */
package workout.heartrate;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.workout.model.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Model class for holding a serie of heart rate values associated with an activity.
 */
public class HeartRateSession {

    @Nullable
    public final Long sessionId;

    @Nullable
    public Long localActivityId;
    @Nullable
    public Long remoteActivityId;
    public boolean dirty;

    @Nullable
    public List<HeartRateValue> heartRateValues;

    public HeartRateSession(@Nullable Long sessionId, @Nullable Long localActivityId, @Nullable Long remoteActivityId, @NonNull List<HeartRateValue> heartRateValues, boolean dirty) {
        super();
        // Normalizing here means a 0 id, as read from an empty numeric column, counts as absent in
        // the check below.
        this.sessionId = nullIfNonPositive(sessionId);
        this.localActivityId = nullIfNonPositive(localActivityId);
        this.remoteActivityId = nullIfNonPositive(remoteActivityId);
        this.heartRateValues = heartRateValues == null ? new ArrayList<HeartRateValue>() : heartRateValues;
        this.dirty = dirty;

        // The check needs either a local or a remote activity id, plus at least one value. A null
        // list has already become an empty one, so it fails too. The message comes from toString,
        // so the log shows the ids and the value count.
        if ((this.remoteActivityId == null && this.localActivityId == null) || this.heartRateValues.isEmpty()) {
            final IllegalArgumentException e = new IllegalArgumentException(toString());
            DataUtils.logException(e);
            throw e;
        }
    }

    /**
     * Zero and negative values become null, and null passes through. For example, -1 and 0 give
     * null, while 5 stays 5.
     */
    public final Long nullIfNonPositive(@Nullable Long value) {
        if (value != null && value <= 0) {
            value = null;
        }
        return value;
    }

    @Nullable
    public Long getSessionId() {
        return sessionId;
    }

    @Override
    @NonNull
    public String toString() {
        // The session id is left out of this text.
        return "activity remote id : " + remoteActivityId + " activity local id : " + localActivityId + " amount of heart rate values : " + heartRateValues.size() + " dirty : " + dirty;
    }
}
