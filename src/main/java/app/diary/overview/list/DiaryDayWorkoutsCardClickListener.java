package app.diary.overview.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tap on a day's workouts card: the listener of the adapter that bound the card opens that day. */
public final class DiaryDayWorkoutsCardClickListener implements Function1<View, Unit> {
    public final DiaryDayWorkoutsDelegateAdapter.ViewHolder holder;

    public DiaryDayWorkoutsCardClickListener(DiaryDayWorkoutsDelegateAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(View view) {
        ((DiaryAdapter) ((RecyclerView) holder.itemView.getParent()).getAdapter()).listener.onDayWorkoutsClicked(holder.item);
        return Unit.INSTANCE;
    }
}
