package connection.overview.adapter;

import android.text.format.DateUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.profile.store.UserProfile;
import app.theme.color.ColorProvider;
import connection.list.model.ConnectionListItem;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** One connection row; the adapter binds an item into it and its clicks go to the listener. */
public class ConnectionViewHolder extends RecyclerView.ViewHolder {

    /** Receives the row's actions (the overview screen). */
    public interface ConnectionListener {
    }

    public final ConnectionListener listener;
    public ConnectionListItem item;
    public final Job pendingUpdate = JobKt.Job(null);
    public UserProfile userDetails;
    public ColorProvider accentColor;

    public ConnectionViewHolder(View itemView, ConnectionListener listener) {
        super(itemView);
        this.listener = listener;
        if (listener instanceof ConnectionOverviewView) {
            userDetails = ((ConnectionOverviewView) listener).activity.user;
            accentColor = ((ConnectionOverviewView) listener).activity.accentColor;
        }
    }

    public static ConnectionListItem getItem(ConnectionViewHolder holder) {
        return holder.item;
    }

    /** The last sync time relative to now, as the updated-at label shows it. */
    public String formatTime(long millis) {
        return DateUtils.getRelativeTimeSpanString(millis).toString();
    }
}
