/*
 * Opens ProFeaturesActivity with no extras and presses its become-pro button, checking that the
 * intent it starts targets ProPricingActivity. It then presses close and checks that the screen is
 * finishing.
 */
package velrato.android.common.structure.presentation.screen.pro.features.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import app.di.activity.AppComponent;
import app.resources.ResourceRetrieverImpl;
import app.resources.ids.ViewIds;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProFeaturesActivityTest {

    @Test
    public void theProButtonOpensThePricingAndCloseLeaves() {
        Context app = RuntimeEnvironment.getApplication();
        // setup takes the activity through create, start and resume, so its views and click
        // handlers are ready.
        ProFeaturesActivity activity = Robolectric.buildActivity(ProFeaturesActivity.class).setup().get();

        activity.findViewById(ViewIds.become_pro_button).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only the target class is compared; extras on the intent are not checked.
        assertEquals(ProPricingActivity.class.getName(), next.getComponent().getClassName());

        activity.findViewById(ViewIds.close_icon).performClick();
        // isFinishing turns true once finish has been called on the activity.
        assertTrue(activity.isFinishing());
    }
}
