/*
 * Shows a workout activity's video together with a still image, a play/pause button, a loading
 * spinner, an overlay, a pro label and a countdown, and serves as the view half of a presenter
 * pair. Each constructor runs init, which inflates the layout and hooks the click and player
 * listeners. Outside edit mode, init also builds the presenter, its buses, downloader, dialog
 * factory, image loader and dialog controller from the view's component, then points the presenter
 * back at this view. Callers start playback with playActivityInfo or prepareActivityInfo, and wrap
 * use in onViewResumed and onViewPaused, which add and drop the presenter's stream subscriptions.
 * The presenter calls back through the show, hide and play methods; every child view except the
 * video view is reached through a lazily built id cache.
 */
package velrato.android.ui.activity.presentation.widget.video.activity.view;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import rx.subscriptions.CompositeSubscription;

import velrato.android.app.structure.injection.component.view.provider.base.ViewComponentProvider;
import velrato.android.app.ui.base.R;
import velrato.android.common.structure.bus.Bus;
import velrato.android.common.structure.domain.api.ApiClient;
import velrato.android.common.structure.domain.api.download.FileDownloader;
import velrato.android.common.structure.domain.injection.module.factory.DomainFactories;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.common.structure.domain.provider.view.module.ViewModuleProviders;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import app.ui.dialog.torvilio.TorviLioDialogController;
import velrato.android.common.structure.presentation.widget.loader.BrandAwareLoader;
import velrato.android.common.structure.presentation.widget.secondscounter.view.SecondsCounter;
import app.dialog.base.OkCancelDialog;
import activity.player.strength.ActivityPlayerBus;
import velrato.android.ui.activity.injection.component.ActivityViewComponent;
import velrato.android.ui.activity.presentation.screen.player.injection.module.factory.DialogFactoryInjector;
import velrato.android.ui.activity.presentation.widget.databus.cardio.CardioDataBus;
import velrato.android.ui.activity.presentation.widget.databus.strength.StrengthDataBus;
import velrato.android.ui.activity.presentation.widget.dialog.ActivityUIDialogFactory;
import velrato.android.ui.activity.presentation.widget.video.activity.data.VideoDownloader;
import velrato.android.ui.activity.presentation.widget.video.activity.data.VideoFileRetriever;
import velrato.android.ui.activity.presentation.widget.video.activity.presenter.ActivityPlayerEventAction;
import velrato.android.ui.activity.presentation.widget.video.activity.presenter.ActivityPlayerStateAction;
import velrato.android.ui.activity.presentation.widget.video.activity.presenter.ActivityVideoModel;
import activity.video.presenter.ActivityVideoViewPresenter;
import velrato.android.ui.activity.presentation.widget.video.activity.presenter.CardioDataAction;
import velrato.android.ui.activity.presentation.widget.video.activity.presenter.StrengthDataAction;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * A view that contains a video-view and displays the image of the current activity.
 */
public final class ActivityVideoView extends RelativeLayout implements IActivityVideoView {
    /**
     * Built in init and used by showAnimationsProDialog; stays null in edit mode, so the getter
     * and that dialog throw there.
     */
    public TorviLioDialogController torviLioDialogController;
    /**
     * Starts false and is only ever set to true, by setCardioWithoutVideoPlayingEnabled; the
     * presenter reads it through the interface getter below.
     */
    public boolean isCardioWithoutVideoPlayingEnabled;
    /**
     * Supplied by onViewResumed and read only by goToProPage, which does nothing while it is still
     * null.
     */
    public Listener listener;
    /**
     * Maps an Integer view id to the child View found for it; created on first use by
     * findCachedViewById.
     */
    public HashMap viewCache;
    public ActivityUIDialogFactory dialogFactory;
    public ImageLoader imageLoader;
    /**
     * Assigned in init outside edit mode; most methods that use it throw an uninitialized-property
     * exception when it is null.
     */
    public ActivityVideoViewPresenter presenter;

