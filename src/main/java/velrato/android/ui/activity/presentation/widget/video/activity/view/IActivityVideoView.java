package velrato.android.ui.activity.presentation.widget.video.activity.view;

import android.net.Uri;

import velrato.android.common.structure.presentation.widget.secondscounter.view.SecondsCounter;

/** What the activity video presenter drives on its view: video, still, overlay, loading and pro states. */
public interface IActivityVideoView {
    void showLoading();

    void hideLoading();

    void showProLabel();

    void hideProLabel();

    void showAnimationsProDialog();

    void showVideo();

    void showNoVideoMessage();

    void showNoConnectionMessage();

    void showPlayPauseButton();

    void showPlayPauseButtonAnimated();

    void hidePlayPauseButton();

    void hidePlayPauseButtonAnimated();

    void showStill();

    void hideStill();

    void hideStillAnimated();

    void showOverlay();

    void hideOverlay();

    void playFromStart();

    void play();

    void pause();

    void prepareVideoView(Uri videoUri);

    void startCountdown(int seconds, SecondsCounter.Listener listener);

    int getDuration();

    boolean isCardioWithoutVideoPlayingEnabled();

    void loadStill(String stillId);

    void goToProPage();

    /** Told when the video view asks for its screen to be refreshed. */
    interface Listener {
        void onRefresh();
    }
}
