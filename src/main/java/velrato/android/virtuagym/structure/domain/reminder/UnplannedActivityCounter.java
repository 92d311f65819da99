/*
 * Counts how many of today's activities are not done yet. If there is at least one, it asks
 * AlarmReceiver to post a workout reminder with that count; otherwise it only logs.
 */
package velrato.android.virtuagym.structure.domain.reminder;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.model.activity.Activity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passed as a one-argument success callback for findAllForToday, so it runs on the io thread.
 */
public final class UnplannedActivityCounter extends Lambda implements Function1 {
    public final AlarmReceiver receiver;

    public UnplannedActivityCounter(AlarmReceiver alarmReceiver) {
        super(1);
        this.receiver = alarmReceiver;
    }

    @Override
    public Object invoke(Object object) {
        List list = (List) object;
        // A null list is rejected with an exception instead of counting zero.
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "activities");
            throw null;
        }
        int n = 0;
        // Only the done flag counts. For example, [done, not done, not done] gives 2.
        for (Activity activity : (List<Activity>) list) {
            if (!activity.done) {
                n++;
            }
        }
        // With zero unfinished activities, which includes an empty day, no notification is posted.
        if (n > 0) {
            AlarmReceiver.sendWorkoutReminderNotification(this.receiver, n);
        } else {
            Crashlytics.log("handleWorkoutReminderRequest: no activities planned!");
        }
        return Unit.INSTANCE;
    }
}
