package heartrate.measure;

import app.core.BaseApplication;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.db.query.TestAppDatabase;
import app.deeplink.ActivityNavigator;
import server.standin.TestApi;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D1: the heart rate screen the navigator opens shows the zones' BPM ranges from the user's maximum heart rate. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasureScreenTest {
    private static void collect(View view, List<String> out) {
        if (view.getId() == R.id.range_bpm) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void zonesFollowTheMaximumHeartRate() {
        BaseApplication.preferences.prefs.edit().putString("profile.birthdate", "1990-01-01").putInt("profile.max_heart_rate", 200).apply();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openHeartRateMeasure(0L);

        HeartRateMeasureActivity screen = Robolectric.buildActivity(HeartRateMeasureActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> ranges = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), ranges);
        assertTrue(ranges.toString(), ranges.contains("< 100 BPM"));
        assertTrue(ranges.toString(), ranges.contains("100 - 120 BPM"));
    }
}
