package app.activity.player;

import android.util.Pair;
import app.activity.cardio.presenter.ActivityCardioDataBus;
import app.activity.exerciselog.ExerciseLogEntry;
import app.data.rx.ErrorLoggingSubscriber;
import app.fitness.units.Timestamp;
import app.player.settings.ActivityAudioPlayer;
import app.workout.model.RxLoader;
import app.workout.setunit.SetType;
import activity.player.strength.ActivityStrengthDataBus;
import activity.video.presenter.ActivityPlayerViewBus;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import workout.exercise.ActivityInfo;
import workout.exercise.ActivityInfoDataMapper;

@Metadata(bv = {1, 0, 3}, d1 = "\0\u0094\u0001\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000e\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010E\u001a\u00020FJ\b\u0010G\u001a\u00020FH\u0002J\u0010\u0010H\u001a\u00020I2\u0006\u0010J\u001a\u00020KH\u0002J\b\u0010L\u001a\u00020FH\u0002J\u000e\u0010M\u001a\b\u0012\u0004\u0012\u00020\u00010NH\u0002J\u0018\u0010O\u001a\u00020F2\u0006\u0010P\u001a\u00020Q2\u0006\u0010R\u001a\u00020QH\u0002J\u0006\u0010S\u001a\u00020FJ\u0006\u0010T\u001a\u00020FJ\u000e\u0010U\u001a\u00020F2\u0006\u0010/\u001a\u000200J\b\u0010V\u001a\u00020IH\u0002J\b\u0010W\u001a\u00020FH\u0002J\b\u0010X\u001a\u00020FH\u0002J\b\u0010Y\u001a\u00020FH\u0002J\u0006\u0010Z\u001a\u00020FJ\b\u0010[\u001a\u00020FH\u0002J\b\u0010\\\u001a\u00020FH\u0002J\u0010\u0010]\u001a\u00020F2\u0006\u0010^\u001a\u00020QH\u0002R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001e\u0010\u0005\u001a\u00020\u00068\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u001e\u0010\u0011\u001a\u00020\u00128\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\u001e\u0010\u0017\u001a\u00020\u00188\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0019\u0010\u001a\"\u0004\b\u001b\u0010\u001cR\u001e\u0010\u001d\u001a\u00020\u001e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u001e\u0010#\u001a\u00020$8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010&\"\u0004\b'\u0010(R\u001e\u0010)\u001a\u00020*8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.R\u000e\u0010/\u001a\u000200X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u00101\u001a\u0002028\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b3\u00104\"\u0004\b5\u00106R\u001e\u00107\u001a\u0002088\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b9\u0010:\"\u0004\b;\u0010<R\u001e\u0010=\u001a\u00020>8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b?\u0010@\"\u0004\bA\u0010BR\u000e\u0010C\u001a\u00020DX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006_", d2 = {"Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerController;", "", "()V", "activeActivityPlayer", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayer;", "activityInfoDataMapper", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfoDataMapper;", "getActivityInfoDataMapper", "()Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfoDataMapper;", "setActivityInfoDataMapper", "(Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfoDataMapper;)V", "activityInfoRepository", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfoRepository;", "getActivityInfoRepository", "()Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfoRepository;", "setActivityInfoRepository", "(Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfoRepository;)V", "audioPlayer", "Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "getAudioPlayer", "()Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;", "setAudioPlayer", "(Ldigifit/android/ui/activity/presentation/screen/activity/player/model/audio/ActivityAudioPlayer;)V", "cardioActivityPlayer", "Ldigifit/android/ui/activity/domain/activityplayer/CardioActivityPlayer;", "getCardioActivityPlayer", "()Ldigifit/android/ui/activity/domain/activityplayer/CardioActivityPlayer;", "setCardioActivityPlayer", "(Ldigifit/android/ui/activity/domain/activityplayer/CardioActivityPlayer;)V", "cardioDataBus", "Ldigifit/android/ui/activity/presentation/widget/activity/cardio/ActivityCardioDataBus;", "getCardioDataBus", "()Ldigifit/android/ui/activity/presentation/widget/activity/cardio/ActivityCardioDataBus;", "setCardioDataBus", "(Ldigifit/android/ui/activity/presentation/widget/activity/cardio/ActivityCardioDataBus;)V", "playerBus", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "getPlayerBus", "()Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;", "setPlayerBus", "(Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlayerBus;)V", "playerViewBus", "Ldigifit/android/ui/activity/presentation/widget/video/activity/presenter/ActivityPlayerViewBus;", "getPlayerViewBus", "()Ldigifit/android/ui/activity/presentation/widget/video/activity/presenter/ActivityPlayerViewBus;", "setPlayerViewBus", "(Ldigifit/android/ui/activity/presentation/widget/video/activity/presenter/ActivityPlayerViewBus;)V", "playlist", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlaylist;", "strengthDataBus", "Ldigifit/android/ui/activity/presentation/widget/activity/strength/ActivityStrengthDataBus;", "getStrengthDataBus", "()Ldigifit/android/ui/activity/presentation/widget/activity/strength/ActivityStrengthDataBus;", "setStrengthDataBus", "(Ldigifit/android/ui/activity/presentation/widget/activity/strength/ActivityStrengthDataBus;)V", "strengthRepSetActivityPlayer", "Ldigifit/android/ui/activity/domain/activityplayer/StrengthRepSetActivityPlayer;", "getStrengthRepSetActivityPlayer", "()Ldigifit/android/ui/activity/domain/activityplayer/StrengthRepSetActivityPlayer;", "setStrengthRepSetActivityPlayer", "(Ldigifit/android/ui/activity/domain/activityplayer/StrengthRepSetActivityPlayer;)V", "strengthTimeSetActivityPlayer", "Ldigifit/android/ui/activity/domain/activityplayer/StrengthTimeSetActivityPlayer;", "getStrengthTimeSetActivityPlayer", "()Ldigifit/android/ui/activity/domain/activityplayer/StrengthTimeSetActivityPlayer;", "setStrengthTimeSetActivityPlayer", "(Ldigifit/android/ui/activity/domain/activityplayer/StrengthTimeSetActivityPlayer;)V", "subscriptions", "Lrx/subscriptions/CompositeSubscription;", "cleanUp", "", "handleEndOfPlaylistItem", "isActivityPlannedForTodayOrInThePast", "", "activity", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfo;", "markCurrentActivityDone", "pausePlayer", "Lrx/functions/Action1;", "prepareNextPlaylistItem", "currentPlaylistItem", "Ldigifit/android/ui/activity/domain/activityplayer/ActivityPlaylistItem;", "nextPlaylistItem", "releaseAudioPlayer", "resumeAudioPlayer", "setPlaylist", "shouldMarkCurrentActivityDone", "subscribePausedPlaying", "subscribeRequestSkipPlaylistItem", "subscribeStartedPlaying", "subscribeToEvents", "subscribeToStartEditingCardioMetaData", "subscribeToStartEditingStrengthMetaData", "switchActivePlaylistItem", "playlistItem", "library-ui-activity_release"}, k = 1, mv = {1, 1, 15})
public final class ActivityPlayerController {
    public ActivityPlaylist playlist;
    public ActivityPlayer activeActivityPlayer;
    public StrengthRepSetActivityPlayer strengthRepSetActivityPlayer;
    public StrengthTimeSetActivityPlayer strengthTimeSetActivityPlayer;
    public CardioActivityPlayer cardioActivityPlayer;
    public ActivityAudioPlayer audioPlayer;
    public ActivityInfoDataMapper activityInfoDataMapper;
    public ActivityCardioDataBus cardioDataBus;
    public ActivityStrengthDataBus strengthDataBus;
    public ActivityPlayerViewBus playerViewBus;
    public ActivityPlayerBus playerBus;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void switchActivePlaylistItem(ActivityPlaylistItem playlistItem) {
        ActivityPlayer currentPlayer = activeActivityPlayer;
        if (currentPlayer != null) {
            currentPlayer.resume();
        }
        ActivityInfo exercise = playlistItem.activityInfo;
        if (exercise.isStrength()) {
            ExerciseLogEntry exerciseLog = exercise.activity;
            Intrinsics.checkExpressionValueIsNotNull(exerciseLog, "activityInfo.activity");
            SetType setType = exerciseLog.setType;
            Intrinsics.checkExpressionValueIsNotNull(setType, "activityInfo.activity.setType");
            if (setType == SetType.REPS) {
                StrengthRepSetActivityPlayer repPlayer = strengthRepSetActivityPlayer;
                if (repPlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("strengthRepSetActivityPlayer");
                    throw null;
                }
                activeActivityPlayer = repPlayer;
            } else if (setType == SetType.SECONDS) {
                StrengthTimeSetActivityPlayer timePlayer = strengthTimeSetActivityPlayer;
                if (timePlayer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("strengthTimeSetActivityPlayer");
                    throw null;
                }
                activeActivityPlayer = timePlayer;
            }
        } else if (exercise.isTimed()) {
            CardioActivityPlayer cardioPlayer = cardioActivityPlayer;
            if (cardioPlayer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cardioActivityPlayer");
                throw null;
            }
            activeActivityPlayer = cardioPlayer;
        }
        ActivityPlayer player = activeActivityPlayer;
        if (player != null) {
            player.setCallback(new ActivityPlayer.Callback() {
            });
        }
    }

