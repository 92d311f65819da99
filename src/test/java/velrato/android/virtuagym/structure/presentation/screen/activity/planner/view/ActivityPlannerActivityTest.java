/*
 * Builds ActivityPlannerActivity from the flow Intent its companion creates for the DIARY source,
 * definition id 12 and the current time. It then checks the planner page's add button label and
 * that the calendar button is hidden.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.TextView;

import app.analytics.event.ActivitySource;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.fitness.units.Timestamp;
import app.profile.store.UserDetails;
import app.resources.ids.ViewIds;
import app.theme.color.Colored;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;

/** The activity planner opened for today from the diary shows the planner page, offering to add the activity to today. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlannerActivityTest {

    @Test
    public void showsThePlannerPageOfTheChosenDay() {
        Context context = RuntimeEnvironment.getApplication();
        // Timestamp.now() makes the chosen day today, which is the day the expected label Add to
        // today names.
        Intent intent = ActivityPlannerActivity.companion.createFlowIntent(context, ActivitySource.DIARY, 12, Timestamp.now());

        // setup() runs create, start and resume, so the layout exists before any view is looked
        // up.
        ActivityPlannerActivity activity = Robolectric.buildActivity(ActivityPlannerActivity.class, intent).setup().get();

        assertEquals("Add to today", ((TextView) activity.findViewById(ViewIds.add_activity_button)).getText().toString());
        // The calendar button must be GONE; INVISIBLE would fail this check.
        assertEquals(View.GONE, activity.findViewById(ViewIds.fab_calendar).getVisibility());
    }
}
