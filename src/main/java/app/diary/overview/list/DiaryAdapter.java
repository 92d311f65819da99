/*
 * ListAdapter2 finds the delegate for each row through the view-type map that getDelegates
 * returns. The constructor fills that map once, with one entry for each type in DiaryItemTypes. A
 * single DayDelegate serves the three text-only types, while dividers and workout cards have their
 * own delegates. Card taps reach the public listener field: DiaryDayWorkoutsCardClickListener
 * reads it through the RecyclerView's adapter.
 */
package app.diary.overview.list;

import android.text.format.DateUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.adapter.ItemDelegate;
import app.common.adapter.ListAdapter2;
import app.diary.items.DiaryDayItem;
import app.diary.items.DiaryDayWorkoutsItem;
import app.diary.items.DiaryItemTypes;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.pro.ryu.R;

/**
 * The diary overview's list: month dividers, each day's title and cards (or the note that it holds
 * no activities) and the footer; a card tap goes to the listener.
 */
public class DiaryAdapter extends ListAdapter2 {
    public final Listener listener;
    /**
     * Keyed by view type and filled only in the constructor; getDelegates returns this same
     * instance each time.
     */
    private final SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public DiaryAdapter(Listener listener) {
        this.listener = listener;
        // One instance can serve three types because its bind step branches on the row's view
        // type.
        DayDelegate dayDelegate = new DayDelegate();
        delegates.put(DiaryItemTypes.DAY_TITLE, dayDelegate);
        delegates.put(DiaryItemTypes.NO_ACTIVITIES, dayDelegate);
        delegates.put(DiaryItemTypes.FOOTER, dayDelegate);
        delegates.put(DiaryItemTypes.MONTH_DIVIDER, new DiaryMonthDividerDelegateAdapter());
        delegates.put(DiaryItemTypes.DAY_WORKOUTS, new DiaryDayWorkoutsDelegateAdapter(listener));
    }

    @Override
    public SparseArray<ItemDelegate> getDelegates() {
        return delegates;
    }

    public ListItem getItem(int position) {
        // An out-of-range position, such as RecyclerView.NO_POSITION (-1), yields null instead of
        // throwing, so callers must check the result.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public interface Listener {
        void onDayWorkoutsClicked(DiaryDayWorkoutsItem item);
    }

    /** A day's title (its date), the note under a day without activities, or the empty footer. */
    static final class DayDelegate implements ItemDelegate {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            View view = ViewUtils.inflate(parent, R.layout.view_holder_diary_day, false, 2);
            // An empty anonymous subclass because RecyclerView.ViewHolder is abstract; the bind
            // step finds the title view again on each bind.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, ListItem item) {
            TextView title = holder.itemView.findViewById(ViewIds.title);
            if (item.getViewType() == DiaryItemTypes.DAY_TITLE) {
                // The cast holds for the rows DiaryItemFactory makes, where every DAY_TITLE row is
                // a DiaryDayItem.
                long millis = ((DiaryDayItem) item).date().getMillis();
                // Shows the weekday and the date in the device locale's format.
                title.setText(DateUtils.formatDateTime(holder.itemView.getContext(), millis,
                        DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_DATE));
            } else if (item.getViewType() == DiaryItemTypes.NO_ACTIVITIES) {
                title.setText(R.string.activitylist_no_activities);
            } else {
                // The footer's text must be cleared because holders are reused across the three
                // types, and a title or note left from an earlier row would otherwise stay
                // visible.
                title.setText("");
            }
        }
    }
}
