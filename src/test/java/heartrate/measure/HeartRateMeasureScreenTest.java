package heartrate.measure;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.sync.SignIn;
import app.deeplink.ActivityNavigator;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateMeasureActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** D1: the heart rate screen the navigator opens shows the zones' BPM ranges from the user's maximum heart rate. */
@RunWith(RobolectricTestRunner.class)
public class HeartRateMeasureScreenTest {
    private RestServer server;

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

    @After
    public void tearDown() {
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test(timeout = 60_000)
    public void zonesFollowTheMaximumHeartRate() throws Exception {
        // Ann, 40 years old by the birthday the server holds, signs in: her estimated maximum is 208 - 0.7 * 40 = 180.
        server = TestApi.standIn();
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -40);
        born.add(Calendar.DAY_OF_YEAR, -10);
        TestApi.call(server, "PUT", "/v0/user", "{\"email\":\"ann@example.org\",\"password\":\"secret1\",\"firstname\":\"Ann\","
                + "\"birthday\":\"" + new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(born.getTime()) + "\"}");
        SignIn.login();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = host;
        navigator.openHeartRateMeasure(0L);

        HeartRateMeasureActivity screen = Robolectric.buildActivity(HeartRateMeasureActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> ranges = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), ranges);
        assertTrue(ranges.toString(), ranges.contains("< 90 BPM"));
        assertTrue(ranges.toString(), ranges.contains("90 - 108 BPM"));
    }
}