    public final void subscribeToEvents() {
        CompositeSubscription subscriptions1 = subscriptions;
        ActivityCardioDataBus cardioBus = this.cardioDataBus;
        if (cardioBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardioDataBus");
            throw null;
        }
        subscriptions1.a(cardioBus.subscribeToVoid(new PausePresenterAction<>(this)));
        CompositeSubscription subscriptions2 = subscriptions;
        ActivityStrengthDataBus strengthBus = this.strengthDataBus;
        if (strengthBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("strengthDataBus");
            throw null;
        }
        subscriptions2.a(strengthBus.subscribeStrength(new PausePresenterAction<>(this)));
        CompositeSubscription subscriptions3 = subscriptions;
        ActivityPlayerViewBus viewBus = this.playerViewBus;
        if (viewBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewBus");
            throw null;
        }
        subscriptions3.a(viewBus.subscribeToStartedPlaying(new ActivityPlayerUpdater(this)));
        CompositeSubscription subscriptions4 = subscriptions;
        ActivityPlayerViewBus viewBus2 = this.playerViewBus;
        if (viewBus2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewBus");
            throw null;
        }
        subscriptions4.a(viewBus2.subscribeToPausedPlaying(new PausePresenterAction(this)));
        CompositeSubscription subscriptions5 = subscriptions;
        RxLoader rxLoader = this.playerViewBus;
        if (rxLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playerViewBus");
            throw null;
        }
        PresenterAction skipAction = new PresenterAction<>(this);
        Subscription skipSubscription = rxLoader.subscribe(ActivityPlayerViewBus.sSkipPlaylistItemObservable, skipAction);
        Intrinsics.checkExpressionValueIsNotNull(skipSubscription, "subscribe(sSkipPlaylistItemObservable, action)");
        subscriptions5.a(skipSubscription);
    }

