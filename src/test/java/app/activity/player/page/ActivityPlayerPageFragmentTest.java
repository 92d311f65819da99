package app.activity.player.page;

import app.db.query.TestAppDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Pair;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.player.page.ActivityPlayerPageBus;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import velrato.android.ui.activity.presentation.screen.activity.player._page.presenter.ActivityPlayerPagePresenter;
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;
import activity.player.strength.ActivityPlayerBus;
import app.activity.player.ActivityPlaylistItem;
import app.activity.rest.load.RestPeriodLoader;
import app.activity.rest.update.ActivityInfoHandler;
import app.activity.player.ViewEventBus;
import app.resources.ResourceRetrieverImpl;
import app.theme.color.AccentColor;
import app.units.DpConverter;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.ExerciseWrapper;

/** The player's page shows the activity the player sends it on its stats panel, and follows the player to the next one. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerPageFragmentTest {
    @org.junit.After
    public void tearDown() {
        app.db.query.TestAppDatabase.uninstall();
    }


    public static ExerciseWrapper strength(long localId, long definitionId, int reps) {
        ExerciseLogEntry entry = new ExerciseLogEntry(localId, null, definitionId, null, null, null, null, false, 0, null, null, null, null, null, null, null, 1,
                null, null, Arrays.asList(new SetValue(reps, new WeightValue(80f, WeightUnit.KG), SetType.REPS, 0)), SetType.REPS,
                null, null, null, null, false, null, false, false);
        return new ExerciseWrapper(entry, new ActivityDefinition(definitionId, "bench press", null, true, null, Type.STRENGTH, null, null, null,
                null, null, null, null, null, null, null, null, 0, false, 5f, null, false, true, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null));
    }

    @Test
    public void thePageShowsTheActivityThePlayerSendsAndFollowsItToTheNext() {
        SQLiteDatabase db = TestAppDatabase.install();
        DpConverter dp = new DpConverter();
        dp.resources = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        Map<Class<?>, Object> given = new HashMap<>();
        given.put(SQLiteDatabase.class, db);
        given.put(WeightUnit.class, WeightUnit.KG);
        given.put(DpConverter.class, dp);
        given.put(AccentColor.class, (AccentColor) () -> 0xFF2196F3);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ActivityPlayerPageFragment page = ActivityPlayerPageFragment.Companion.newInstance(4L, 2L, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        // The page subscribes to the player's buses on the main thread once resumed.
        shadowOf(Looper.getMainLooper()).idle();
        new ActivityPlayerPageBus().emitActivityInfo(strength(4L, 2L, 12));
        shadowOf(Looper.getMainLooper()).idle();

        ActivityMetadataView panel = host.findViewById(R.id.activity_metadata);
        assertEquals("12x\n80 kg", ((TextView) panel.getSetsView().getChildAt(0)).getText().toString());

        // The player moves on: the page takes the next activity, its arguments too.
        new ViewEventBus().emitPair(new Pair<>(new ActivityPlaylistItem(strength(4L, 2L, 12)), new ActivityPlaylistItem(strength(5L, 3L, 8))));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5L, page.getActivityLocalId());
        assertEquals(3L, page.getActivityDefinitionRemoteId());
        assertEquals("8x\n80 kg", ((TextView) panel.getSetsView().getChildAt(0)).getText().toString());
    }

    @Test
    public void aPageOpenedToAutoPlayKeepsTheLoadedActivityForThePlayerWithoutShowingIt() {
        ActivityPlayerPagePresenter presenter = new ActivityPlayerPagePresenter();
        presenter.model = new RestPeriodLoader();
        presenter.strengthDataBus = new ActivityPlayerBus();
        presenter.view = ActivityPlayerPageFragment.Companion.newInstance(4L, 2L, true);
        List<ExerciseWrapper> shown = new ArrayList<>();
        presenter.strengthDataBus.subscribeCardio(shown::add);
        ExerciseWrapper loaded = strength(4L, 2L, 12);

        new ActivityInfoHandler<Object>(presenter).call(loaded);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(presenter.autoPlay);
        assertSame(loaded, presenter.model.activityInfo);
        assertTrue(shown.isEmpty());
    }
}
