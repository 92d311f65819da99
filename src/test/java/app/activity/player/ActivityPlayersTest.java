/*
 * Drives the activity players and their controller without a screen, wiring their fields by hand
 * and watching the static subjects of ViewEventBus. silentSettings turns the countdown and
 * progress sounds off and builds the audio player each test shares; exercise builds a one-set rep
 * exercise of the given type. Tests call countdown listeners and callbacks directly instead of
 * letting timers run, and idle the main looper after setup and start.
 */
package app.activity.player;

import static org.junit.Assert.assertEquals;

import app.activity.exerciselog.ExerciseLogEntry;
import app.activitydefinition.ActivityDefinition;
import app.core.BaseApplication;
import app.fitness.units.WeightUnit;
import app.fitness.units.WeightValue;
import app.player.settings.ActivityAudioPlayer;
import app.player.settings.SoundSettings;
import app.units.Duration;
import app.workout.setunit.SetType;
import app.workout.setunit.SetValue;
import velrato.android.common.structure.domain.model.activitydefinition.Type;
import workout.exercise.ExerciseWrapper;

import activity.video.presenter.ActivityPlayerViewBus;
import android.util.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The players count a rep set down and report its end; a cardio countdown publishes the time left. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayersTest {

    private ActivityAudioPlayer audio;

    @Before
    public void silentSettings() {
        // commit, not apply, so the settings are written before the audio player is built.
        BaseApplication.preferences.prefs.edit().putBoolean("sound.countdown", false).putBoolean("sound.progress", false).commit();
        audio = new ActivityAudioPlayer();
        audio.soundSettings = new SoundSettings();
        audio.soundSettings.resourceRetriever = new app.common.resources.ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
    }

    private static ExerciseWrapper exercise(Type type, int reps) {
        // A mutable list holding one set: reps as given, 20 kg, REPS and 30.
        List<SetValue> sets = new ArrayList<>(Collections.singletonList(new SetValue(reps, new WeightValue(20f, WeightUnit.KG), SetType.REPS, 30)));
        ExerciseLogEntry entry = new ExerciseLogEntry(1L, null, 0L, null, null, null, null, false, 0, null, null,
                null, null, null, null, null, 1, null, null, sets, SetType.REPS, "x", null, null, null, false, null, false, false);
        ActivityDefinition definition = new ActivityDefinition(1L, "x", null, true, null, type, null, null, null, null,
                null, null, null, null, null, null, null, 0, false, 0f, null, false, false, false, false, false, false,
                null, null, false, false, SetType.REPS, null, null, null, 0, null);
        return new ExerciseWrapper(entry, definition);
    }

    @Test
    public void repSetCountsDownAndReportsTheEnd() {
        List<Integer> pages = new ArrayList<>();
        // pageSubject is static and reached through the class; pages collects each value published
        // after this point.
        ViewEventBus.pageSubject.subscribe(pages::add);
        int[] finished = {0};
        StrengthRepSetPlayer player = new StrengthRepSetPlayer();
        player.playerBus = new ViewEventBus();
        player.audioPlayer = audio;
        player.currentPlaylistItem = new RepSetPlaylistItem(exercise(Type.STRENGTH, 2), 0);
        player.setCallback((ActivityPlayer.Callback) () -> finished[0]++);

        // With 2 reps the two completions leave pages reading 1, then 0, and only the second calls
        // the callback; the pause between them does not stop it.
        player.countdown.listener.onComplete();
        player.pause();
        assertEquals(0, finished[0]);
        player.countdown.listener.onComplete();

        assertEquals(List.of(1, 0), pages);
        assertEquals(1, finished[0]);
    }

    @Test
    public void cardioCountdownPublishesTheTimeLeft() {
        List<Duration> left = new ArrayList<>();
        ViewEventBus.contentSubject.subscribe(left::add);
        CardioPlayer player = new CardioPlayer();
        player.playerBus = new ViewEventBus();
        player.audioPlayer = audio;
        player.currentPlaylistItem = new CardioPlaylistItem(exercise(Type.CARDIO, 0));

        // The argument is milliseconds: 65000 becomes 65 s, published on contentSubject and
        // written to the item's duration.
        player.onCountdownDeducted(65000);

        assertEquals(65, left.get(0).totalSeconds());
        assertEquals(65, player.currentPlaylistItem.duration.totalSeconds());
    }

    @Test
    public void controllerPlaysASetThroughAndMovesToTheNextItem() {
        List<Pair<ActivityPlaylistItem, ActivityPlaylistItem>> switched = new ArrayList<>();
        ViewEventBus.pairSubject.subscribe(switched::add);
        int[] ended = {0};
        ViewEventBus.signalSubject.subscribe(v -> ended[0]++);
        ActivityPlayerController controller = new ActivityPlayerController();
        StrengthRepSetPlayer player = new StrengthRepSetPlayer();
        controller.strengthRepSetActivityPlayer = player;
        player.playerBus = controller.playerBus = new ViewEventBus();
        player.audioPlayer = controller.audioPlayer = audio;
        controller.cardioDataBus = new app.activity.cardio.presenter.ActivityDataPresenter();
        controller.strengthDataBus = new activity.player.strength.ActivityPlayerBus();
        controller.playerViewBus = new ActivityPlayerViewBus();
        ExerciseWrapper press = exercise(Type.STRENGTH, 1);
        // Two one-rep strength exercises, starting at position 0; the looper is then idled so work
        // from setPlaylist runs.
        ActivityPlaylist playlist = new ActivityPlaylistFactory().buildPlaylist(Arrays.asList(press, exercise(Type.STRENGTH, 1)), 0);
        controller.setPlaylist(playlist);
        ShadowLooper.idleMainLooper();

        // Announces the first exercise as started, then one countdown completion finishes its
        // single rep.
        ActivityPlayerViewBus.sStartedPlayingObservable.onNext(press);
        ShadowLooper.idleMainLooper();
        player.countdown.listener.onComplete();

        // Finishing the set moves the playlist to position 1 and publishes one switch of items,
        // but not the end signal, which comes only from handleEndOfPlaylistItem.
        assertEquals(1, playlist.position);
        assertEquals(1, switched.size());
        assertEquals(0, ended[0]);
        ActivityPlayerController.handleEndOfPlaylistItem(controller);
        assertEquals(1, ended[0]);
        controller.cleanUp();
    }
}
