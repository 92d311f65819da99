package app.activity.player;

import app.data.timer.CountdownTimer;
import app.data.timer.TimerInterval;
import app.player.settings.ActivityAudioPlayer;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv={1, 0, 3}, d1={"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u0002\n\u0002\b\n\u0018\u00002\u00020\u0001:\u0001#B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010\u0019\u001a\u00020\u001aH\u0002J\b\u0010\u001b\u001a\u00020\u001aH\u0002J\b\u0010\u001c\u001a\u00020\u001aH\u0016J\u000e\u0010\u001d\u001a\u00020\u001a2\u0006\u0010\u001e\u001a\u00020\fJ\u0010\u0010\u001f\u001a\u00020\u001a2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010 \u001a\u00020\u001aH\u0016J\u0010\u0010!\u001a\u00020\u001a2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010\"\u001a\u00020\u001aH\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006$"}, d2={"Ldigifit/android/ui/activity/domain/activityplayer/StrengthTimeSetActivityPlayer;", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayer;", "()V", "audioPlayer", "Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "getAudioPlayer", "()Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "setAudioPlayer", "(Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;)V", "countdown", "Ldigifit/android/common/structure/data/timer/Countdown;", "currentPlaylistItem", "Ldigifit/android/ui/activity/domain/activityplayer/StrengthActivityPlaylistItem;", "listener", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayer$OnActivityFinishedListener;", "playerBus", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "getPlayerBus", "()Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "setPlayerBus", "(Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;)V", "isInEndPhase", "", "durationInSeconds", "", "onCountdownDeducted", "", "onSetFinished", "pause", "play", "playlistItem", "playSoundForCurrentRemainingAmountInSet", "reset", "setOnPlaylistItemFinishedListener", "stop", "CountdownListener", "library-ui-activity_release"}, k=1, mv={1, 1, 15})
public final class StrengthTimeSetPlayer
implements ActivityPlayer {
    public ActivityAudioPlayer audioPlayer;
    public RepSetPlaylistItem currentPlaylistItem;
    public ViewEventBus playerBus;
    public final CountdownTimer countdown = new CountdownTimer(TimerInterval.SECONDS, new CountdownListener());
    public ActivityPlayer.Callback listener;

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
            ViewEventBus viewEventBus = player.playerBus;
            if (viewEventBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerBus");
                throw null;
            }
            viewEventBus.emitPage(n2);
        }
    }

}
