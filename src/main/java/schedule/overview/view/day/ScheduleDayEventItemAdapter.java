/*
 * Shows one schedule day's classes as plain text rows. setEvents replaces the adapter's own list
 * and redraws. Each bind writes the start time and title, then hooks the tap to the listener
 * handed in by the day fragment.
 */
package schedule.overview.view.day;

import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.schedule.event.ScheduleEvent;

/** The classes of a schedule day: start time and title; a tap opens the class. */
public class ScheduleDayEventItemAdapter extends RecyclerView.Adapter<ScheduleDayEventItemAdapter.EventViewHolder> {
    private final ScheduleDayFragment.OnEventItemClickedListener listener;
    /**
     * The adapter owns this list; setEvents copies into it, so later changes to the caller's list
     * do not reach the rows.
     */
    private final List<ScheduleEvent> events = new ArrayList<>();

    public ScheduleDayEventItemAdapter(ScheduleDayFragment.OnEventItemClickedListener listener) {
        this.listener = listener;
    }

    public void setEvents(List<ScheduleEvent> newEvents) {
        events.clear();
        events.addAll(newEvents);
        // Redraws every row, with no diff.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A bare TextView built in code, with no layout to inflate.
        return new EventViewHolder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        ScheduleEvent event = events.get(position);
        TextView text = (TextView) holder.itemView;
        // DateFormat.getTimeFormat follows the device's 12- or 24-hour setting, so a class at half
        // past six reads "18:30  Yoga" on a 24-hour device.
        text.setText(DateFormat.getTimeFormat(text.getContext()).format(event.eventStart.getMillis()) + "  " + event.getTitle());
        // Set again on each bind, so a recycled row opens the event it shows now; with a null
        // listener a tap does nothing.
        text.setOnClickListener(view -> {
            if (listener != null) {
                listener.onEventItemClicked(event);
            }
        });
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    public static final class EventViewHolder extends RecyclerView.ViewHolder {
        public EventViewHolder(TextView view) {
            super(view);
        }
    }
}
