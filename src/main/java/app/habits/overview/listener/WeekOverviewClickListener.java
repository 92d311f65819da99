/*
 * Handles a tap on the habits week overview widget by fetching the widget's presenter, logging an
 * analytics event and then navigating. If the presenter holds loaded items, the tap logs an
 * active-card event and opens the habits screen. If the list is empty, it logs an inactive-card
 * event and opens habit setup. The presenter's analytics and navigator fields must both be set
 * before the first tap.
 */
package app.habits.overview.listener;

import android.view.View;

import app.habits.navigation.HabitNavigator;
import app.habits.overview.presenter2.HabitsWeekOverviewPresenter;
import app.analytics.AnalyticsTracker;
import app.workout.option.DisplayOption;
import app.tracking.events.AnalyticsActionEvent;

import velrato.android.habits.presentation.widget.habitsweekoverview.view.HabitsWeekOverviewWidget;

import kotlin.jvm.internal.Intrinsics;

public final class WeekOverviewClickListener implements View.OnClickListener {
    public final HabitsWeekOverviewWidget widget;

    public WeekOverviewClickListener(HabitsWeekOverviewWidget habitsWeekOverviewWidget) {
        this.widget = habitsWeekOverviewWidget;
    }

    @Override
    public final void onClick(View view) {
        HabitsWeekOverviewPresenter presenter = this.widget.getPresenter();
        // The items come from the presenter's most recent load. An empty list selects the setup
        // path.
        if (!presenter.items.isEmpty()) {
            AnalyticsTracker analyticsTracker = presenter.firebaseAnalyticsInteractor;
            if (analyticsTracker != null) {
                // The event is logged before the navigator is checked, so a tap with no navigator
                // still records the event before throwing.
                analyticsTracker.logEvent(new DisplayOption(AnalyticsActionEvent.HABITS_CARD_ACTIVE));
                HabitNavigator habitNavigator = presenter.navigator;
                if (habitNavigator != null) {
                    habitNavigator.openHabits();
                } else {
                    // This call always throws for an unset late-initialised property, so the
                    // following throw is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                throw null;
            }
        } else {
            AnalyticsTracker analyticsTracker2 = presenter.firebaseAnalyticsInteractor;
            if (analyticsTracker2 != null) {
                analyticsTracker2.logEvent(new DisplayOption(AnalyticsActionEvent.HABITS_CARD_INACTIVE));
                HabitNavigator habitNavigator2 = presenter.navigator;
                if (habitNavigator2 != null) {
                    habitNavigator2.openHabitSetup();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
                throw null;
            }
        }
    }
}
