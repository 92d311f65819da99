/*
 * Turns a tap on a calendar day cell into a daySelected event carrying that cell's day. Before
 * publishing, it requires the holder's bus and day to both be set, and throws an
 * uninitialized-property exception otherwise.
 */
package app.activity.calendar.page.view;

import android.view.View;

import app.fitness.units.Timestamp;
import app.activity.calendar.page.DayPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class DayClickListener implements View.OnClickListener {
    public final DayViewHolder holder;

    public DayClickListener(DayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DayViewHolder holder = this.holder;
        // The bus is only checked here and not used; the event goes out through the static
        // DayPresenter.Events channel.
        if (holder.bus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bus");
            throw null;
        }
        Timestamp day = holder.day;
        if (day == null) {
            Intrinsics.throwUninitializedPropertyAccessException("day");
            throw null;
        }
        DayPresenter.Events.daySelected.publish(day);
    }
}
