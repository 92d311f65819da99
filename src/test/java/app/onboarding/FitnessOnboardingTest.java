package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.core.BaseApplication;
import app.sync.SignIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;
import velrato.android.virtuagym.structure.presentation.screen.onboarding.view.FitnessOnboardingActivity;

/** A member with no club logs in, enters her details on the onboarding and goes on to the home screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class FitnessOnboardingTest {

    @Test
    public void theDetailsPageLeadsHome() throws Exception {
        SignIn.register(TestApi.standIn());
        Activity access = SignIn.login();
        Intent next = shadowOf(access).getNextStartedActivity();
        assertEquals(FitnessOnboardingActivity.class.getName(), next.getComponent().getClassName());

        Activity onboarding = Robolectric.buildActivity(FitnessOnboardingActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals(onboarding.getString(R.string.onboarding_personal_info_title),
                ((TextView) onboarding.findViewById(R.id.page_title)).getText().toString());
        onboarding.findViewById(R.id.female_container).performClick();
        assertEquals("f", BaseApplication.preferences.prefs.getString("profile.gender", null));

        onboarding.findViewById(R.id.primary_button).performClick();
        Intent home = shadowOf(onboarding).getNextStartedActivity();
        assertNotNull(home);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
    }
}
