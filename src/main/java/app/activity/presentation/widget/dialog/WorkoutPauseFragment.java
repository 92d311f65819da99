/*
 * Shows a timed workout pause with a countdown, audio cues and a rotating hand that tracks the
 * same duration. The fragment arguments carry "duration" (milliseconds), "title", "subtitle" and
 * "thumbnail". Each tick writes the remaining milliseconds back into "duration", so a later
 * onStart, or an onCreate after recreation, picks up from the last tick. The started and running
 * flags form a three-state cycle: not started, running and paused. autoStart decides whether
 * onStart begins counting, and stopCountdown clears it so a pause survives leaving and returning.
 * Skip, completion and a tap on the dialog layout all fade the view out, and the listener hears
 * about skip and completion.
 */
package app.activity.presentation.widget.dialog;

import android.animation.Animator;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.crashlytics.android.Crashlytics;

import app.data.timer.CountdownTimer;
import app.data.timer.TimerInterval;
import dagger.internal.Preconditions;
import app.di.component.ActivityComponentImpl;
import app.di.provider.ComponentProvider;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.player.settings.ActivityAudioPlayer;
import app.player.settings.SoundSettings;
import app.res.strings.DrawableIds;
import app.res.strings.LayoutResources;
import app.res.strings.StringIds;
import app.res.strings.ViewIds;
import app.resource.ResourceRetriever;
import app.server.ServerUrls;
import app.util.CommonUtils;

public class WorkoutPauseFragment extends Fragment {

    public View handView;
    public TextView countdownText;
    public TextView titleText;
    public TextView subtitleText;
    public ImageView thumbView;

    /**
     * Set by startCountdown and never cleared here; it separates the first start, which also
     * starts the hand animation, from later resumes.
     */
    public boolean started;
    public boolean running;

    /**
     * Starts true and is cleared by stopCountdown, so after onPause the next onStart shows the
     * resume label instead of restarting.
     */
    public boolean autoStart = true;

    /**
     * Cleared in onDetach; every call site checks for null first.
     */
    public PauseListener listener;

    public ImageLoader imageLoader;
    /**
     * The audio player that voices the countdown cues despite the field name.
     */
    public ActivityAudioPlayer analytics;

    /**
     * Built in onCreate as one full turn over the "duration" argument; its paused flag freezes it
     * in place.
     */
    public CountdownAnimation rotateAnimation;
    /**
     * CountdownListener is an inner class, so its ticks update this fragment's arguments and
     * views.
     */
    public CountdownTimer timer = new CountdownTimer(TimerInterval.TENTH_OF_A_SECOND, new CountdownListener());
    public Button pauseButton;
    public RelativeLayout dialogLayout;

    public interface PauseListener {

        void onSkip();

        void allowProcessing(boolean allow);
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        Crashlytics.log("onCreate: ");
        super.onCreate(bundle);
        // Dependencies are wired by hand from the activity's component; each getter result is
        // null-checked and a null throws with the given message.
        ActivityComponentImpl component = (ActivityComponentImpl) ComponentProvider.getComponent(getActivity());
        ActivityAudioPlayer audioPlayer = new ActivityAudioPlayer();
        SoundSettings soundSettings = new SoundSettings();
        ResourceRetriever settingsRetriever = component.applicationComponent.resourceRetriever();
        Preconditions.checkNotNull(settingsRetriever, "Cannot return null from a non-@Nullable component method");
        soundSettings.resourceRetriever = settingsRetriever;
        audioPlayer.soundSettings = soundSettings;
        AssetManager assetManager = component.applicationComponent.assetManager();
        Preconditions.checkNotNull(assetManager, "Cannot return null from a non-@Nullable component method");
        audioPlayer.assetManager = assetManager;
        // A second lookup of the same getter feeds the player's own resourceRetriever, separate
        // from the one in SoundSettings.
        ResourceRetriever playerRetriever = component.applicationComponent.resourceRetriever();
        Preconditions.checkNotNull(playerRetriever, "Cannot return null from a non-@Nullable component method");
        audioPlayer.resourceRetriever = playerRetriever;
        analytics = audioPlayer;
        Context context = component.applicationComponent.context();
        Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        ImageLoader loader = new ImageLoader(context);
        ServerUrls serverUrls = component.applicationComponent.serverUrls();
        Preconditions.checkNotNull(serverUrls, "Cannot return null from a non-@Nullable component method");
        loader.cacheStore = serverUrls;
        imageLoader = loader;