    public static final void handleEndOfPlaylistItem(ActivityPlayerController controller) {
        ActivityAudioPlayer audio = controller.audioPlayer;
        if (audio == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
            throw null;
        }
        audio.release();
        ActivityPlaylist playlist = controller.playlist;
        if (playlist == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        ExerciseLogEntry exerciseLog = playlist.getCurrentItem().activityInfo.activity;
        boolean active = exerciseLog.active;
        int advanced = 0;
        int markDone;
        if (!active) {
            // Only activities planned for today or an earlier day are marked as done.
            Timestamp startDate = exerciseLog.startDate;
            if ((startDate != null && (startDate.isToday() || Timestamp.now().isAfter(startDate.endOfDay())) ? 1 : 0) != 0) {
                markDone = 1;
            } else {
                markDone = 0;
            }
        } else {
            markDone = 0;
        }
        if (markDone != 0) {
            ActivityPlaylist playlist1 = controller.playlist;
            if (playlist1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlist");
                throw null;
            }
            ActivityInfo exercise = playlist1.getCurrentItem().activityInfo;
            ActivityInfoDataMapper dataMapper = controller.activityInfoDataMapper;
            if (dataMapper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activityInfoDataMapper");
                throw null;
            }
            dataMapper.updateCalories(exercise).a(new ErrorLoggingSubscriber());
        }
        ActivityPlaylist playlist1 = controller.playlist;
        if (playlist1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        ActivityPlaylistItem previousItem = playlist1.getCurrentItem();
        ActivityPlaylist playlist2 = controller.playlist;
        if (playlist2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        if (playlist2.position < playlist2.items.size() - 1) {
            playlist2.position++;
            advanced = 1;
        }
        if (advanced != 0) {
            ActivityPlaylist playlist3 = controller.playlist;
            if (playlist3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlist");
                throw null;
            }
            ActivityPlaylistItem currentItem = playlist3.getCurrentItem();
            controller.switchActivePlaylistItem(currentItem);
            Pair pair = new Pair<>(previousItem, currentItem);
            ActivityPlayerBus playerBus = controller.playerBus;
            if (playerBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerBus");
                throw null;
            }
            playerBus.emitPair(pair);
        } else {
            ActivityPlayerBus playerBus = controller.playerBus;
            if (playerBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playerBus");
                throw null;
            }
            playerBus.emitSignal();
        }
    }

    public final void cleanUp() {
        subscriptions.a();
        ActivityPlayer currentPlayer = activeActivityPlayer;
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
    }

    public final void setPlaylist(ActivityPlaylist playlist) {
        if (playlist == null) {
            Intrinsics.checkNotNullParameter(null, "playlist");
            throw null;
        }
        subscriptions.a();
        ActivityPlayer currentPlayer = activeActivityPlayer;
        if (currentPlayer != null) {
            currentPlayer.stop();
        }
        this.playlist = playlist;
        ActivityPlaylist playlist1 = this.playlist;
        if (playlist1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlist");
            throw null;
        }
        switchActivePlaylistItem(playlist1.getCurrentItem());
        subscribeToEvents();
    }
}
