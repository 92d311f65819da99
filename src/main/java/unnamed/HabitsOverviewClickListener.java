/*
 * Handles clicks on the habits overview screen by calling the presenter of the
 * HabitsOverviewActivity target. Cases 0 and 1 move the shown range by plus and minus seven days
 * through shiftDays. Case 2 logs the HABIT_OVERVIEW_EDIT event and then opens habit editing
 * through the presenter's habit navigator.
 */
package unnamed;

import android.view.View;

import app.habits.navigation.HabitNavigator;
import app.habits.overview.presenter.HabitsOverviewPresenter;
import app.analytics.AnalyticsTracker;
import app.tracking.events.AnalyticsActionEvent;
import app.workout.option.DisplayOption;
import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HabitsOverviewClickListener implements View.OnClickListener {
    /**
     * Chooses the branch; it is fixed at construction, and only 0, 1 and 2 are handled.
     */
    public final int caseIndex;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ((HabitsOverviewActivity) this.target).getPresenter().shiftDays(7);
                return;
            case 1:
                ((HabitsOverviewActivity) this.target).getPresenter().shiftDays(-7);
                return;
            case 2:
                HabitsOverviewPresenter habitsOverviewPresenter =
                        ((HabitsOverviewActivity) this.target).getPresenter();
                // The tracker is checked first, so the edit event is always logged before
                // navigation, and a null tracker throws before the navigator is read.
                AnalyticsTracker analyticsTracker = habitsOverviewPresenter.analyticsTracker;
                if (analyticsTracker != null) {
                    analyticsTracker.logEvent(new DisplayOption(AnalyticsActionEvent.HABIT_OVERVIEW_EDIT));

                    HabitNavigator habitNavigator = habitsOverviewPresenter.habitNavigator;
                    if (habitNavigator != null) {
                        habitNavigator.openEditHabits();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                    throw null;
                }
            // Any caseIndex other than 0, 1 or 2 throws a NullPointerException.
            default:
                throw null;
        }
    }

    public HabitsOverviewClickListener(int i,

                                       Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