        // One turn from 0 to 360 degrees around the centre of the hand view (0.5 of its own width
        // and height).
        rotateAnimation = new CountdownAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // Read once here, so after recreation the argument holds the remaining time and the hand
        // makes a full turn over only that time.
        rotateAnimation.setDuration(getArguments().getInt("duration"));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Inflated with no parent; the fragment manager attaches the returned root to the
        // container.
        View view = getActivity().getLayoutInflater().inflate(LayoutResources.dialog_workout_pause, null);

        view.setFitsSystemWindows(true);

        handView = view.findViewById(ViewIds.hand);
        countdownText = (TextView) view.findViewById(ViewIds.countdown);
        titleText = (TextView) view.findViewById(ViewIds.title);
        subtitleText = (TextView) view.findViewById(ViewIds.subtitle);
        thumbView = (ImageView) view.findViewById(ViewIds.thumb);
        pauseButton = (Button) view.findViewById(ViewIds.button_pause);
        dialogLayout = (RelativeLayout) view.findViewById(ViewIds.dialogLayout);

        // Cycles the state: not started goes to startCountdown, running goes to stopCountdown, and
        // paused goes to resumeCountdown.
        View.OnClickListener pauseListener = v -> {
            if (!started) {
                startCountdown();
            } else if (running) {
                stopCountdown();
            } else {
                resumeCountdown();
            }
        };
        view.findViewById(ViewIds.stopwatch).setOnClickListener(pauseListener);
        pauseButton.setOnClickListener(pauseListener);

        // Skip resets the timer before fading, so no further ticks or onComplete arrive, and then
        // notifies the listener.
        view.findViewById(ViewIds.button_skip).setOnClickListener(v -> {
            timer.reset();
            fadeOutAndHide();
            if (listener != null) {
                listener.onSkip();
            }
        });

        // Only hides the view; the timer and animation keep running.
        dialogLayout.setOnClickListener(v -> {
            fadeOutAndHide();
        });

        return view;
    }

    /**
     * RotateAnimation that can hold its current angle while its paused flag is set.
     */
    public class CountdownAnimation extends RotateAnimation {

        /**
         * Time already elapsed when the pause began; 0 means it has not been captured yet.
         */
        public long elapsedOffset = 0;
        public boolean paused = false;

        public CountdownAnimation(float fromDegrees, float toDegrees, int pivotXType, float pivotXValue,
                                   int pivotYType, float pivotYValue) {
            super(fromDegrees, toDegrees, pivotXType, pivotXValue, pivotYType, pivotYValue);
        }

        /**
         * While paused, keeps shifting the start time so the rotation holds its current position.
         */
        @Override
        public boolean getTransformation(long currentTime, Transformation outTransformation) {
            // Captured on the first frame after pausing. For example, a start time of 1000 and a
            // frame at 4000 give an offset of 3000; a frame at 6000 then sets the start time to
            // 3000, so the elapsed time stays 3000.
            if (paused && elapsedOffset == 0) {
                elapsedOffset = currentTime - getStartTime();
            }

            if (paused) {
                setStartTime(currentTime - elapsedOffset);
            }

            return super.getTransformation(currentTime, outTransformation);
        }
    }

    @Override
    public void onPause() {
        Crashlytics.log("onPause");
        super.onPause();

        // Leaving the screen counts as a pause, which stops the timer and freezes the hand.
        stopCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The timer runs in milliseconds
        int durationMillis = getArguments().getInt("duration");
        // The timer is given the millisecond value, taken from arguments that ticks keep current.
        timer.remainingSeconds = durationMillis;

        // The view shows seconds instead of milliseconds
        int durationSeconds = (int) Math.ceil(durationMillis / 1000f);
        countdownText.setText(DateUtils.formatElapsedTime(durationSeconds));

        String title = getArguments().getString("title");
        titleText.setText(title);

        String subtitle = getArguments().getString("subtitle");
        subtitleText.setText(subtitle);

        String imageUrl = getArguments().getString("thumbnail");
        // With no URL the thumb view keeps whatever image the layout gives it.
        if (!TextUtils.isEmpty(imageUrl)) {
            CommonUtils.loadThumbnail(imageLoader, imageUrl, ThumbnailSize.ACTIVITY_THUMB_180_180,
                DrawableIds.ic_activity_default_thumb_strength).into(thumbView);
        }

        // A fragment that was started but later stopped has autoStart false and waits for a tap;
        // resume is reached here only if autoStart is still true after a start.
        if (autoStart) {
            if (started) {
                resumeCountdown();
            } else {
                startCountdown();
            }
        } else {
            pauseButton.setText(StringIds.btn_workout_pause_resume);
        }
    }

