package app.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.widget.card.progress.view.ProgressCard;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.progress.graphdetail.view.FitnessProgressTrackerDetailActivity;
import velrato.android.common.structure.presentation.progress.selector.view.MeltaToListItem;
import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ProgressCardJobsTest {

    /** A weight logged on its progress card is stored and shown on the card. */
    @Test
    public void loggedWeightIsStoredAndShownOnItsCard() throws Exception {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        storeDefinition("weight", "Weight");
        FragmentActivity screen = Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        ProgressCard card = waitForCard(screen);
        card.findViewById(R.id.log_value_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.findViewById(R.id.number_picker)).setText("82");
        dialog.findViewById(app.resources.ResourceIds.button_ok).performClick();
        for (int i = 0; i < 150 && !"82.0 kg".contentEquals(((TextView) card.findViewById(R.id.value)).getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        try (Cursor stored = db.rawQuery("SELECT value FROM meltato WHERE type = 'weight'", null)) {
            stored.moveToFirst();
            assertEquals(82f, stored.getFloat(0), 0.01f);
        }
        assertEquals("82.0 kg", ((TextView) card.findViewById(R.id.value)).getText().toString());
    }

    /** Tapping a progress card opens its metric's detail graph. */
    @Test
    public void cardTapOpensItsMetricsDetailGraph() throws Exception {
        storeDefinition("weight", "Weight");
        FragmentActivity screen = Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        waitForCard(screen).performClick();

        android.content.Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(FitnessProgressTrackerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("weight", detail.getStringExtra("extra_metric_type"));
    }

    /** "Add graphs" opens the metrics selector on the stored selection; its search offers only the metrics not selected. */
    @Test
    public void addGraphsOpensTheSelectorOnTheStoredSelection() throws Exception {
        storeDefinition("weight", "Weight");
        storeDefinition("bmi", "BMI");
        FragmentActivity screen = Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        shadowOf(screen).clickMenuItem(R.id.menu_add_graphs);
        android.content.Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProgressMetricsSelectorActivity.class.getName(), opened.getComponent().getClassName());

        ProgressMetricsSelectorActivity selector = Robolectric.buildActivity(ProgressMetricsSelectorActivity.class, opened).setup().get();
        for (int i = 0; i < 150 && selector.getAllItems().isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, selector.getAllItems().size());
        assertEquals("weight", ((MeltaToListItem) selector.getAllItems().get(0)).getDefinition().key);
        selector.findViewById(R.id.fab_search).performClick();
        androidx.recyclerview.widget.RecyclerView search = selector.findViewById(R.id.search_list);
        assertEquals(1, search.getAdapter().getItemCount());
    }

    private static void storeDefinition(String type, String name) {
        ContentValues definition = new ContentValues();
        definition.put("type", type);
        definition.put("name", name);
        definition.put("unit_type", 1);
        definition.put("unit_metric", "kg");
        definition.put("unit_imperial", "lbs");
        definition.put("increment", 0.1f);
        definition.put("max", 300);
        ViewUtils.getInstance().getDatabase().insert("bodymetricdef", null, definition);
    }

    private static android.widget.EditText editText(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = editText(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static ProgressCard waitForCard(FragmentActivity screen) throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View view = screen.findViewById(R.id.container);
            if (view instanceof android.view.ViewGroup && ((android.view.ViewGroup) view).getChildCount() > 0) {
                ProgressCard card = (ProgressCard) ((android.view.ViewGroup) view).getChildAt(0);
                if ("Weight".contentEquals(((TextView) card.findViewById(R.id.card_title)).getText())) {
                    return card;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no progress card");
    }
}
