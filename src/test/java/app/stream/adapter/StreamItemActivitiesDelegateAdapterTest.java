/*
 * Builds a stream post with four done activities, binds it through the activities delegate adapter
 * and checks the rows, their subtitles and the "more" line. The card is inflated with a plain
 * AppCompat activity as its context. The global database helper points at an empty database and is
 * cleared in teardown.
 */
package app.stream.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.db.helper.ClubDatabaseHelper;
import app.rentator.db.RentaTor;
import app.stream.model.StreamItem;
import velrato.android.common.structure.domain.api.rentator.jsonmodel.ActivityPreview;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A stream post of done activities: up to three rows (cardio by duration, strength by sets) and a "more" line. */
@RunWith(RobolectricTestRunner.class)
public class StreamItemActivitiesDelegateAdapterTest {

    @After
    public void reset() {
        // The helper is static; clearing it keeps this test's database out of the next test.
        Virtuagym.database = null;
    }

    /**
     * Builds a preview from the given name, type, reps and duration, with no thumbnail.
     */
    private static ActivityPreview activity(String name, String type, String reps, int duration) {
        ActivityPreview preview = new ActivityPreview();
        preview.name = name;
        preview.activityType = type;
        preview.reps = reps;
        preview.duration = duration;
        preview.thumbnail = null;
        return preview;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFirstThreeActivitiesAndCountsTheRest() {
        Context context = RuntimeEnvironment.getApplication();
        // The component opens the database when built; the card reads none of it.
        Virtuagym.database = new ClubDatabaseHelper(context, "stream_activities.db") {
            @Override
            public SQLiteDatabase getWritableDatabase() {
                // SQLiteDatabase.create(null) returns a new, empty, memory-backed database on each
                // call.
                return SQLiteDatabase.create(null);
            }
        };
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Lets views inflated from this context resolve AppCompat theme attributes.
        screen.setTheme(androidx.appcompat.R.style.Theme_AppCompat);

        List<ActivityPreview> done = new ArrayList<>();
        done.add(activity("Run", "cardio", null, 600));
        // Reps form a comma-separated string; "10,8,6," counts as 3 sets, so the trailing comma
        // adds none.
        done.add(activity("Squat", "strength", "10,8,6,", 0));
        // An empty reps string counts as 0 sets.
        done.add(activity("Plank", "strength", "", 0));
        // The fourth activity gets no row and is counted in the "more" line instead.
        done.add(activity("Bike", "cardio", null, 300));
        RentaTor post = new RentaTor(1, 11, RentaTor.PostType.UNKNOWN, true, "", 7, "Ann", 0, 0, false, 1700000000,
                "Workout done", 11, 0, true, "", "", "", "", "", "", "", "", "", "", done,
                "", 0, "", "", 0, 0, 0, false);
        StreamItemActivitiesDelegateAdapter adapter = new StreamItemActivitiesDelegateAdapter();
        FrameLayout parent = new FrameLayout(screen);
        // The holder is created and bound directly, without a RecyclerView.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent);
        adapter.onBindViewHolder(holder, new StreamItem(post));

        ViewGroup rows = holder.itemView.findViewById(R.id.done_activities_list);
        assertEquals(3, rows.getChildCount());
        assertEquals("Run", text(rows.getChildAt(0), R.id.activity_name));
        // Run is cardio, so its subtitle comes from its duration of 600 followed by a space, not
        // from reps.
        assertEquals(w1.a.b.b.g.e.a(screen.getResources(), 600) + " ", text(rows.getChildAt(0), R.id.subtitle));
        assertEquals("3 sets", text(rows.getChildAt(1), R.id.subtitle));
        assertEquals("0 sets", text(rows.getChildAt(2), R.id.subtitle));
        // Four activities minus three rows leaves 1, passed to the string as text.
        assertEquals(screen.getString(R.string.social_update_more_activities, "1"), text(holder.itemView, R.id.more_activities_text));
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.more_activities_holder).getVisibility());
    }
}