    /**
     * Fades the root to transparent over 500 ms and then makes it INVISIBLE, so it still takes up
     * layout space. The end callback re-reads getView() because the view may be gone by then.
     */
    public final void fadeOutAndHide() {
        getView().animate().alpha(0.0f).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                View view = getView();
                if (view != null) {
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    /**
     * Freezes the hand only when it is not already paused, so a second stop (a tap followed by
     * onPause) keeps the offset already captured.
     */
    public final void stopCountdown() {
        Crashlytics.log("stopCountdown");
        running = false;
        pauseButton.setText(StringIds.btn_workout_pause_resume);
        timer.cancelSubscription();
        if (!rotateAnimation.paused) {
            rotateAnimation.elapsedOffset = 0;
            rotateAnimation.paused = true;
        }
        autoStart = false;
    }

    /**
     * Clearing paused lets the hand rotate on from the angle it held, because its start time was
     * shifted for as long as it was paused.
     */
    public final void resumeCountdown() {
        Crashlytics.log("resumeCountdown");
        running = true;
        pauseButton.setText(StringIds.btn_workout_pause_pause);
        timer.start();
        rotateAnimation.paused = false;
    }

    /**
     * The only place the animation is attached to the hand view.
     */
    public final void startCountdown() {
        Crashlytics.log("startCountdown");
        started = true;
        running = true;
        pauseButton.setText(StringIds.btn_workout_pause_pause);
        timer.start();
        handView.startAnimation(rotateAnimation);
    }

    /**
     * Receives timer ticks in milliseconds and drives the text, the sound cues and the saved
     * duration.
     */
    public class CountdownListener implements CountdownTimer.TickListener {

        @Override
        public void onTick(int remainingMilliSeconds) {
            // Keeps the arguments holding the remaining time so onStart and onCreate restore it.
            getArguments().putInt("duration", remainingMilliSeconds);
            // Only whole seconds update the text and sound. At 10000 the ten-second cue plays, at
            // 7000 only the text changes, and 5000 down to 0 call playSecondsLeft with 5 down to
            // 0, because 0 also passes both checks.
            boolean isFullSecond = (remainingMilliSeconds % 1000 == 0);
            if (isFullSecond) {
                if (remainingMilliSeconds == 10000) {
                    analytics.playTenSecondsLeft();
                } else if (remainingMilliSeconds <= 5000) {
                    analytics.playSecondsLeft(remainingMilliSeconds / 1000);
                }
                updateCountdownText(WorkoutPauseFragment.this, remainingMilliSeconds / 1000);
            }
        }

        @Override
        public void onComplete() {
            analytics.playCompleted();
            // Fades only while the fragment is attached, since fadeOutAndHide needs its view.
            if (isAdded()) {
                fadeOutAndHide();
            }
            if (listener != null) {
                listener.allowProcessing(false);
            }
        }
    }

    /**
     * Formats whole seconds with DateUtils.formatElapsedTime into the countdown text.
     */
    public static void updateCountdownText(WorkoutPauseFragment workoutPauseFragment, int runningSeconds) {
        workoutPauseFragment.countdownText.setText(DateUtils.formatElapsedTime(runningSeconds));
    }

    /**
     * Replaces whatever fragment sits in the container with this one, and does nothing when the
     * activity is null. commitAllowingStateLoss avoids the exception a commit throws after the
     * state is saved, but the change may be lost on restore. bringToFront then draws the container
     * above its siblings.
     */
    public void showIn(@Nullable FragmentActivity fragmentActivity, View container) {
        if (fragmentActivity != null) {
            FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
            ft.replace(container.getId(), this);
            ft.commitAllowingStateLoss();
            container.bringToFront();
        }
    }
}
