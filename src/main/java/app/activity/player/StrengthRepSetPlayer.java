package app.activity.player;

import app.data.timer.CountdownTimer;
import app.data.timer.TimerInterval;
import app.player.settings.ActivityAudioPlayer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv={1, 0, 3}, d1={"\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u000b\u0018\u00002\u00020\u0001:\u0001 B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0015\u001a\u00020\u0016H\u0002J\b\u0010\u0017\u001a\u00020\u0016H\u0002J\b\u0010\u0018\u001a\u00020\u0016H\u0016J\u000e\u0010\u0019\u001a\u00020\u00162\u0006\u0010\u001a\u001a\u00020\fJ\b\u0010\u001b\u001a\u00020\u0016H\u0002J\b\u0010\u001c\u001a\u00020\u0016H\u0002J\b\u0010\u001d\u001a\u00020\u0016H\u0016J\u0010\u0010\u001e\u001a\u00020\u00162\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\u001f\u001a\u00020\u0016H\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006!"}, d2={"Ldigifit/android/ui/activity/domain/activityplayer/StrengthRepSetActivityPlayer;", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayer;", "()V", "audioPlayer", "Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "getAudioPlayer", "()Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "setAudioPlayer", "(Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;)V", "countdown", "Ldigifit/android/common/structure/data/timer/Countdown;", "currentPlaylistItem", "Ldigifit/android/ui/activity/domain/activityplayer/StrengthActivityPlaylistItem;", "listener", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayer$OnActivityFinishedListener;", "playerBus", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "getPlayerBus", "()Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "setPlayerBus", "(Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;)V", "onRepFinished", "", "onSetFinished", "pause", "play", "playlistItem", "playOneRep", "playSoundForCurrentRemainingAmountInSet", "reset", "setOnPlaylistItemFinishedListener", "stop", "CountdownListener", "library-ui-activity_release"}, k=1, mv={1, 1, 15})
public final class StrengthRepSetPlayer
implements ActivityPlayer {
    public ActivityAudioPlayer audioPlayer;
    public RepSetPlaylistItem currentPlaylistItem;
    public ViewEventBus playerBus;
    public final CountdownTimer countdown = new CountdownTimer(TimerInterval.TENTH_OF_A_SECOND, new CountdownListener());
    public ActivityPlayer.Callback listener;

    public final void playOneRep() {
        CountdownTimer countdownTimer = this.countdown;
        ActivityPlaylistItem activityPlaylistItem = this.currentPlaylistItem;
        if (activityPlaylistItem != null) {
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
        this.stop();
        this.listener = null;
    }

    @Override
    public void setOnPlaylistItemFinishedListener(ActivityPlayer.Callback callback) {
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
                int remainingReps = repSetPlaylistItem.remainingReps;
                ActivityAudioPlayer activityAudioPlayer = player.audioPlayer;
                if (activityAudioPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
                    throw null;
                }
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

        @Override
        public void onTick(int n) {
        }
    }

}
