/*
 * Scans a week's habit progress and finds the habits whose week goal or today's goal is newly
 * complete. For each one it records one dialog state and moves that habit's matching completion
 * timestamp to the end of the current week or day. The changed habits are saved asynchronously
 * through habitDataMapper, and a single dialog then lists every collected state. The activity and
 * habitDataMapper fields must be set before a call that finds something to report, or the call
 * throws.
 */
package habit.domain;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import app.fitness.units.Timestamp;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.habits.sync.HabitDataMapper;
import habits.domain.progress.Habit;
import habits.domain.progress.HabitDay;
import habits.domain.progress.HabitProgress;
import habits.domain.progress.HabitType;
import habits.presentation.dialog.HabitCompletedDialog;
import habits.presentation.dialog.HabitCompletedDialogState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class HabitCompletionNotifier {
    public FragmentActivity activity;
    public HabitDataMapper habitDataMapper;
    /**
     * Holds the asynchronous save subscriptions started by checkCompletedHabits.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void checkCompletedHabits(List<HabitProgress> habitWeekList) {
        Timestamp now;
        Timestamp now2;
        Intrinsics.checkParameterIsNotNull(habitWeekList, "habitWeekList");
        // Collects the habits whose completion timestamps were moved, so they can all be saved in
        // one saveAll call.
        List<Habit> mutableListOf = new ArrayList<>();
        ArrayList<HabitCompletedDialogState> arrayList = new ArrayList<>();
        for (HabitProgress habitProgress : habitWeekList) {
            HabitType type = habitProgress.getType();
            // A week is reported only while the progress is completed. If it is not, or the week
            // was already reported, control falls through to the day check.
            if (habitProgress.isCompleted()) {
                Timestamp timestampLatestWeekCompleted = habitProgress.getTimestampLatestWeekCompleted();
                now = Timestamp.now();
                // Passes only while the stored week timestamp lies before now. Setting it to the
                // end of the current week below keeps a later pass in the same week that reads the
                // saved value from reporting it again.
                if (timestampLatestWeekCompleted.toCalendar(timestampLatestWeekCompleted).before(timestampLatestWeekCompleted.toCalendar(now))) {
                    HabitCompletedDialogState weekState;
                    switch (type) {
                        case STEPS:
                            weekState = HabitCompletedDialogState.STEPS_WEEK;
                            break;
                        case CARDIO:
                            weekState = HabitCompletedDialogState.CARDIO_WEEK;
                            break;
                        case STRENGTH:
                            weekState = HabitCompletedDialogState.STRENGTH_WEEK;
                            break;
                        default:
                            // A HabitType outside STEPS, CARDIO and STRENGTH throws here and
                            // aborts the whole scan.
                            throw new NoWhenBranchMatchedException();
                    }
                    arrayList.add(weekState);
                    Habit habit = habitProgress.getHabit();
                    Timestamp now3 = Timestamp.now();
                    Intrinsics.checkExpressionValueIsNotNull(now3, "Timestamp.now()");
                    Timestamp endOfWeek = now3.endOfWeek();
                    Intrinsics.checkExpressionValueIsNotNull(endOfWeek, "Timestamp.now().endOfWeek");
                    habit.setTimestampLatestWeekCompleted(endOfWeek);
                    mutableListOf.add(habitProgress.getHabit());
                    // A newly completed week is reported instead of the day
                    continue;
                }
            }
            Timestamp timestampLatestDayCompleted = habitProgress.getTimestampLatestDayCompleted();
            now2 = Timestamp.now();
            // The same guard applies per day: after a report, the day timestamp is the end of
            // today, so today is not reported twice.
            if (timestampLatestDayCompleted.toCalendar(timestampLatestDayCompleted).before(timestampLatestDayCompleted.toCalendar(now2))) {
                List<HabitDay> days = habitProgress.getDays();
                HabitDay completedDay = null;
                // Takes the first day that is both today and completed. Without one, nothing is
                // recorded for this habit.
                for (HabitDay habitDay : days) {
                    if (habitDay.getDay().isToday() && habitDay.isCompleted()) {
                        completedDay = habitDay;
                        break;
                    }
                }
                if (completedDay != null) {
                    HabitCompletedDialogState dayState;
                    switch (type) {
                        case STEPS:
                            dayState = HabitCompletedDialogState.STEPS_DAY;
                            break;
                        case CARDIO:
                            dayState = HabitCompletedDialogState.CARDIO_DAY;
                            break;
                        case STRENGTH:
                            dayState = HabitCompletedDialogState.STRENGTH_DAY;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    arrayList.add(dayState);
                    Habit habit2 = habitProgress.getHabit();
                    Timestamp now4 = Timestamp.now();
                    Intrinsics.checkExpressionValueIsNotNull(now4, "Timestamp.now()");
                    Timestamp endOfDay = now4.endOfDay();
                    Intrinsics.checkExpressionValueIsNotNull(endOfDay, "Timestamp.now().endOfDay");
                    habit2.setTimestampLatestDayCompleted(endOfDay);
                    mutableListOf.add(habitProgress.getHabit());
                }
            }
        }
        // With no states collected, nothing is saved and no dialog appears, so the injected fields
        // are not needed on that path.
        if (!arrayList.isEmpty()) {
            HabitDataMapper habitDataMapper = this.habitDataMapper;
            if (habitDataMapper == null) {
                // Throws if the mapper was never injected.
                Intrinsics.throwUninitializedPropertyAccessException("habitDataMapper");
            }
            // The save runs on the IO schedulers and is not awaited. The dialog below is shown
            // while the save may still be running.
            Subscription subscribeDefault = ViewUtils.subscribeDefault(ViewUtils.applyIoSchedulers(habitDataMapper.saveAll(mutableListOf)));
            this.subscriptions.add(subscribeDefault);
            // The dialog receives the states in input order, at most one per habit. OK just
            // cancels it.
            DialogFragment newInstance = new HabitCompletedDialog(DialogCancelListener.INSTANCE, arrayList);
            FragmentActivity fragmentActivity = this.activity;
            if (fragmentActivity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }
            FragmentTransaction beginTransaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(beginTransaction, "activity.supportFragmentManager.beginTransaction()");
            newInstance.show(beginTransaction, "habit_completed");
        }
    }
}
