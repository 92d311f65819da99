/*
 * Forwards a click on one event row to the day fragment's listener, together with the event
 * captured at construction.
 */
package schedule.overview.view.day;

import android.view.View;

import app.schedule.event.ScheduleEvent;

public final class EventClickListener implements View.OnClickListener {
    public final ScheduleDayFragment.OnEventItemClickedListener listener;
    public final ScheduleEvent item;

    public EventClickListener(ScheduleDayFragment.OnEventItemClickedListener onEventItemClickedListener, ScheduleEvent scheduleEvent) {
        this.listener = onEventItemClickedListener;
        this.item = scheduleEvent;
    }

    @Override
    public final void onClick(View view) {
        ScheduleDayFragment.OnEventItemClickedListener onEventItemClickedListener = this.listener;
        // With a null listener the click does nothing.
        if (onEventItemClickedListener != null) {
            onEventItemClickedListener.onEventItemClicked(this.item);
        }
    }
}
