/*
 * Runs a timed set on a seconds timer, using the playlist item's remainingReps field as the number
 * of seconds left. Each tick decrements that counter, stopping at zero, and writes it back. If the
 * activity has no video, it tries cues in order. It then emits the new value on the bus.
 * Completion of the countdown notifies the registered callback. The audioPlayer,
 * currentPlaylistItem and playerBus fields must be assigned before ticks arrive, or the tick
 * handler throws.
 */
package app.activity.player;

import app.data.timer.CountdownTimer;
import app.data.timer.TimerInterval;
import app.player.settings.ActivityAudioPlayer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class StrengthTimeSetPlayer
implements ActivityPlayer {
    public ActivityAudioPlayer audioPlayer;
    public RepSetPlaylistItem currentPlaylistItem;
    public ViewEventBus playerBus;
    public final CountdownTimer countdown = new CountdownTimer(TimerInterval.SECONDS, new CountdownListener());
    public ActivityPlayer.Callback listener;

    @Override
    public void pause() {
        // Cancels only the timer subscription; the counter on the playlist item is left as it is.
        this.countdown.cancelSubscription();
    }

    @Override
    public void stop() {
        this.countdown.reset();
    }

    @Override
    public void resume() {
        // Resets the countdown and clears the listener, so a later completion notifies no one.
        this.stop();
        this.listener = null;
    }

    @Override
    public void setOnPlaylistItemFinishedListener(ActivityPlayer.Callback callback) {
        // A null callback fails the Kotlin non-null parameter check and throws.
        if (callback == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
        this.listener = callback;
    }

    public final class CountdownListener
    implements CountdownTimer.TickListener {
        @Override
        public void onComplete() {
            // The listener may be null, for example after resume(); completion is then dropped.
            ActivityPlayer.Callback callback = StrengthTimeSetPlayer.this.listener;
            if (callback != null) {
                callback.onActivityPlaylistItemFinished();
            }
        }

        @Override
        public void onTick(int n) {
            // the remaining time is kept on the playlist item, not taken from the tick
            StrengthTimeSetPlayer player = StrengthTimeSetPlayer.this;
            RepSetPlaylistItem repSetPlaylistItem = player.currentPlaylistItem;
            if (repSetPlaylistItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
                throw null;
            }
            // Example: with 6 left, the counter becomes 5. With no video, if neither the
            // remaining-seconds cue nor the milestone cue plays, 5 lies within 1..5, so the count
            // cue for 5 plays and the bus receives 5. With 1 left, the counter becomes 0 and the
            // bus receives 0 with no cue.
            int n2 = repSetPlaylistItem.remainingReps;
            if (n2 > 0) {
                n2--;
            }
            repSetPlaylistItem = player.currentPlaylistItem;
            if (repSetPlaylistItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
                throw null;
            }
            repSetPlaylistItem.setRemainingReps(n2);
            ActivityPlaylistItem activityPlaylistItem = player.currentPlaylistItem;
            if (activityPlaylistItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
                throw null;
            }
            // Cues are skipped for activities with video and once the counter reaches zero.
            if (!activityPlaylistItem.activityInfo.hasVideo() && n2 > 0) {
                ActivityAudioPlayer activityAudioPlayer = player.audioPlayer;
                if (activityAudioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                    throw null;
                }
                if (!activityAudioPlayer.playRemainingSecondsCue(n2)) {
                    activityAudioPlayer = player.audioPlayer;
                    if (activityAudioPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                        throw null;
                    }
                    if (!activityAudioPlayer.playMilestoneCue((long)n2)) {
                        ActivityAudioPlayer.Companion.getEndPhaseRange();
                        // only the last five seconds are counted aloud
                        if (1 <= n2 && 5 >= n2) {
                            activityAudioPlayer = player.audioPlayer;
                            if (activityAudioPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                                throw null;
                            }
                            activityAudioPlayer.playCountCue(n2);
                        }
                    }
                }
            }
            // The bus update happens on every tick, whichever cue branch ran, including the tick
            // that reaches zero.
            ViewEventBus viewEventBus = player.playerBus;
            if (viewEventBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerBus");
                throw null;
            }
            viewEventBus.emitPage(n2);
        }
    }

}
