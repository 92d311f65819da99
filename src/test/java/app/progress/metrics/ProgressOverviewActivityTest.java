package app.progress.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.Spinner;

import app.db.query.TestAppDatabase;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** P1: the progress overview hosts the progress cards page, whose spinner offers the time frames the cards follow. */
@RunWith(RobolectricTestRunner.class)
public class ProgressOverviewActivityTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        Virtuagym.database = null;
        TestAppDatabase.uninstall();
    }

    @Test
    public void showsTheProgressPageWithItsTimeFrames() {
        db = TestAppDatabase.install();

        ProgressOverviewActivity activity = Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        ProgressMetricsFragment page = (ProgressMetricsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content);
        Spinner timeFrames = page.requireView().findViewById(R.id.content_type_selector);
        // One month, three months, one year, all time.
        assertEquals(4, timeFrames.getAdapter().getCount());
        assertTrue(page.presenter.getTimeFrameSelector().getTimeFrameNames().contains((String) timeFrames.getSelectedItem()));
    }
}
