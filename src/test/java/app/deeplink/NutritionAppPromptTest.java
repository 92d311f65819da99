package app.deeplink;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.activity.rest.update.DependencyFactory;
import app.resources.ResourceIds;
import app.common.resources.ResourceRetrieverImpl;
import app.units.DpConverter;
import app.theme.color.Colored;
import app.ui.dialog.torvilio.EndUserTorviLioDialog;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.virtuagym.injection.component.ActivityComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The nutrition app link: a user without pro is offered pro first; a pro user is asked once, then the app opens. */
@RunWith(RobolectricTestRunner.class)
public class NutritionAppPromptTest {
    private static final Uri FOOD_LINK = Uri.parse("clubapp://app.clubapp.example/fitness/app/food");

    private AppCompatActivity home(boolean pro) {
        BaseApplication.preferences.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putBoolean("profile.prouser", pro).putLong("profile.lastupdate", System.currentTimeMillis()).commit();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        Colored colored = () -> 0xFF2196F3;
        DpConverter dp = new DpConverter();
        dp.resources = new app.resources.ResourceRetrieverImpl(context);
        return activity;
    }

    private static void follow(AppCompatActivity activity) {
        ((ActivityComponent) DependencyFactory.createActivityComponent(activity)).provideDeeplinkHandler().handleDeepLink(FOOD_LINK);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUserWithoutProIsOfferedProAndItsButtonOpensTheProFeatures() {
        AppCompatActivity activity = home(false);

        follow(activity);

        EndUserTorviLioDialog upsell = (EndUserTorviLioDialog) activity.getSupportFragmentManager().findFragmentByTag("proDialog");
        assertEquals(activity.getString(app.resources.StringResources2.become_pro_nutrition_branded_non_pro, activity.getString(app.resources.StringResources2.app_name)),
                ((TextView) upsell.getView().findViewById(ResourceIds.become_pro_message)).getText().toString());
        upsell.getView().findViewById(ResourceIds.become_pro_button).performClick();
        assertEquals(ProFeaturesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aProUserIsAskedOnceThenTheStorePageOfTheAppOpens() {
        AppCompatActivity activity = home(true);

        follow(activity);
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedActivity());
        follow(activity);

        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("velrato.virtuagym.foodtracker", store.getData().getQueryParameter("id"));
    }
}
