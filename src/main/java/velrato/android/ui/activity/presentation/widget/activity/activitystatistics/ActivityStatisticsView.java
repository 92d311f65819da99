/*
 * Counts the activities in a diary day's list items and sums their recorded time, then shows the
 * count and whole minutes as one line of text.
 */
package velrato.android.ui.activity.presentation.widget.activity.activitystatistics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import app.activity.diary.day.model.ActivityDiaryDayItem;
import app.activity.linked.LinkedActivitiesListItem;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.virtuagym.pro.ryu.R;

/** The statistics row under a diary day: how many activities the rows above hold, and their minutes. */
public class ActivityStatisticsView extends AppCompatTextView {

    public ActivityStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A plain diary item counts once, and a linked item counts each activity it holds; other item
     * types are skipped. Example: a 90 s item plus a linked item of 120 s and 30 s gives 3
     * activities and 240 s, shown as 4'.
     */
    public void setActivityStatistics(List<ListItem> items) {
        int count = 0;
        int seconds = 0;
        for (ListItem item : items) {
            if (item instanceof ActivityDiaryDayItem) {
                count++;
                seconds += durationOf((ActivityDiaryDayItem) item);
            } else if (item instanceof LinkedActivitiesListItem) {
                for (ActivityDiaryDayItem activity : ((LinkedActivitiesListItem) item).activities) {
                    count++;
                    seconds += durationOf(activity);
                }
            }
        }
        // Integer division floors, so 119 s shows as 0'.
        setText(getResources().getString(R.string.activities) + ": " + count + " | " + seconds / 60 + "'");
    }

    /**
     * An activity with no stats or no duration still counts, with 0 seconds.
     */
    private static int durationOf(ActivityDiaryDayItem item) {
        return item.activityStats != null && item.activityStats.duration != null ? item.activityStats.duration.totalSeconds() : 0;
    }
}
