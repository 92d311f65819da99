package app.android.fitness.structure.presentation.screen.activity.planner.presenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataBus;
import app.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataBus;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import rx.Subscription;

import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;

/** Edited activity notes reach the cardio widgets at once and the strength widgets 200 ms later. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlannerPresenterTest {

    @Test
    public void editedActivityIsPublishedToCardioThenStrength() {
        List<ActivityInfo> cardio = new ArrayList<>();
        List<ActivityInfo> strength = new ArrayList<>();
        Subscription c = ActivityCardioDataBus.activityInfoSubject.subscribe(cardio::add);
        Subscription s = ActivityStrengthDataBus.activityInfoSubject.subscribe(strength::add);
        ActivityPlannerPresenter presenter = new ActivityPlannerPresenter();
        presenter.cardioDataBus = new ActivityCardioDataBus();
        presenter.strengthDataBus = new ActivityStrengthDataBus();

        presenter.onActivityNotesEdited(new Intent().putExtra("extra_activity_info_json", "{}"));
        assertEquals(1, cardio.size());
        assertEquals(0, strength.size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        c.unsubscribe();
        s.unsubscribe();
        assertEquals(1, strength.size());
    }
}
