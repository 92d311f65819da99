package app.progress.syvevio.presenter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentValues;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.progress.overview.view.ProgressOverviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging a value on the progress card: a pro-only metric asks a user who is not pro to upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCardPresenterTest {

    @Test
    public void requiredMetricOfANonProUserShowsTheUpgradeDialogInsteadOfTheValueDialog() throws Exception {
        ContentValues definition = new ContentValues();
        definition.put("type", "fat");
        definition.put("name", "Fat");
        definition.put("unit_type", 1);
        definition.put("unit_metric", "%");
        definition.put("pro_only", 1);
        ViewUtils.getInstance().getDatabase().insert("bodymetricdef", null, definition);
        FragmentActivity screen = Robolectric.buildActivity(ProgressOverviewActivity.class,
                ProgressOverviewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), false)).setup().get();
        View card = null;
        for (int i = 0; i < 150 && card == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup cards = screen.findViewById(R.id.container);
            for (int c = 0; c < cards.getChildCount(); c++) {
                if ("Fat".contentEquals(((TextView) cards.getChildAt(c).findViewById(R.id.card_title)).getText())) {
                    card = cards.getChildAt(c);
                }
            }
        }

        card.findViewById(R.id.log_value_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("proDialog")).getDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Become pro to add values to this metric."));
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
