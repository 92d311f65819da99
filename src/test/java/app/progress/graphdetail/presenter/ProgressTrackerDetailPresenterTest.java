package app.progress.graphdetail.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Selecting values starts modify mode; editing is offered only while one value is selected. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTrackerDetailPresenterTest {

    @Test
    public void editingIsOfferedForOneSelectedValueOnly() throws Exception {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ContentValues definition = new ContentValues();
        definition.put("type", "weight");
        definition.put("name", "Weight");
        definition.put("unit_type", 1);
        definition.put("unit_metric", "kg");
        definition.put("increment", 0.1f);
        db.insert("bodymetricdef", null, definition);
        for (float value : new float[]{70f, 71f}) {
            ContentValues row = new ContentValues();
            row.put("user_id", BaseApplication.preferences.getUserId());
            row.put("type", "weight");
            row.put("value", value);
            row.put("unit", "kg");
            row.put("timestamp", System.currentTimeMillis() - (long) value * 60_000L);
            row.put("deleted", 0);
            db.insert("meltato", null, row);
        }
        FitnessProgressTrackerDetailActivity screen = Robolectric.buildActivity(FitnessProgressTrackerDetailActivity.class,
                FitnessProgressTrackerDetailActivity.companion.newIntent(RuntimeEnvironment.getApplication(), "weight")).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        for (int i = 0; i < 150 && list.getChildCount() < 2; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
        }

        list.getChildAt(0).performLongClick();
        assertTrue(screen.isModifyMode());
        assertTrue(screen.editSyveVioActionMode.getMenu().findItem(R.id.menu_edit).isVisible());

        list.getChildAt(1).performClick();
        assertFalse(screen.editSyveVioActionMode.getMenu().findItem(R.id.menu_edit).isVisible());
    }
}
