package app.player.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import activity.player.strength.ActivityPlayerBus;
import activity.video.presenter.ActivityPlayerViewBus;
import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.exerciselog.ExerciseLogEntry;
import app.activity.player.ActivityPlayerController;
import app.activity.player.ActivityPlaylistFactory;
import app.activity.player.StrengthRepSetPlayer;
import app.activity.player.ViewEventBus;
import app.activitydefinition.ActivityDefinition;
import app.core.BaseApplication;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.player.model.ActivityPlayerItem;
import app.player.model.ActivityPlayerRetrieveInteractor;
import app.player.page.ActivityPlayerPageBus;
import app.player.settings.ActivityAudioPlayer;
import app.player.settings.SoundSettings;
import app.player.view.ActivityPlayerView;
import app.profile.store.UserProfile;
import app.tooltip.Tooltip;
import app.units.WeightConverter;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import ui.tooltips.TooltipPresenter;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import workout.exercise.CalorieCalculator;
import workout.exercise.ExerciseLoader;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.Single;

/** A workout played on the player screen: loaded, shown item by item, totals at the end. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerPresenterTest {

    private final List<ExerciseWrapper> shown = new ArrayList<>();
    private final List<ActivityPlayerWorkoutTotalsInteractor.WorkoutTotalsResult> completed = new ArrayList<>();

    private final ActivityPlayerView view = new ActivityPlayerView() {
        public void showActivityInfo(ExerciseWrapper activityInfo) { shown.add(activityInfo); }
        public void onActivityInfoSaved(ExerciseWrapper activityInfo) { }
        public void removeActivity(ExerciseWrapper activityInfo) { }
        public void showWorkoutCompleted(ActivityPlayerWorkoutTotalsInteractor.WorkoutTotalsResult totals) { completed.add(totals); }
        public void close() { }
        public ArrayList<Tooltip> getTooltips() { return new ArrayList<>(); }
    };

    private static ExerciseWrapper exercise(long id, int reps) {
        List<SetValue> sets = new ArrayList<>(Collections.singletonList(new SetValue(reps, new WeightValue(20f, WeightUnit.KG), SetType.REPS, 30)));
        ExerciseLogEntry entry = new ExerciseLogEntry(id, null, 0L, null, null, null, null, false, 0, null, null,
                null, null, null, null, null, 1, null, null, sets, SetType.REPS, "x", null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(1L, "x", null, true, null, Type.STRENGTH, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 6f, null, false, false, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        return new ExerciseWrapper(entry, definition);
    }

    private ActivityPlayerPresenter presenter(List<ExerciseWrapper> stored) {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putFloat("profile.weight", 80f).putBoolean("sound.countdown", false).putBoolean("sound.progress", false).commit();
        ActivityPlayerPresenter presenter = new ActivityPlayerPresenter();
        presenter.model = new ActivityPlayerRetrieveInteractor();
        presenter.model.activityInfoRepository = new ExerciseLoader() {
            @Override
            public h2.i<ExerciseWrapper> loadExercise(long activityInfoId, long activityId) {
                return ViewUtils.applySchedulers(Single.just(stored.get((int) activityInfoId)));
            }
        };
        presenter.activityPlaylistFactory = new ActivityPlaylistFactory();
        presenter.tooltipsInteractor = new ActivityPlayerTooltipsInteractor();
        presenter.tooltipsInteractor.tooltipPresenter = new TooltipPresenter();
        presenter.tooltipsInteractor.activityPlayerPageBus = new ActivityPlayerPageBus();
        presenter.workoutTotalsInteractor = new ActivityPlayerWorkoutTotalsInteractor();
        presenter.workoutTotalsInteractor.mActivityCalorieCalculator = new CalorieCalculator();
        presenter.workoutTotalsInteractor.mActivityCalorieCalculator.profile = new UserProfile();
        presenter.workoutTotalsInteractor.mActivityCalorieCalculator.exerciseSetStore = new WeightConverter();
        ActivityPlayerController controller = presenter.activityPlayerController = new ActivityPlayerController();
        StrengthRepSetPlayer player = controller.strengthRepSetActivityPlayer = new StrengthRepSetPlayer();
        player.playerBus = controller.playerBus = presenter.playerBus = new ViewEventBus();
        player.audioPlayer = controller.audioPlayer = new ActivityAudioPlayer();
        controller.audioPlayer.soundSettings = new SoundSettings();
        controller.audioPlayer.soundSettings.resourceRetriever = new app.common.resources.ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        controller.cardioDataBus = new ActivityDataPresenter();
        controller.strengthDataBus = new ActivityPlayerBus();
        controller.playerViewBus = new ActivityPlayerViewBus();
        return presenter;
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void playsTheWorkoutItemByItemAndShowsTheTotalsAtTheEnd() throws Exception {
        List<ExerciseWrapper> stored = Arrays.asList(exercise(1L, 10), exercise(2L, 5));
        ActivityPlayerPresenter presenter = presenter(stored);
        List<ActivityPlayerItem> items = Arrays.asList(new ActivityPlayerItem(0, 7), new ActivityPlayerItem(1, 7));

        presenter.onViewCreated(view, new ActivityPlayerPresenter.PlayerModel(items, 0, true));
        await(() -> shown.size() == 1);
        assertSame(stored.get(0), shown.get(0));

        // The player reports the end of each set; the first moves on, the last finishes.
        ActivityPlayerController.handleEndOfPlaylistItem(presenter.activityPlayerController);
        await(() -> shown.size() == 2);
        assertSame(stored.get(1), shown.get(1));
        ActivityPlayerController.handleEndOfPlaylistItem(presenter.activityPlayerController);
        await(() -> completed.size() == 1);

        // 10 and 5 reps at 4 s: 40 + 20 s of work; at 80 kg and MET 6, 5 + 2 kcal (each truncated).
        assertEquals(60, completed.get(0).totalTimeInSeconds);
        assertEquals(7, completed.get(0).totalCalories);
        presenter.onDestroy();
    }

    @Test
    public void anUnsavedExerciseRemovedMidWorkoutLeavesTheRestToPlay() throws Exception {
        List<ExerciseWrapper> stored = Arrays.asList(exercise(1L, 10), exercise(2L, 5));
        stored.get(0).exercise.durationMs = null;
        ActivityPlayerPresenter presenter = presenter(stored);
        List<ActivityPlayerItem> items = Arrays.asList(new ActivityPlayerItem(0, 7), new ActivityPlayerItem(1, 7));
        presenter.onViewCreated(view, new ActivityPlayerPresenter.PlayerModel(items, 0, true));
        await(() -> shown.size() == 1);

        presenter.removeActivity(stored.get(0));

        assertSame(stored.get(1), shown.get(1));
        assertEquals(1, presenter.playlist.items.size());
        presenter.onDestroy();
    }
}
