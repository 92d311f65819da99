/*
 * Builds a CoachBioCard from the application context, gives it a coach profile with a one-sentence
 * bio, and checks that the bio's line limit switches between 4 and Integer.MAX_VALUE. The first
 * tap is on the bio text and the second on the card itself, so both views toggle the same state.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coach.bio.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Proxy;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.coach.profile.CoachProfile;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.theme.color.AccentColor;
import app.workout.model.Gender;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.virtuagym.pro.ryu.R;

/** The coach's bio starts collapsed; a tap on it opens the whole bio and a second tap collapses it. */
@RunWith(RobolectricTestRunner.class)
public class CoachBioCardTest {

    @Test
    public void tappingTheBioOpensAndCollapsesIt() {
        // An empty attribute set from Robolectric builds the card without any XML attributes.
        CoachBioCard card = new CoachBioCard(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
        // onCoachReady is where the card receives its data, so the bio exists only after this
        // call.
        card.onCoachReady(new CoachProfile(1L, 42L, "Ann", "Lee", "coach", null, Gender.FEMALE, "Ten years of strength coaching.", null,
                null, null, Collections.emptyList(), Collections.emptyList()));
        // The bio is taken as the first child of the content view.
        TextView bio = (TextView) ((android.view.ViewGroup) card.findViewById(R.id.content)).getChildAt(0);

        assertEquals(4, bio.getMaxLines());
        bio.performClick();
        // Integer.MAX_VALUE lifts the line limit, so the whole bio is shown.
        assertEquals(Integer.MAX_VALUE, bio.getMaxLines());
        card.performClick();
        assertEquals(4, bio.getMaxLines());
    }
}
