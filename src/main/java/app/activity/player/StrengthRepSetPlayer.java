/*
 * Plays a set of repetitions one at a time, each as a full countdown on a tenth-of-a-second timer.
 * playOneRep loads the item's repDuration into the countdown and starts it. When that countdown
 * completes, the listener decrements remainingReps and emits the new count on the bus. It then
 * either notifies the callback when no reps remain, or plays at most one cue and starts the next
 * rep. Ticks are ignored. The audioPlayer, currentPlaylistItem and playerBus fields must be
 * assigned before completion events arrive, or the handler throws.
 */
package app.activity.player;

import app.data.timer.CountdownTimer;
import app.data.timer.TimerInterval;
import app.player.settings.ActivityAudioPlayer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

public final class StrengthRepSetPlayer
implements ActivityPlayer {
    public ActivityAudioPlayer audioPlayer;
    public RepSetPlaylistItem currentPlaylistItem;
    public ViewEventBus playerBus;
    public final CountdownTimer countdown = new CountdownTimer(TimerInterval.TENTH_OF_A_SECOND, new CountdownListener());
    public ActivityPlayer.Callback listener;

    /**
     * Loads one rep's length into the countdown and starts it; onComplete calls this again for as
     * long as reps remain.
     */
    public final void playOneRep() {
        CountdownTimer countdownTimer = this.countdown;
        ActivityPlaylistItem activityPlaylistItem = this.currentPlaylistItem;
        if (activityPlaylistItem != null) {
            // repDuration is written straight into the timer's remainingSeconds field before
            // start(), so every rep runs for the same length.
            countdownTimer.remainingSeconds = activityPlaylistItem.activityInfo.repDuration;
            this.countdown.start();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
        throw null;
    }

    @Override
    public void pause() {
        this.countdown.cancelSubscription();
    }

    @Override
    public void stop() {
        this.countdown.reset();
    }

    @Override
    public void resume() {
        // Resets the countdown and drops the listener, so finishing the set afterwards notifies no
        // one.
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
            StrengthRepSetPlayer player = StrengthRepSetPlayer.this;
            RepSetPlaylistItem repSetPlaylistItem = player.currentPlaylistItem;
            if (repSetPlaylistItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
                throw null;
            }
            // The decrement stops at zero. With 3 reps left, the count becomes 2, 2 is emitted, a
            // cue plays and the next rep starts. With 1 left, the count becomes 0, 0 is emitted
            // and the listener is told the set is finished. An item already at 0 stays at 0 and
            // finishes at once.
            int n = repSetPlaylistItem.remainingReps;
            if (n > 0) {
                n--;
                repSetPlaylistItem.setRemainingReps(n);
            }
            ViewEventBus viewEventBus = player.playerBus;
            if (viewEventBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerBus");
                throw null;
            }
            viewEventBus.emitPage(n);
            // Reaching zero ends the set without starting another rep or playing a cue.
            if (n <= 0) {
                ActivityPlayer.Callback callback = player.listener;
                if (callback != null) {
                    callback.onActivityPlaylistItemFinished();
                }
            } else {
                repSetPlaylistItem = player.currentPlaylistItem;
                if (repSetPlaylistItem == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
                    throw null;
                }
                // Reads back the value just stored, so it equals n.
                int remainingReps = repSetPlaylistItem.remainingReps;
                ActivityAudioPlayer activityAudioPlayer = player.audioPlayer;
                if (activityAudioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                    throw null;
                }
                // Cue order is remaining-reps cue, then milestone cue, then a count cue. Unlike
                // the timed players, the count cue has no five-step limit; it is skipped only when
                // the activity has video.
                if (!activityAudioPlayer.playRemainingRepsCue(remainingReps)) {
                    activityAudioPlayer = player.audioPlayer;
                    if (activityAudioPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                        throw null;
                    }
                    if (!activityAudioPlayer.playMilestoneCue((long)remainingReps)) {
                        ActivityPlaylistItem activityPlaylistItem = player.currentPlaylistItem;
                        if (activityPlaylistItem == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
                            throw null;
                        }
                        if (!activityPlaylistItem.activityInfo.hasVideo()) {
                            activityAudioPlayer = player.audioPlayer;
                            if (activityAudioPlayer == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                                throw null;
                            }
                            activityAudioPlayer.playCountCue(remainingReps);
                        }
                    }
                }
                // reps remain, so the next one starts right away
                player.playOneRep();
            }
        }

        /**
         * Left empty because reps advance only when a whole rep's countdown completes.
         */
        @Override
        public void onTick(int n) {
        }
    }

}
