/*
 * Shows that tapping the log button on a pro-only metric's card opens the "proDialog" upgrade
 * fragment. The fat definition is marked pro_only through an extra PUT, and the Progress screen is
 * opened until the Fat card shows. The test climbs from the found title to the card's root and
 * clicks that card's log button. It then reads the upgrade text from the dialog.
 */
package app.progress.syvevio.presenter;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.home.FromHome;
import app.progress.ProgressJobsTest;
import velrato.android.virtuagym.pro.ryu.R;

/** Logging a value on the progress card: a pro-only metric asks a user who is not pro to upgrade. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCardPresenterTest {

    @Test
    public void requiredMetricOfANonProUserShowsTheUpgradeDialogInsteadOfTheValueDialog() throws Exception {
        // The extra pair PUTs {"pro_only":1} at the fat definition's path after the default
        // definitions are stored.
        ProgressJobsTest.memberWithMetrics("/v0/syvevio/definition/fat", "{\"pro_only\":1}");
        Activity screen = ProgressJobsTest.progressShowing("Fat");
        View card = FromHome.find(screen.findViewById(R.id.container), "Fat");
        // find() returns the view holding the title text; climbing until the parent is the
        // container gives the card's root view, so the lookup below finds this card's own button.
        while (card.getParent() != screen.findViewById(R.id.container)) {
            card = (View) card.getParent();
        }

        card.findViewById(R.id.log_value_button).performClick();
        // Idles the main looper so work posted by the click can show the dialog fragment.
        ShadowLooper.idleMainLooper();

        Dialog dialog = ((DialogFragment) ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("proDialog")).getDialog();
        assertTrue(FromHome.find(dialog.getWindow().getDecorView(), "Become pro to add values to this metric.") != null);
    }
}
