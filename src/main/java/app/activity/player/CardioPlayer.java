/*
 * Drives a timed activity from a countdown that ticks once per second through the inner
 * CountdownListener. Each tick turns the remaining milliseconds into a Duration. If the activity
 * has no video, it tries audio cues in turn and stops at the first one that plays. It then stores
 * the Duration on the current playlist item and emits it on the bus. The audioPlayer,
 * currentPlaylistItem and playerBus fields must be assigned before the first tick, or the tick
 * handler throws. Completion is passed on to whichever callback is registered at that moment.
 */
package app.activity.player;

import app.data.timer.CountdownTimer;
import app.data.timer.TimerInterval;
import app.player.settings.ActivityAudioPlayer;
import app.units.Duration;
import java.util.concurrent.TimeUnit;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class CardioPlayer
implements ActivityPlayer {
    public ActivityAudioPlayer audioPlayer;
    public CardioPlaylistItem currentPlaylistItem;
    public ViewEventBus playerBus;
    public final CountdownTimer countdown = new CountdownTimer(TimerInterval.SECONDS, new CountdownListener());
    public ActivityPlayer.Callback listener;

    /**
     * Called for every timer tick with the remaining time in milliseconds. Cue order is
     * remaining-seconds cue, then milestone cue, then a plain count cue. For example, at 3 whole
     * seconds, if neither of the first two reports that it played, the count cue for 3 plays.
     */
    public final void onCountdownDeducted(int remainingInMillis) {
        Duration duration = new Duration(remainingInMillis, TimeUnit.MILLISECONDS);
        int n = duration.totalSeconds();
        CardioPlaylistItem cardioPlaylistItem = this.currentPlaylistItem;
        if (cardioPlaylistItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
            throw null;
        }
        // No cue plays when the activity has video, or at zero seconds, so the finishing second is
        // silent.
        if (!cardioPlaylistItem.activityInfo.hasVideo() && n > 0) {
            ActivityAudioPlayer activityAudioPlayer = this.audioPlayer;
            if (activityAudioPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                throw null;
            }
            if (!activityAudioPlayer.playRemainingSecondsCue(n)) {
                activityAudioPlayer = this.audioPlayer;
                if (activityAudioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                    throw null;
                }
                if (!activityAudioPlayer.playMilestoneCue((long)n)) {
                    ActivityAudioPlayer.Companion.getEndPhaseRange();
                    int seconds = duration.totalSeconds();
                    // only the last five seconds are counted aloud
                    if (1 <= seconds && 5 >= seconds) {
                        activityAudioPlayer = this.audioPlayer;
                        if (activityAudioPlayer == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                            throw null;
                        }
                        activityAudioPlayer.playCountCue(n);
                    }
                }
            }
        }
        // The item's duration and the bus update are refreshed on every tick, even when cues are
        // skipped, so listeners always see the latest remaining time.
        cardioPlaylistItem = this.currentPlaylistItem;
        if (cardioPlaylistItem != null) {
            cardioPlaylistItem.duration = duration;
            if (this.playerBus != null) {
                this.playerBus.emitContent(duration);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("playerBus");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
        throw null;
    }

    @Override
    public void pause() {
        // Only cancels the timer subscription; unlike stop() it does not reset the countdown.
        this.countdown.cancelSubscription();
    }

    @Override
    public void resume() {
        // Resets the countdown through stop() and drops the listener, so a later completion
        // notifies no one until a new listener is set.
        this.stop();
        this.listener = null;
    }

    @Override
    public void setOnPlaylistItemFinishedListener(ActivityPlayer.Callback listener) {
        // A null listener fails the Kotlin non-null parameter check and throws.
        if (listener == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
        this.listener = listener;
    }

    @Override
    public void stop() {
        this.countdown.reset();
    }

    /**
     * Forwards timer events to the enclosing player: ticks feed onCountdownDeducted and completion
     * goes to the registered callback.
     */
    public final class CountdownListener
    implements CountdownTimer.TickListener {
        @Override
        public void onComplete() {
            // The listener can be null, for example after resume(); completion is then ignored.
            ActivityPlayer.Callback callback = CardioPlayer.this.listener;
            if (callback != null) {
                callback.onActivityPlaylistItemFinished();
            }
        }

        @Override
        public void onTick(int n) {
            CardioPlayer.this.onCountdownDeducted(n);
        }
    }

}
