package activity.video.presenter;

import android.content.Context;
import android.net.Uri;

import com.crashlytics.android.Crashlytics;

import activity.player.strength.ActivityPlayerBus;
import app.core.BaseApplication;
import app.network.NetworkDetector;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.common.structure.presentation.widget.secondscounter.view.SecondsCounter;
import velrato.android.ui.activity.presentation.widget.databus.cardio.CardioDataBus;
import velrato.android.ui.activity.presentation.widget.databus.strength.StrengthDataBus;
import velrato.android.ui.activity.presentation.widget.video.activity.data.VideoDownloader;
import velrato.android.ui.activity.presentation.widget.video.activity.data.VideoFileRetriever;
import velrato.android.ui.activity.presentation.widget.video.activity.presenter.ActivityVideoModel;
import velrato.android.ui.activity.presentation.widget.video.activity.view.IActivityVideoView;
import workout.exercise.ExerciseWrapper;

/**
 * Drives the activity video widget: the still and pro label first, then the downloaded video
 * (downloading it when asked), playing it when the player starts the activity or the frame is tapped.
 */
public class ActivityVideoViewPresenter {
    /** Seconds counted down before a play that asks for a countdown. */
    public static final int COUNTDOWN_SECONDS = 3;

    public IActivityVideoView view;
    public final CompositeSubscription subscriptions = new CompositeSubscription();
    public ActivityPlayerBus activityPlayerBus;
    public CardioDataBus cardioDataBus;
    public StrengthDataBus strengthDataBus;
    public Context context;
    public UserDetails userDetails;
    public ActivityVideoModel model;
    public VideoFileRetriever videoFileRetriever;
    public VideoDownloader videoDownloader;
    public NetworkDetector networkDetector;

    public void log(String message) {
        Crashlytics.log("ActivityVideoView: " + message);
    }

    public void prepareActivityInfoForPlay(ActivityInfo activityInfo, boolean play, boolean autoDownload, boolean countDownBeforePlay) {
        model.activityInfo = activityInfo;
        model.videoUri = null;
        model.prepared = false;
        model.playing = false;
        model.playWhenPrepared = play;
        model.countDownBeforePlay = countDownBeforePlay;
        view.pause();
        view.hidePlayPauseButton();
        view.showStill();
        view.showOverlay();
        view.loadStill(activityInfo.activityDefinition.getStillImage());
        // A pro activity's video plays only for pro users; others get the pro dialog on a tap.
        model.locked = activityInfo.activityDefinition.pro && !BaseApplication.preferences.isPro();
        if (model.locked) {
            view.showProLabel();
            view.showPlayPauseButton();
            return;
        }
        view.hideProLabel();
        if (((ExerciseWrapper) activityInfo).hasDescription()) {
            loadVideo(autoDownload);
        }
    }

    final void loadVideo(boolean autoDownload) {
        ActivityInfo activityInfo = model.activityInfo;
        subscriptions.add(videoFileRetriever.retrieveVideo((ExerciseWrapper) activityInfo).subscribe(
                uri -> onVideoFound(activityInfo, uri),
                error -> onVideoNotDownloaded(activityInfo, autoDownload)));
    }

    final void onVideoFound(ActivityInfo activityInfo, Uri uri) {
        if (activityInfo != model.activityInfo) {
            return;
        }
        model.videoUri = uri;
        view.prepareVideoView(uri);
    }

    final void onVideoNotDownloaded(ActivityInfo activityInfo, boolean autoDownload) {
        if (activityInfo != model.activityInfo) {
            return;
        }
        if (!autoDownload) {
            view.showPlayPauseButton();
        } else if (!networkDetector.isConnected()) {
            view.showNoConnectionMessage();
            view.showPlayPauseButton();
        } else {
            view.showLoading();
            subscriptions.add(videoDownloader.download(activityInfo.activityDefinition)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(stored -> onVideoDownloaded(activityInfo, stored), error -> onVideoDownloaded(activityInfo, false)));
        }
    }

    final void onVideoDownloaded(ActivityInfo activityInfo, Boolean stored) {
        if (activityInfo != model.activityInfo) {
            return;
        }
        view.hideLoading();
        if (stored) {
            loadVideo(false);
        } else {
            view.showNoVideoMessage();
            view.showPlayPauseButton();
        }
    }

    /** The video view has the file open: plays it when the activity was given to play. */
    public void onVideoPrepared() {
        model.prepared = true;
        view.showVideo();
        if (model.playWhenPrepared) {
            model.playWhenPrepared = false;
            if (model.countDownBeforePlay) {
                view.startCountdown(COUNTDOWN_SECONDS, new SecondsCounter.Listener() {
                    @Override
                    public void onCountdownFinished() {
                        playVideo(true);
                    }
                });
            } else {
                playVideo(true);
            }
        } else if (!model.playing) {
            view.showPlayPauseButton();
        }
    }

    /** The first frame is rendered: the still gives way to the video. */
    public void onVideoRenderingStarted() {
        view.hideStillAnimated();
        view.hideOverlay();
    }

    /** A tap on the video frame: pro dialog when locked, else pause, or start the player's activity and play or fetch the video. */
    public void onVideoFrameClicked() {
        if (model.activityInfo == null) {
            return;
        }
        if (model.locked) {
            view.showAnimationsProDialog();
            return;
        } else if (model.playing) {
            pauseVideo();
            return;
        }
        // the player showing this video starts the activity in play
        new ActivityPlayerViewBus().play();
        if (model.prepared) {
            playVideo(false);
        } else if (model.videoUri == null) {
            model.playWhenPrepared = true;
            view.hidePlayPauseButton();
            loadVideo(true);
        }
    }

    final void playVideo(boolean fromStart) {
        model.playing = true;
        view.hidePlayPauseButtonAnimated();
        if (fromStart) {
            view.playFromStart();
        } else {
            view.play();
        }
    }

    public void pauseVideo() {
        if (model.playing) {
            model.playing = false;
            view.pause();
            view.showPlayPauseButtonAnimated();
        }
    }

    /** The player started an activity: its video plays from the start when it is this one. */
    public void onPlayerStarted(ActivityInfo activityInfo) {
        if (model.activityInfo == null || activityInfo == null || activityInfo.activityDefinition != model.activityInfo.activityDefinition) {
            return;
        }
        if (model.locked) {
            return;
        }
        if (model.prepared) {
            playVideo(true);
        } else {
            model.playWhenPrepared = true;
        }
    }

    public void onPlayerPaused() {
        model.playWhenPrepared = false;
        pauseVideo();
    }

    /** The activity was edited on another widget: keep the edited one. */
    public void onActivityInfoChanged(ActivityInfo activityInfo) {
        if (model.activityInfo != null && activityInfo != null && activityInfo.activityDefinition == model.activityInfo.activityDefinition) {
            model.activityInfo = activityInfo;
        }
    }
}
