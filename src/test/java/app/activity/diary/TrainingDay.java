package app.activity.diary;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import activity.planner.ActivityPlannerResultTest;
import app.activity.diary.delete.ActivityDiaryDayPresenter;
import app.analytics.event.ActivitySource;
import app.fitness.units.Timestamp;
import app.resources.ids.ViewIds;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerActivity;
import velrato.android.virtuagym.structure.presentation.screen.diary.detail.view.ActivityDiaryDayActivity;

/** Test helper: today's diary day with activities the member added through the planner (the browser's "Add to today"). */
public final class TrainingDay {

    private TrainingDay() {
    }

    /** Adds each definition through the planner the activity browser opens, then opens today's diary day, laid out. */
    public static ActivityDiaryDayActivity today(long... definitionIds) throws Exception {
        for (long definitionId : definitionIds) {
            ActivityPlannerActivity planner = Robolectric.buildActivity(ActivityPlannerActivity.class, ActivityPlannerActivity.companion.createFlowIntent(
                    RuntimeEnvironment.getApplication(), ActivitySource.FROM_DIARY_ACTIVITIES_DETAIL, definitionId, Timestamp.now())).setup().get();
            await(() -> ActivityPlannerResultTest.activityLoaded(planner));
            planner.findViewById(ViewIds.add_activity_button).performClick();
            await(planner::isFinishing);
        }
        ActivityDiaryDayActivity day = Robolectric.buildActivity(ActivityDiaryDayActivity.class, ActivityDiaryDayActivity.Companion.newIntent(
                RuntimeEnvironment.getApplication(), Timestamp.now(), ActivityDiaryDayPresenter.DisplayState.ALL, null)).setup().get();
        await(() -> layout(day) && ((ViewGroup) day.findViewById(ViewIds.list)).getChildCount() >= definitionIds.length);
        // The screens started before (the sign-in's next screen) are behind the day.
        while (shadowOf(day).getNextStartedActivity() != null) {
        }
        return day;
    }

    /** Measures and lays the screen out as a 720 x 1280 phone does. */
    public static boolean layout(Activity screen) {
        View decor = screen.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
        return true;
    }

    /** Waits (at most 20 s) for the main looper and the background work to bring the event. */
    public static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The screen the given screen started last, built and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        // the same start, kept again as one for a result
        while (shadowOf(from).getNextStartedActivityForResult() != null) {
        }
        org.robolectric.android.controller.ActivityController<T> screen =
                Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    /** Leaves the screens opened by next() (a player's subscriptions to the players' shared buses end with it). */
    public static void close() {
        for (org.robolectric.android.controller.ActivityController<?> screen : opened) {
            screen.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Whether a shown text view under the view reads the text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
