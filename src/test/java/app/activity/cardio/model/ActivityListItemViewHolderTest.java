/*
 * Inflates the activity list row layout in a bare Robolectric activity, binds a cardio model
 * through the view holder builder, and reads back the title and subtitle texts.
 */
package app.activity.cardio.model;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.activity.exerciselog.ExerciseLogEntry;
import app.res.strings.DrawableIds;
import app.resources.ids.ViewIds;
import app.workout.setunit.SetType;
import velrato.android.virtuagym.pro.ryu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An activity row of a list: title and a subtitle built from its stats. */
@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ActivityListItemViewHolderTest {

    @Test
    public void aRowWithStatsButNoKindShowsItsTitleAndNoSubtitle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Inflating with a FrameLayout parent and attachToRoot false applies the row's layout
        // parameters without adding the row to a parent.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_holder_activity_list_item, new FrameLayout(activity), false);
        // Only a few stats are set: the id, a 0 value, a count of 1, the REPS set type and the
        // text "x". As the test name says, no kind is given, and the subtitle is expected to stay
        // empty despite these stats.
        ExerciseLogEntry stats = new ExerciseLogEntry(1L, null, 0L, null, null, null, null, false, 0, null, null,
                null, null, null, null, null, 1, null, null, null, SetType.REPS, "x", null, null, null, false, null, false, false);

        new ActivityListItemViewHolderBuilder<>().build(view)
                .bind(new CardioModel(1L, "Run", DrawableIds.ic_activity_default_thumb_cardio, null, null, false, false, null, stats));

        assertEquals("Run", ((TextView) view.findViewById(ViewIds.title)).getText().toString());
        assertEquals("", ((TextView) view.findViewById(ViewIds.subtitle)).getText().toString());
    }
}
