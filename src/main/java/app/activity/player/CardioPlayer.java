package app.activity.player;

import app.data.timer.CountdownTimer;
import app.data.timer.TimerInterval;
import app.player.settings.ActivityAudioPlayer;
import app.units.Duration;
import java.util.concurrent.TimeUnit;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv={1, 0, 3}, d1={"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\t\u0018\u00002\u00020\u0001:\u0001$B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\u0010\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001cH\u0002J\b\u0010\u001d\u001a\u00020\u001aH\u0016J\u000e\u0010\u001e\u001a\u00020\u001a2\u0006\u0010\u001f\u001a\u00020\fJ\u0010\u0010 \u001a\u00020\u001a2\u0006\u0010\u0017\u001a\u00020\u0018H\u0002J\b\u0010!\u001a\u00020\u001aH\u0016J\u0010\u0010\"\u001a\u00020\u001a2\u0006\u0010\r\u001a\u00020\u000eH\u0016J\b\u0010#\u001a\u00020\u001aH\u0016R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\fX\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\r\u001a\u0004\u0018\u00010\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014\u00a8\u0006%"}, d2={"Ldigifit/android/ui/activity/domain/activityplayer/CardioActivityPlayer;", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayer;", "()V", "audioPlayer", "Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "getAudioPlayer", "()Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "setAudioPlayer", "(Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;)V", "countdown", "Ldigifit/android/common/structure/data/timer/Countdown;", "currentPlaylistItem", "Ldigifit/android/ui/activity/domain/activityplayer/CardioActivityPlaylistItem;", "listener", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayer$OnActivityFinishedListener;", "playerBus", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "getPlayerBus", "()Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "setPlayerBus", "(Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;)V", "isInEndPhase", "", "duration", "Ldigifit/android/common/structure/domain/conversion/Duration;", "onCountdownDeducted", "", "remainingInMillis", "", "pause", "play", "playlistItem", "playSoundForRemainingDuration", "reset", "setOnPlaylistItemFinishedListener", "stop", "CountdownListener", "library-ui-activity_release"}, k=1, mv={1, 1, 15})
public final class CardioPlayer
implements ActivityPlayer {
    public ActivityAudioPlayer audioPlayer;
    public CardioPlaylistItem currentPlaylistItem;
    public ViewEventBus playerBus;
    public final CountdownTimer countdown = new CountdownTimer(TimerInterval.SECONDS, new CountdownListener());
    public ActivityPlayer.Callback listener;

    public final void onCountdownDeducted(int remainingInMillis) {
        Duration duration = new Duration(remainingInMillis, TimeUnit.MILLISECONDS);
        int n = duration.totalSeconds();
        CardioPlaylistItem cardioPlaylistItem = this.currentPlaylistItem;
        if (cardioPlaylistItem == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPlaylistItem");
            throw null;
        }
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
        this.countdown.cancelSubscription();
    }

    @Override
    public void resume() {
        this.stop();
        this.listener = null;
    }

    @Override
    public void setOnPlaylistItemFinishedListener(ActivityPlayer.Callback listener) {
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

    public final class CountdownListener
    implements CountdownTimer.TickListener {
        @Override
        public void onComplete() {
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
