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
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ProgressValueLogTest {

    /** A weight logged on its progress card is stored and shown on the card. */
    @Test
    public void loggedWeightIsStoredAndShownOnItsCard() throws Exception {
        SQLiteDatabase db = ViewUtils.getInstance().getDatabase();
        ContentValues weight = new ContentValues();
        weight.put("type", "weight");
        weight.put("name", "Weight");
        weight.put("unit_type", 1);
        weight.put("unit_metric", "kg");
        weight.put("unit_imperial", "lbs");
        weight.put("increment", 0.1f);
        weight.put("max", 300);
        db.insert("bodymetricdef", null, weight);

        FragmentActivity screen = Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        ProgressCard card = waitForCard(screen);
        card.findViewById(R.id.log_value_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        editText(dialog.findViewById(R.id.number_picker)).setText("82");
        dialog.findViewById(app.resources.ResourceIds.button_ok).performClick();
        for (int i = 0; i < 50 && !"82.0 kg".contentEquals(((TextView) card.findViewById(R.id.value)).getText()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        try (Cursor stored = db.rawQuery("SELECT value FROM meltato WHERE type = 'weight'", null)) {
            stored.moveToFirst();
            assertEquals(82f, stored.getFloat(0), 0.01f);
        }
        assertEquals("82.0 kg", ((TextView) card.findViewById(R.id.value)).getText().toString());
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
        for (int i = 0; i < 50; i++) {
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
