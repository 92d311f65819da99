/*
 * Action1 that ignores the emitted Unit and, on each emission, tells the held ClubWebSchedule that
 * its back stack was popped.
 */
package app.schedule.callback;

import rx.functions.Action1;

import velrato.android.virtuagym.structure.presentation.screen.schedule.webview.ClubWebSchedule;

import kotlin.Unit;

public final class ClubWebScheduleCallback<T> implements Action1 {
    public final ClubWebSchedule schedule;

    @Override
    public void call(Object obj) {
        Unit unit = (Unit) obj;
        schedule.onBackStackPopped();
    }

    public ClubWebScheduleCallback(ClubWebSchedule schedule) {
        this.schedule = schedule;
    }
}