    /**
     * Inflation constructor: the Kotlin null checks reject a null context or attrs only after
     * super has run, then init builds the content and dependencies.
     */
    public ActivityVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (context == null) {
            // Passing null to checkNotNullParameter always throws, naming the parameter, so the
            // following throw is never reached.
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        } else {
            this.init();
        }
    }

    @Override
    public void showLoading() {
        // The loader is a BrandAwareLoader and is treated as a plain ProgressBar; visibility 0 is
        // View.VISIBLE.
        ProgressBar loader = (BrandAwareLoader) findCachedViewById(R.id.loader);
        Intrinsics.checkNotNull(loader, "loader");
        loader.setVisibility(0);
    }

    /**
     * One-way switch: nothing in this class sets the flag back to false.
     */
    public final void setCardioWithoutVideoPlayingEnabled() {
        this.isCardioWithoutVideoPlayingEnabled = true;
    }

    @Override
    public void showProLabel() {
        ImageView proOnly = (ImageView) findCachedViewById(R.id.pro_only);
        Intrinsics.checkNotNull(proOnly, "pro_only");
        proOnly.setVisibility(0);
    }

    /**
     * The OK button goes through the presenter's view reference, which init sets to this view, so
     * OK ends in goToProPage and then dismisses the dialog. Cancel only cancels the dialog.
     */
    @Override
    public void showAnimationsProDialog() {
        TorviLioDialogController.TorviLioDialogType torviLioDialogType = TorviLioDialogController.TorviLioDialogType.ACTIVITY_ANIMATION;
        OkCancelDialog.Listener okCancelListener = new OkCancelDialog.Listener() {
            @Override
            public void onOk(Dialog dialog) {
                if (dialog != null) {
                    // Throws if the presenter's view was never assigned, for example when init
                    // skipped wiring in edit mode.
                    IActivityVideoView view = ActivityVideoView.this.getPresenter().view;
                    if (view != null) {
                        view.goToProPage();
                        dialog.dismiss();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                Intrinsics.checkNotNullParameter(null, "dialog");
                throw null;
            }

            @Override
            public void onCancel(Dialog dialog) {
                if (dialog != null) {
                    dialog.cancel();
                } else {
                    Intrinsics.checkNotNullParameter(null, "dialog");
                    throw null;
                }
            }
        };
        TorviLioDialogController torviLioDialogController2 = this.torviLioDialogController;
        if (torviLioDialogController2 != null) {
            // The controller picks the dialog's content from the ACTIVITY_ANIMATION type and
            // reports the user's choice back through the listener built above.
            torviLioDialogController2.showTorviLioDialog(torviLioDialogType, okCancelListener);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("torviLioDialogController");
            throw null;
        }
    }

    @Override
    public void showVideo() {
        // The video view is looked up directly each time rather than through findCachedViewById,
        // as in every other method that touches it.
        View videoView = findViewById(R.id.hacked_video_view);
        Intrinsics.checkNotNull(videoView, "findViewById<HackedVideo\u2026>(R.id.hacked_video_view)");
        ((HackedVideoView) videoView).setVisibility(0);
    }

    @Override
    public void showNoVideoMessage() {
        // Length 0 is Toast.LENGTH_SHORT; the no-connection toast below uses 1, Toast.LENGTH_LONG.
        Toast.makeText(getContext(), R.string.novideo, 0).show();
    }

    @Override
    public void showPlayPauseButton() {
        // Sets alpha back to fully opaque before showing the button, so it does not appear with a
        // leftover transparent alpha.
        ImageView buttonStartPause = (ImageView) findCachedViewById(R.id.button_start_pause);
        Intrinsics.checkNotNull(buttonStartPause, "button_start_pause");
        buttonStartPause.setAlpha(1.0f);
        ImageView buttonStartPause2 = (ImageView) findCachedViewById(R.id.button_start_pause);
        Intrinsics.checkNotNull(buttonStartPause2, "button_start_pause");
        buttonStartPause2.setVisibility(0);
    }

    @Override
    public void hideLoading() {
        ProgressBar loader = (BrandAwareLoader) findCachedViewById(R.id.loader);
        Intrinsics.checkNotNull(loader, "loader");
        loader.setVisibility(8);
    }

    @Override
    public void showNoConnectionMessage() {
        Toast.makeText(getContext(), R.string.signuplogin_error_network_message, 1).show();
    }

    /**
     * Fades the button in only when it is not already VISIBLE, so repeated calls do not restart
     * the animation. It also switches the image to the play drawable.
     */
    @Override
    public void showPlayPauseButtonAnimated() {
        try {
            ImageView buttonStartPause = (ImageView) findCachedViewById(R.id.button_start_pause);
            Intrinsics.checkNotNull(buttonStartPause, "button_start_pause");
            if (buttonStartPause.getVisibility() != 0) {
                // Goes from alpha 0 to 1 over 200 ms, starting as soon as the animation starts.
                AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
                alpha.setDuration(200);
                ImageView buttonStartPause2 = (ImageView) findCachedViewById(R.id.button_start_pause);
                Intrinsics.checkNotNull(buttonStartPause2, "button_start_pause");
                buttonStartPause2.setVisibility(0);
                ((ImageView) findCachedViewById(R.id.button_start_pause)).setImageResource(R.drawable.btn_workoutplayer_play);
                ((ImageView) findCachedViewById(R.id.button_start_pause)).startAnimation(alpha);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void showStill() {
        // Unlike most lookups here, a missing still view is reported with Kotlin's throwNpe
        // instead of a named null check.
        ImageView still = (ImageView) findCachedViewById(R.id.still);
        if (still != null) {
            still.setVisibility(0);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Seeks to 0 ms before starting, so a clip that has already played restarts from its
     * beginning.
     */
    @Override
    public void playFromStart() {
        ((HackedVideoView) findViewById(R.id.hacked_video_view)).seekTo(0);
        ((HackedVideoView) findViewById(R.id.hacked_video_view)).start();
    }

    @Override
    public void play() {
        ((HackedVideoView) findViewById(R.id.hacked_video_view)).start();
    }

    @Override
    public void pause() {
        ((HackedVideoView) findViewById(R.id.hacked_video_view)).pause();
    }

    @Override
    public void hidePlayPauseButton() {
        ImageView buttonStartPause = (ImageView) findCachedViewById(R.id.button_start_pause);
        Intrinsics.checkNotNull(buttonStartPause, "button_start_pause");
        buttonStartPause.setVisibility(8);
    }

    /**
     * Forwards to the presenter with true as the second argument plus the caller's autoDownload
     * and countDownBeforePlay flags. prepareActivityInfo makes the same call with all three set to
     * false.
     */
    public void playActivityInfo(ActivityInfo activityInfo, boolean autoDownload, boolean countDownBeforePlay) {
        if (activityInfo != null) {
            ActivityVideoViewPresenter activityVideoViewPresenter = this.presenter;
            if (activityVideoViewPresenter != null) {
                // The log label tells this entry point apart from prepareActivityInfo in the
                // presenter's log.
                activityVideoViewPresenter.log("onPlayActivityInfo");
                activityVideoViewPresenter.prepareActivityInfoForPlay(activityInfo, true, autoDownload, countDownBeforePlay);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "activityInfo");
        throw null;
    }

    /**
     * Prepares the activity without the play, auto-download or countdown options; it otherwise
     * follows the same path as playActivityInfo, including the null checks.
     */
    public void prepareActivityInfo(ActivityInfo activityInfo) {
        if (activityInfo != null) {
            ActivityVideoViewPresenter activityVideoViewPresenter = this.presenter;
            if (activityVideoViewPresenter != null) {
                activityVideoViewPresenter.log("onPrepareActivityInfo");
                activityVideoViewPresenter.prepareActivityInfoForPlay(activityInfo, false, false, false);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "activityInfo");
        throw null;
    }

    @Override
    public void hideStillAnimated() {
        ImageView still = (ImageView) findCachedViewById(R.id.still);
        if (still != null) {
            // fillAfter keeps the still at alpha 0 once the 200 ms fade ends. The view's
            // visibility stays unchanged, so showStill alone does not bring it back into view.
            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
            alpha.setFillAfter(true);
            alpha.setDuration(200);
            still.startAnimation(alpha);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Acts only when the button is VISIBLE, so a hidden button is not animated again.
     */
    @Override
    public void hidePlayPauseButtonAnimated() {
        ImageView buttonStartPause = (ImageView) findCachedViewById(R.id.button_start_pause);
        Intrinsics.checkNotNull(buttonStartPause, "button_start_pause");
        if (buttonStartPause.getVisibility() == 0) {
            AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
            alpha.setFillAfter(true);
            // With a 200 ms start offset and a 200 ms duration, the fade runs from 200 to 400 ms
            // after the call. For example, a call at t=0 leaves the button fully faded by t=400
            // ms.
            alpha.setStartOffset(200);
            alpha.setDuration(200);
            ImageView buttonStartPause2 = (ImageView) findCachedViewById(R.id.button_start_pause);
            Intrinsics.checkNotNull(buttonStartPause2, "button_start_pause");
            // Visibility 8 is View.GONE; the pressed-pause image and the fade are applied after
            // this.
            buttonStartPause2.setVisibility(8);
            ((ImageView) findCachedViewById(R.id.button_start_pause)).setImageResource(R.drawable.btn_workoutplayer_pause_pressed);
            ((ImageView) findCachedViewById(R.id.button_start_pause)).startAnimation(alpha);
        }
    }

    @Override
    public void hideStill() {
        ImageView still = (ImageView) findCachedViewById(R.id.still);
        if (still != null) {
            still.setVisibility(8);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void showOverlay() {
        // Shows the overlay at once. hideOverlay fades it instead of changing its visibility.
        View video_overlay = findCachedViewById(R.id.video_overlay);
        Intrinsics.checkNotNull(video_overlay, "video_overlay");
        video_overlay.setVisibility(0);
    }

    @Override
    public void hideOverlay() {
        View video_overlay = findCachedViewById(R.id.video_overlay);
        Intrinsics.checkNotNull(video_overlay, "video_overlay");
        // Fades the overlay from 1 to 0 over 200 ms and keeps it transparent through fillAfter.
        // Its visibility stays VISIBLE.
        AlphaAnimation alpha = new AlphaAnimation(1.0f, 0.0f);
        alpha.setFillAfter(true);
        alpha.setDuration(200);
        video_overlay.startAnimation(alpha);
    }

    @Override
    public void hideProLabel() {
        ImageView proOnly = (ImageView) findCachedViewById(R.id.pro_only);
        Intrinsics.checkNotNull(proOnly, "pro_only");
        proOnly.setVisibility(8);
    }

    @Override
    public void prepareVideoView(Uri videoUri) {
        // A null URI is rejected before the video view is touched. Otherwise the view is handed
        // the URI to load.
        if (videoUri != null) {
            ((HackedVideoView) findViewById(R.id.hacked_video_view)).setVideoURI(videoUri);
        } else {
            Intrinsics.checkNotNullParameter(null, "videoUri");
            throw null;
        }
    }

    /**
     * Stops the countdown, asks the presenter to pause the video, then clears its subscriptions.
     * CompositeSubscription.clear unsubscribes everything but leaves the composite usable, so a
     * later onViewResumed can add new subscriptions to it.
     */
    public void onViewPaused() {
        ((SecondsCounter) findCachedViewById(R.id.countdown)).stop();
        ActivityVideoViewPresenter activityVideoViewPresenter = this.presenter;
        if (activityVideoViewPresenter != null) {
            activityVideoViewPresenter.pauseVideo();
            // Drops the four subscriptions added by onViewResumed, so bus events stop reaching the
            // presenter while paused.
            activityVideoViewPresenter.subscriptions.clear();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /**
     * setUp must come before start so the counter runs from the given seconds and reports to the
     * given listener. onViewPaused stops it.
     */
    @Override
    public void startCountdown(int seconds, SecondsCounter.Listener listener) {
        if (listener != null) {
            ((SecondsCounter) findCachedViewById(R.id.countdown)).setUp(seconds, listener);
            ((SecondsCounter) findCachedViewById(R.id.countdown)).start();
            return;
        }
        Intrinsics.checkNotNullParameter(null, "listener");
        throw null;
    }

    @Override
    public int getDuration() {
        // Reads the duration straight from the video view, which returns whatever its player
        // reports for the current source.
        View videoView = findViewById(R.id.hacked_video_view);
        Intrinsics.checkNotNull(videoView, "findViewById<HackedVideo\u2026>(R.id.hacked_video_view)");
        return ((HackedVideoView) videoView).getDuration();
    }

    @Override
    public boolean isCardioWithoutVideoPlayingEnabled() {
        return this.isCardioWithoutVideoPlayingEnabled;
    }

    @Override
    public void loadStill(String stillId) {
        // Requests the still at the ACTIVITY_STILL_600_600 thumbnail size. The default-still
        // placeholder shows until the request finishes.
        if (stillId != null) {
            ImageLoader imageLoader2 = this.imageLoader;
            if (imageLoader2 != null) {
                ImageRequest load = imageLoader2.loadThumbnail(stillId, ThumbnailSize.ACTIVITY_STILL_600_600);
                load.placeholder(R.drawable.ic_activity_still_default);
                load.into((ImageView) findCachedViewById(R.id.still));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            throw null;
        }
        Intrinsics.checkNotNullParameter(null, "stillId");
        throw null;
    }

    /**
     * Stores the listener, then subscribes the presenter to four streams in a fixed order: player
     * events, player state, cardio data and strength data. Each call adds four new subscriptions,
     * so two resumes without an onViewPaused between them leave two of each.
     */
    public void onViewResumed(Listener listener2) {
        if (listener2 != null) {
            this.listener = listener2;
            ActivityVideoViewPresenter activityVideoViewPresenter = this.presenter;
            if (activityVideoViewPresenter != null) {
                // Subscriptions are stored in the presenter's composite so onViewPaused can
                // release them together.
                CompositeSubscription subscriptions = activityVideoViewPresenter.subscriptions;
                Bus playerBus = activityVideoViewPresenter.activityPlayerBus;
                // If a bus is unset, the exception comes after the earlier subscriptions were
                // already added. In init all three buses are always created together with the
                // presenter.
                if (playerBus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityPlayerBus");
                    throw null;
                }
                ActivityPlayerEventAction eventAction = new ActivityPlayerEventAction<>(activityVideoViewPresenter);
                // Subscribes only to the PLAYER_EVENT channel of the player bus; the wrapping
                // action forwards each event to the presenter.
                subscriptions.add(playerBus.subscribe(ActivityPlayerBus.PLAYER_EVENT, eventAction));
                CompositeSubscription stateSubscriptions = activityVideoViewPresenter.subscriptions;
                ActivityPlayerBus activityPlayerBus = activityVideoViewPresenter.activityPlayerBus;
                if (activityPlayerBus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityPlayerBus");
                    throw null;
                }
                // State updates come through a separate subscribeToState call rather than a named
                // channel.
                stateSubscriptions.add(activityPlayerBus.subscribeToState(new ActivityPlayerStateAction(activityVideoViewPresenter)));
                CompositeSubscription cardioSubscriptions = activityVideoViewPresenter.subscriptions;
                CardioDataBus cardioDataBus = activityVideoViewPresenter.cardioDataBus;
                if (cardioDataBus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cardioDataBus");
                    throw null;
                }
                // Cardio and strength data come from the per-view buses that init creates, each
                // wrapped in an action bound to the presenter.
                cardioSubscriptions.add(cardioDataBus.subscribeToCardioData(new CardioDataAction<>(activityVideoViewPresenter)));
                CompositeSubscription strengthSubscriptions = activityVideoViewPresenter.subscriptions;
                StrengthDataBus strengthDataBus = activityVideoViewPresenter.strengthDataBus;
                if (strengthDataBus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("strengthDataBus");
                    throw null;
                }
                strengthSubscriptions.add(strengthDataBus.subscribeToStrengthData(new StrengthDataAction<>(activityVideoViewPresenter)));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }

    /**
     * Passes the flag on to the video frame, because the frame, not this layout, holds the click
     * listener set in init. Without this, disabling clicks here would leave the frame tappable.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        RelativeLayout videoFrame = (RelativeLayout) findCachedViewById(R.id.videoframe);
        Intrinsics.checkNotNull(videoFrame, "videoframe");
        videoFrame.setClickable(clickable);
    }

    /**
     * Forwards to the listener's onRefresh. Before onViewResumed supplies a listener, the call
     * does nothing.
     */
    @Override
    public void goToProPage() {
        Listener listener2 = this.listener;
        if (listener2 != null) {
            listener2.onRefresh();
        }
    }

    /**
     * This getter and the three below return the injected object or throw an
     * uninitialized-property exception, which is what happens in edit mode, where init skips
     * wiring.
     */
    public final TorviLioDialogController getTorviLioDialogController() {
        TorviLioDialogController torviLioDialogController2 = this.torviLioDialogController;
        if (torviLioDialogController2 != null) {
            return torviLioDialogController2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("torviLioDialogController");
        throw null;
    }

    public final ActivityUIDialogFactory getDialogFactory() {
        ActivityUIDialogFactory activityUIDialogFactory = this.dialogFactory;
        if (activityUIDialogFactory != null) {
            return activityUIDialogFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
        throw null;
    }

    public final ImageLoader getImageLoader() {
        ImageLoader imageLoader2 = this.imageLoader;
        if (imageLoader2 != null) {
            return imageLoader2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    public final ActivityVideoViewPresenter getPresenter() {
        ActivityVideoViewPresenter activityVideoViewPresenter = this.presenter;
        if (activityVideoViewPresenter != null) {
            return activityVideoViewPresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    /** The player page's setup call: the view set itself up when it was inflated (init). */
    public void initialize() {
    }

    /**
     * Runs from both constructors. It inflates the layout with attachToRoot false and then adds it
     * itself, so the inflated root becomes this layout's single child. It attaches the frame click
     * listener and the video prepared and info listeners before any dependency exists.
     */
    public final void init() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.widget_activity_video_view, this, false));
        ((RelativeLayout) findCachedViewById(R.id.videoframe)).setOnClickListener(new VideoFrameClickListener(this));
        ((HackedVideoView) findViewById(R.id.hacked_video_view)).setOnPreparedListener(new VideoPreparedListener(this));
        ((HackedVideoView) findViewById(R.id.hacked_video_view)).setOnInfoListener(new VideoInfoListener(this));
        // In the layout editor no component is available, so wiring is skipped and the presenter
        // and other injected fields stay null.
        if (!this.isInEditMode()) {
            // Dependencies are wired up by hand from the view's component.
            ActivityViewComponent component = (ActivityViewComponent) ViewComponentProvider.get(this);
            // Each view gets its own presenter and brand-new player, cardio and strength buses, so
            // streams are not shared between instances.
            ActivityVideoViewPresenter videoViewPresenter = new ActivityVideoViewPresenter();
            Context presenterContext = component.applicationComponent.context();
            // Dagger's checkNotNull throws with this message if the component returns a null
            // context; the same check guards each resource retriever and context below.
            dagger.internal.Preconditions.checkNotNull(presenterContext, "Cannot return null from a non-@Nullable component method");
            videoViewPresenter.context = presenterContext;
            videoViewPresenter.userDetails = component.userDetails();
            videoViewPresenter.model = new ActivityVideoModel();
            videoViewPresenter.activityPlayerBus = new ActivityPlayerBus();
            videoViewPresenter.cardioDataBus = new CardioDataBus();
            videoViewPresenter.strengthDataBus = new StrengthDataBus();
            VideoFileRetriever videoFileRetriever = new VideoFileRetriever();
            Context retrieverContext = component.applicationComponent.context();
            dagger.internal.Preconditions.checkNotNull(retrieverContext, "Cannot return null from a non-@Nullable component method");
            videoFileRetriever.context = retrieverContext;
            videoViewPresenter.videoFileRetriever = videoFileRetriever;
            VideoDownloader videoDownloader = new VideoDownloader();
            // The file downloader needs an API client, and the API client needs the resource
            // retriever, so they are built inside out: retriever into client, client into
            // downloader, then the app context.
            FileDownloader fileDownloader = DomainFactories.newFileDownloader();
            ApiClient apiClient = DomainFactories.newApiClient();
            ResourceRetriever apiResourceRetriever = component.applicationComponent.resourceRetriever();
            dagger.internal.Preconditions.checkNotNull(apiResourceRetriever, "Cannot return null from a non-@Nullable component method");
            DomainFactories.injectResourceRetriever(apiClient, apiResourceRetriever);
            DomainFactories.injectApiClient(fileDownloader, apiClient);
            // The downloader gets appContext() while the presenter and file retriever get
            // context(); the two come from separate component methods.
            Context downloaderContext = component.applicationComponent.appContext();
            dagger.internal.Preconditions.checkNotNull(downloaderContext, "Cannot return null from a non-@Nullable component method");
            DomainFactories.injectContext(fileDownloader, downloaderContext);
            videoDownloader.fileDownloader = fileDownloader;
            videoViewPresenter.videoDownloader = videoDownloader;
            videoViewPresenter.networkDetector = component.networkDetector();
            this.presenter = videoViewPresenter;
            ActivityUIDialogFactory activityUIDialogFactory = DialogFactoryInjector.newDialogFactory();
            // The dialog factory gets a fragment manager from the view module, the shared resource
            // retriever and the navigator.
            DialogFactoryInjector.injectFragmentManager(activityUIDialogFactory, ViewModuleProviders.provideFragmentManager(component.viewModule));
            ResourceRetriever dialogResourceRetriever = component.applicationComponent.resourceRetriever();
            dagger.internal.Preconditions.checkNotNull(dialogResourceRetriever, "Cannot return null from a non-@Nullable component method");
            DialogFactoryInjector.injectResourceRetriever(activityUIDialogFactory, dialogResourceRetriever);
            DialogFactoryInjector.injectNavigator(activityUIDialogFactory, component.navigator());
            this.dialogFactory = activityUIDialogFactory;
            this.imageLoader = component.imageLoader();
            // The dialog controller needs the host activity from the view module, plus resources,
            // the navigator and user details, to show the pro dialog.
            TorviLioDialogController dialogController = new TorviLioDialogController();
            dialogController.activity = ViewModuleProviders.provideActivity(component.viewModule);
            ResourceRetriever controllerResourceRetriever = component.applicationComponent.resourceRetriever();
            dagger.internal.Preconditions.checkNotNull(controllerResourceRetriever, "Cannot return null from a non-@Nullable component method");
            dialogController.resourceRetriever = controllerResourceRetriever;
            dialogController.navigator = component.navigator();
            dialogController.userDetails = component.userDetails();
            this.torviLioDialogController = dialogController;
            // The presenter's back reference is set last, once every field it may call through is
            // already assigned.
            ActivityVideoViewPresenter activityVideoViewPresenter = this.presenter;
            if (activityVideoViewPresenter != null) {
                activityVideoViewPresenter.view = this;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    /**
     * This setter and the three below reject null, as the Kotlin checks name the hidden setter
     * parameter, so a field can be replaced but never cleared.
     */
    public final void setTorviLioDialogController(TorviLioDialogController torviLioDialogController2) {
        if (torviLioDialogController2 != null) {
            this.torviLioDialogController = torviLioDialogController2;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setDialogFactory(ActivityUIDialogFactory activityUIDialogFactory) {
        if (activityUIDialogFactory != null) {
            this.dialogFactory = activityUIDialogFactory;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setImageLoader(ImageLoader imageLoader2) {
        if (imageLoader2 != null) {
            this.imageLoader = imageLoader2;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    public final void setPresenter(ActivityVideoViewPresenter activityVideoViewPresenter) {
        if (activityVideoViewPresenter != null) {
            this.presenter = activityVideoViewPresenter;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    // Looks up child views by id and caches them.
    public View findCachedViewById(int i) {
        // The map is created on first lookup, so lookups work even before the constructor has
        // finished.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // A null lookup result is stored but reads back as null, so a missing id is searched again
        // on every call. A view found once is reused from the map.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Style-attribute constructor with the same null checks and init call as the two-argument one.
     */
    public ActivityVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (attrs == null) {
            Intrinsics.checkNotNullParameter(null, "attrs");
            throw null;
        } else {
            this.init();
        }
    }
}
