/*
 * Gives CoachContactInfoCard a profile with an e-mail address and a link but no phone number. It
 * then checks that the phone row is hidden and that each tap starts the right intent, read back in
 * order from the application context's shadow. The mail intent must be an ACTION_SEND with the
 * address as a one-element EXTRA_EMAIL array, and the link intent must carry the link as its data.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coach.contactinfo.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coach.profile.CoachProfile;
import app.workout.model.Gender;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.TestApi;
import app.theme.color.AccentColor;
import velrato.android.common.structure.injection.ComponentProvider;

/** The coach's contact card: a tap on the e-mail writes to the coach, a tap on the link opens it. */
@RunWith(RobolectricTestRunner.class)
public class CoachContactInfoCardTest {

    @Test
    public void tappingTheEmailAndTheLinkReachTheCoach() {
        Application context = RuntimeEnvironment.getApplication();
        // The card is built on the application context, so the activities it starts are recorded
        // on that context's shadow and read from there.
        CoachContactInfoCard card = new CoachContactInfoCard(context, Robolectric.buildAttributeSet().build());
        card.onCoachReady(new CoachProfile(1L, 42L, "Ann", "Lee", "coach", null, Gender.FEMALE, null, null,
                "ann@example.com", "https://example.com/ann", Collections.emptyList(), Collections.emptyList()));

        // The profile has no phone number, so its row must be GONE rather than shown empty.
        assertEquals(View.GONE, card.getPhone().getVisibility());
        card.getEmail().performClick();
        // getNextStartedActivity takes the recorded intents in order, so after this read the
        // link's intent is the next one.
        Intent mail = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"ann@example.com"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        card.getLink().performClick();
        assertEquals("https://example.com/ann", shadowOf(context).getNextStartedActivity().getDataString());
    }
}
