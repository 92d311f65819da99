/*
 * Opens a Fat detail screen that lists two logged values. It selects rows by long-click and click,
 * then checks modify mode and the edit item of the action mode. fatDetailWithTwoValues() stores a
 * second value on the server two days before today's value. It opens the detail through
 * ProgressJobsTest, then lays out the list until both rows exist.
 */
package app.progress.graphdetail.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.progress.ProgressJobsTest;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Selecting values starts modify mode; editing is offered only while one value is selected. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTrackerDetailPresenterTest {

    @Test
    public void editingIsOfferedForOneSelectedValueOnly() throws Exception {
        FitnessProgressTrackerDetailActivity screen = fatDetailWithTwoValues();
        RecyclerView list = screen.findViewById(R.id.list);

        // A long click on the first row starts modify mode with that row selected, so editing is
        // offered.
        list.getChildAt(0).performLongClick();
        assertTrue(screen.isModifyMode());
        assertTrue(screen.editSyveVioActionMode.getMenu().findItem(R.id.menu_edit).isVisible());

        // In modify mode a plain click adds the second row to the selection; with two selected,
        // the edit item is hidden.
        list.getChildAt(1).performClick();
        assertFalse(screen.editSyveVioActionMode.getMenu().findItem(R.id.menu_edit).isVisible());
    }

    @Test
    public void deselectingTheLastValueLeavesModifyMode() throws Exception {
        FitnessProgressTrackerDetailActivity screen = fatDetailWithTwoValues();
        RecyclerView list = screen.findViewById(R.id.list);

        list.getChildAt(0).performLongClick();
        assertTrue(screen.isModifyMode());

        // Clicking the only selected row deselects it, and an empty selection ends modify mode.
        list.getChildAt(0).performClick();
        assertFalse(screen.isModifyMode());
    }

    /** A member keeps one value of a metric a day: this one two days ago, beside today's; the detail lists both. */
    private static FitnessProgressTrackerDetailActivity fatDetailWithTwoValues() throws Exception {
        // Server timestamps are in seconds, so 2 × 86400 puts this value two days before today's.
        long before = System.currentTimeMillis() / 1000 - 2 * 86400;
        // The extra path and body pair adds value id 2 of 22 % beside the default value id 1.
        ProgressJobsTest.memberWithMetrics("/v0/syvevio/2", "{\"id\":2,\"user_id\":100,\"timestamp\":" + before + ",\"timestamp_edit\":" + before
                + ",\"type\":\"fat\",\"value\":22,\"unit\":\"%\",\"deleted\":0}");
        FitnessProgressTrackerDetailActivity screen = (FitnessProgressTrackerDetailActivity) ProgressJobsTest.detail("Fat");
        RecyclerView list = screen.findViewById(R.id.list);
        // Polls up to 150 times at 100 ms, about 15 s, measuring and laying out the list on each
        // pass, because RecyclerView creates children only during layout.
        for (int i = 0; i < 150 && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
        }
        return screen;
    }
}
