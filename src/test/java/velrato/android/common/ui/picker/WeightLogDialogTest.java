package velrato.android.common.ui.picker;

import static app.activity.diary.TrainingDay.await;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.dialog2.UnitInputDialog;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;

/** The weight metric's detail logs a typed body weight of 80.5 kg as typed, and its picker shows it so again. */
@RunWith(RobolectricTestRunner.class)
public class WeightLogDialogTest {

    @Test
    public void aTypedBodyWeightIsLoggedAndShownAsTyped() throws Exception {
        SignedIn.member(TestApi.standIn());
        // The weight metric as the metric definitions download stores it.
        ContentValues weight = new ContentValues();
        weight.put("type", "weight");
        weight.put("name", "Weight");
        weight.put("unit_type", 1);
        weight.put("unit_metric", "kg");
        weight.put("unit_imperial", "lbs");
        weight.put("increment", 0.1f);
        weight.put("max", 300);
        ViewUtils.getInstance().getDatabase().insert("bodymetricdef", null, weight);
        Activity overview = Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        await(() -> ((ViewGroup) overview.findViewById(R.id.container)).getChildCount() > 0);
        // The weight card opens the metric's detail, whose add button logs a value.
        ((ViewGroup) overview.findViewById(R.id.container)).getChildAt(0).performClick();
        Activity detail = app.activity.diary.TrainingDay.next(overview);

        UnitInputDialog log = logDialog(detail);
        log.numberPicker.editText.setText("80.5");
        log.okButton.performClick();
        await(() -> "80.5".equals(stored()));

        assertEquals("80.5 kg", logDialog(detail).numberPicker.editText.getText().toString());
    }

    private static UnitInputDialog logDialog(Activity detail) throws Exception {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // The button logs once the metric's values are loaded; it takes no second tap within half a second.
        await(() -> {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            detail.findViewById(R.id.fab_add).performClick();
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof UnitInputDialog;
        });
        return (UnitInputDialog) ShadowDialog.getLatestDialog();
    }

    private static String stored() {
        try (Cursor row = ViewUtils.getInstance().getDatabase().rawQuery("SELECT value FROM meltato WHERE type = 'weight' AND deleted = 0", null)) {
            return row.moveToFirst() ? row.getString(0) : "";
        }
    }
}
