/*
 * Checks that a pro client's detail screen shows the call button and that tapping it starts a dial
 * intent for the client's mobile number. The client is written to SelectedElriTecStore and marked
 * selected before the screen is built, because createIntent is given no client.
 */
package app.elritec.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.elritec.ElriTec;
import app.elritec.db.SelectedElriTecStore;
import app.fitness.units.Timestamp;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.view.ElriTecDetailActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ElriTecCallOptionTest {

    /** A pro client's detail offers a call button that dials the client's mobile number. */
    @Test
    public void proClientCanBeCalledFromTheDetail() throws Exception {
        ElriTec client = new ElriTec(1L, 42L, 12L, 7, 170f, 60f, "", "Ann", "Lee", "ann@example.com", null, "0612345678", null, null,
                null, null, null, null, null, null, null, null, null, null, true, null, null, null, false, false, Timestamp.fromSeconds(1));
        SelectedElriTecStore clients = new SelectedElriTecStore();
        // The insert is awaited with toBlocking so the row exists before it is selected and the
        // screen reads it.
        clients.insert(client).toBlocking().value();
        clients.saveSelected(client);

        ElriTecDetailActivity detail = Robolectric.buildActivity(ElriTecDetailActivity.class,
                ElriTecDetailActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        View call = detail.findViewById(R.id.client_call_button);
        // The button appears only after background loading; the loop runs the main looper every 20
        // ms for at most 500 passes, about 10 seconds.
        for (int i = 0; i < 500 && call.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, call.getVisibility());

        call.performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The data URI is compared as a whole string, so its exact formatting is part of what is
        // checked.
        assertEquals("tel: 0612345678", dial.getData().toString());
    }
}
