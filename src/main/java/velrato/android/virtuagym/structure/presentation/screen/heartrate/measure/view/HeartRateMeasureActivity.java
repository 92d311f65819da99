/*
 * Runs the heart rate measuring screen: onCreate builds a HeartRateMeasurePresenter by hand from
 * the activity component, sets up the toolbar, navigation bar colour and a two-page pager, then
 * either sends the user to device settings or loads the activity and attaches a listener to the
 * connected device. After that the presenter drives the screen through the HeartRateMeasureView
 * callbacks here, such as the timer, calories, zone info and start, pause, resume and end buttons.
 * Back navigation, menu taps and results from other screens are passed to the same presenter. All
 * view lookups go through a per-activity id-to-view cache, and the presenter's subscriptions are
 * released in onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.viewpagerindicator.CirclePageIndicator;

import app.data.rx.ErrorAction;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.progress.detail.model.DateFormatter;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.image.loader.ImageLoader;
import app.image.loader.ImageRequest;
import app.image.loader.ThumbnailSize;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.widget.button.BrandAwareRaisedButton;
import app.dialog2.ConfirmationDialog;
import app.zallafen.go.device.HeartRateController;
import velrato.android.ble.api.device.domain.pulse.PulseController;
import velrato.android.library.structure.presentation.base.injection.component.activity.helper.ActivityComponentProvider;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.result.model.ChartFormatter;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.info.HeartRateZoneInfoView;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateZoneCalculator;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.DefinitionInfoMapper;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateMeasureModel;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.model.HeartRateMeasureState;
import group.overview.heartrate.HeartRateNotificationHelper;
import group.overview.heartrate.HeartRateZone;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.ActivityLoadedAction;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.DefaultActivityLoadedAction;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.HeartRateControllerListener;
import heartrate.measure.presenter.HeartRateMeasurePresenter;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.LeaveWarningListener;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.presenter.PulseControllerListener;
import heartrate.measure.view.pager.HeartRateZonesAdapter;
import app.heartrate.measure.graph.HeartRateGraphFragment;
import app.heartrate.pulse.page.PulsePageFragment;

import dagger.internal.Preconditions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import unnamed.HeartRateMeasureClickListener;

import java.util.ArrayList;
import java.util.HashMap;

public final class HeartRateMeasureActivity extends BaseActivity implements HeartRateMeasureView {
    /**
     * Shared factory for launch intents, so callers need no instance of the activity.
     */
    public static final IntentBuilder Companion = new IntentBuilder(null);

    /**
     * Assigned once in onCreate. Any lifecycle or callback method that reads it before then throws
     * an uninitialized-property exception instead of a plain NullPointerException.
     */
    public HeartRateMeasurePresenter presenter;
    /**
     * Taken from the activity component in onCreate and used only by setActivityThumb.
     */
    public ImageLoader imageLoader;
    /**
     * Lazily created map from view id to the view found for it, filled by _$_findCachedViewById
     * and emptied by _$_findViewByIdCache clearing.
     */
    public HashMap _$_findViewCache;

    @Override
    public void disableActivitySelection() {
        // The container is made unclickable and its chevron hidden, so nothing hints that the
        // activity can still be changed.
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.activity_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "activity_container");
        relativeLayout.setClickable(false);
        ImageView imageView = (ImageView) _$_findCachedViewById(R.id.chevron);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "chevron");
        ViewUtils.hide(imageView);
    }

    @Override
    public void disableKeepScreenOn() {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        // Screen wake-lock here is tied to the toolbar view, so it lasts only while that view is
        // attached and visible. onPause turns it off.
        toolbar.setKeepScreenOn(false);
    }

    @Override
    public void enableKeepScreenOn() {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        // Called from onResume through the presenter, so the screen stays awake only while this
        // activity is in the foreground.
        toolbar.setKeepScreenOn(true);
    }

    @Override
    public void finish() {
        // finish is overridden so that back and up navigation go through the presenter. Only
        // finishScreen closes the activity directly.
        HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
        if (heartRateMeasurePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // While paused, leaving toggles the pause instead of closing. A second finish then reaches
        // one of the branches below.
        if (heartRateMeasurePresenter.paused) {
            heartRateMeasurePresenter.togglePause();
        } else if (!heartRateMeasurePresenter.measureState.isStopped()) {
            // Ask for confirmation before leaving a running measurement
            ConfirmationDialog dialog = heartRateMeasurePresenter.dialogFactory
                    .createConfirmationDialog(R.string.warning, R.string.heart_rate_leaving_warning);
            dialog.listener = new LeaveWarningListener(heartRateMeasurePresenter);
            dialog.show();
        } else {
            // A stopped measurement needs no confirmation, so the presenter leaves at once.
            heartRateMeasurePresenter.leaveScreen();
        }
    }

    @Override
    public void finishScreen() {
        // Skips the overridden finish, and with it the pause and confirmation checks, when the
        // presenter has already decided to close.
        super.finish();
    }

    @Override
    public Long getActivityLocalId() {
        // A missing extra reads as 0. onCreate treats any id of 0 or less as no activity and loads
        // the default activity instead.
        return Long.valueOf(getIntent().getLongExtra("extra_activity_local_id", 0L));
    }

    public final HeartRateMeasurePresenter getPresenter() {
        HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
        if (heartRateMeasurePresenter != null) {
            return heartRateMeasurePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    @Override
    public void hideHeartRateZoneInfo() {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        // Clears the zones title set by showHeartRateZoneInfo. The info view only fades to
        // transparent and stays in the layout.
        toolbar.setTitle(null);
        ((HeartRateZoneInfoView) _$_findCachedViewById(R.id.heart_rate_info_container)).animate().alpha(0.0f).setDuration(400).start();
    }

    private void initNavigationBar() {
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(R.id.screen_container);
        Intrinsics.checkExpressionValueIsNotNull(constraintLayout, "screen_container");
        // The screen container is passed so the light transparent navigation bar colour can be
        // applied against it.
        setNonGestureBarColor(R.color.navigation_transparency_light, constraintLayout);
    }

    private void initPager() {
        HeartRateZonesAdapter heartRateZonesAdapter = new HeartRateZonesAdapter(getSupportFragmentManager());
        ArrayList<Fragment> arrayList = new ArrayList<>();
        // Page order matters: the pulse page is index 0 and the graph page index 1. showHeartRate
        // finds the pulse page by type, not index.
        arrayList.add(new PulsePageFragment());
        arrayList.add(new HeartRateGraphFragment());
        heartRateZonesAdapter.fragments = arrayList;
        heartRateZonesAdapter.notifyDataSetChanged();
        ViewPager viewPager = (ViewPager) _$_findCachedViewById(R.id.pager);
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "pager");
        // The adapter is set before the indicator is bound on the next line, so the indicator sees
        // the two pages.
        viewPager.setAdapter(heartRateZonesAdapter);
        ((CirclePageIndicator) _$_findCachedViewById(R.id.indicator)).setViewPager((ViewPager) _$_findCachedViewById(R.id.pager));
        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) _$_findCachedViewById(R.id.indicator);
        Intrinsics.checkExpressionValueIsNotNull(circlePageIndicator, "indicator");
        circlePageIndicator.setStrokeColor(getResources().getColor(R.color.fg_text_primary));
        CirclePageIndicator circlePageIndicator2 = (CirclePageIndicator) _$_findCachedViewById(R.id.indicator);
        Intrinsics.checkExpressionValueIsNotNull(circlePageIndicator2, "indicator");
        circlePageIndicator2.setFillColor(getResources().getColor(R.color.fg_text_primary));
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.button_container);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "button_container");
        // The button container is set up here once. The show and hide helpers later switch between
        // its single-button and double-button children.
        ViewUtils.initialize(linearLayout);
    }

    private void initToolbar() {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        // An empty title keeps the action bar from showing the app label. hideHeartRateZoneInfo
        // later clears it to null the same way.
        toolbar.setTitle("");
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setBackgroundColor(0);
        displayCancel((Toolbar) _$_findCachedViewById(R.id.toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        // setSupportActionBar above should make this non-null. If it is null anyway, a
        // NullPointerException is thrown rather than skipping the cancel icon.
        if (supportActionBar != null) {
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_clear_black_24dp);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries a chosen activity definition and 6 carries a result to pass on.
        // Any other code goes to the superclass.
        if (requestCode != 1) {
            if (requestCode != 6) {
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            // The incoming result is copied onto this activity before it closes, so the caller of
            // this screen receives it. For example, resultCode r with data d is passed on
            // unchanged.
            setResult(resultCode, data);
            HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
            if (heartRateMeasurePresenter != null) {
                // Goes through the view's finishScreen, so the leave-confirmation in finish is
                // bypassed.
                heartRateMeasurePresenter.measureView.finishScreen();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        } else if (resultCode == -1 && data != null && data.getLongExtra("extra_activity_definition_remote_id", 0) > 0) {
            HeartRateMeasurePresenter heartRateMeasurePresenter2 = this.presenter;
            if (heartRateMeasurePresenter2 != null) {
                heartRateMeasurePresenter2.subscribeToMeasurement(data.getLongExtra("extra_activity_definition_remote_id", 0));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
                throw null;
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_heart_rate_measure);
        // Wire the presenter and its dependencies from the activity component
        ActivityComponent component = (ActivityComponent) ActivityComponentProvider.get(this);
        // The presenter, model, controllers and helpers are built and wired field by field here
        // instead of injected. Each one must be fully set before the device branch below uses it.
        HeartRateMeasurePresenter measurePresenter = new HeartRateMeasurePresenter();
        HeartRateMeasureModel model = new HeartRateMeasureModel();
        model.activityRepository = component.activityRepository();
        model.activityDefinitionRepository = component.activityDefinitionRepository();
        model.defaultActivityProvider = component.defaultActivityProvider();
        model.userDetails = component.userDetails();
        model.devicePrefs = component.devicePrefs();
        measurePresenter.model = model;
        measurePresenter.navigator = component.navigator();
        measurePresenter.userProfile = component.userDetails();
        measurePresenter.settings = component.devicePrefs();
        measurePresenter.tracker = component.heartRateBus();
        measurePresenter.sessionData = new group.overview.heartrate.HeartRateSampleAggregator();
        measurePresenter.calorieCalculator = new workout.exercise.CalorieCalculator();
        // The calorie calculator shares the presenter's user profile, which is the same
        // userDetails object given to the model.
        measurePresenter.calorieCalculator.profile = measurePresenter.userProfile;
        measurePresenter.calorieCalculator.exerciseSetStore = new app.units.WeightConverter();
        // End saves the measured activity and its session (the sync sends both)
        measurePresenter.sessionRepository = new app.heartrate.session.HeartRateSessionRepository();
        measurePresenter.sessionRepository.fetcher = fit.android.common.structure.injection.component.DaggerApplicationComponent.graph().createHeartRateSource();
        measurePresenter.sessionRepository.sessionWriter = new heartrate.session.HeartRateSessionRepository();
        measurePresenter.sessionRepository.sessionProcessor = new workout.exercise.CalorieUpdateUseCase();
        // The session processor writes through the same fetcher the session repository reads from,
        // and calculates with the presenter's calorie calculator.
        measurePresenter.sessionRepository.sessionProcessor.setStore = measurePresenter.sessionRepository.fetcher;
        measurePresenter.sessionRepository.sessionProcessor.calculator = measurePresenter.calorieCalculator;
        measurePresenter.context = component.contextProvider.get();
        // The result is discarded. The call only makes onCreate fail with this message if the
        // component returns null.
        Preconditions.checkNotNull(component.applicationComponent.resourceRetriever(), "Cannot return null from a non-@Nullable component method");
        Preconditions.checkNotNull(component.applicationComponent.applicationContext(), "Cannot return null from a non-@Nullable component method");
        measurePresenter.durationFormatter = component.durationFormatter();
        measurePresenter.dialogFactory = component.dialogFactory();
        Preconditions.checkNotNull(component.applicationComponent.analyticsBus(), "Cannot return null from a non-@Nullable component method");
        measurePresenter.zoneCalculator = new HeartRateZoneCalculator();
        HeartRateNotificationHelper notificationHelper = new HeartRateNotificationHelper();
        NotificationManager manager = component.applicationComponent.notificationManager();
        Preconditions.checkNotNull(manager, "Cannot return null from a non-@Nullable component method");
        notificationHelper.notificationManager = manager;
        notificationHelper.userSession = measurePresenter.userProfile;
        notificationHelper.context = component.contextProvider.get();
        ResourceRetriever resourceRetriever = component.applicationComponent.resourceRetriever();
        Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        notificationHelper.resourceRetriever = resourceRetriever;
        notificationHelper.durationFormatter = component.durationFormatter();
        // The notification is ongoing, alerts only once and has a fixed when of 0, so repeated
        // updates replace one silent entry instead of stacking new ones.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationHelper.context).setSmallIcon(R.drawable.ic_heart_rate)
                .setOngoing(true).setWhen(0L).setOnlyAlertOnce(true);
        // Tapping the notification opens this activity again.
        Intent intent = new Intent(notificationHelper.context, HeartRateMeasureActivity.class);
        notificationHelper.builder = builder.setContentIntent(PendingIntent.getActivity(notificationHelper.context, 0, intent, 134217728)).setPriority(2)
                .setCategory("status");
        measurePresenter.notificationHolder = notificationHelper;
        measurePresenter.analyticsInteractor = component.analyticsInteractor();
        measurePresenter.measureState = new HeartRateMeasureState();
        // State and presenter point at each other, so state changes can call back into the
        // presenter.
        measurePresenter.measureState.presenter = measurePresenter;
        HeartRateController heartRateController = new HeartRateController();
        heartRateController.deviceFinder = component.bluetoothDeviceFinder();
        heartRateController.devicePrefs = component.devicePrefs();
        heartRateController.heartRateBus = component.heartRateBus();
        measurePresenter.zonePresenter = heartRateController;
        PulseController pulseController = new PulseController();
        pulseController.deviceFinder = component.bluetoothDeviceFinder();
        pulseController.userDetails = component.userDetails();
        pulseController.heartRateBus = component.heartRateBus();
        measurePresenter.graphPresenter = pulseController;
        ChartFormatter chartFormatter = new ChartFormatter();
        chartFormatter.dateFormatter = new DateFormatter();
        measurePresenter.chartFormatter = chartFormatter;
        // The presenter must be stored in the field before the init calls and the device branch,
        // because later callbacks read it from here.
        this.presenter = measurePresenter;
        this.imageLoader = component.imageLoader();
        initToolbar();
        initNavigationBar();
        initPager();
        HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
        if (heartRateMeasurePresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The view must be attached before the branch below, which calls measureView methods
        // straight away.
        heartRateMeasurePresenter.measureView = this;
        // With no connected device, nothing is loaded and no device listener is attached. Only
        // device settings are opened, though the click listeners below are still registered.
        if (heartRateMeasurePresenter.model.getConnectedDevice() == null) {
            heartRateMeasurePresenter.navigator.openDeviceSettings(heartRateMeasurePresenter.model.devicePrefs.goDevice);
        } else {
            // Start stays disabled from here. The button is re-enabled only through
            // showStartButtonEnabled.
            heartRateMeasurePresenter.measureView.showStartButtonDisabled();
            Long activityLocalId = heartRateMeasurePresenter.measureView.getActivityLocalId();
            // For example, an intent built with id 15 loads activity 15 and its info on the main
            // thread. An id of 0 or a missing extra takes the default-activity path instead.
            if (activityLocalId != null && activityLocalId > 0L) {
                ActivityLoadedAction onActivityLoaded = new ActivityLoadedAction(heartRateMeasurePresenter);
                HeartRateMeasureModel measureModel = heartRateMeasurePresenter.model;
                Subscription subscription = measureModel.activityRepository.findById(activityLocalId.longValue())
                        .map(measureModel.new ActivityInfoMapper()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onActivityLoaded, new ErrorAction());
                // Both load subscriptions go into the presenter's subscriptions, which onDestroy
                // unsubscribes, so a late result does not reach a destroyed screen.
                heartRateMeasurePresenter.subscriptions.add(subscription);
            } else {
                DefaultActivityLoadedAction onDefaultActivityLoaded = new DefaultActivityLoadedAction(heartRateMeasurePresenter);
                HeartRateMeasureModel measureModel = heartRateMeasurePresenter.model;
                Subscription subscription = measureModel.defaultActivityProvider.getDefaultActivity()
                        .map(new DefinitionInfoMapper(measureModel)).subscribe(onDefaultActivityLoaded, new ErrorAction());
                heartRateMeasurePresenter.subscriptions.add(subscription);
            }
            // Start listening to the connected heart rate device
            int ordinal = heartRateMeasurePresenter.model.getConnectedDevice().ordinal();
            // Only ordinals 1 and 3 attach a listener. Any other ordinal leaves the screen with no
            // device stream.
            if (ordinal != 1) {
                if (ordinal == 3) {
                    PulseController pulse = heartRateMeasurePresenter.graphPresenter;
                    pulse.listener = new PulseControllerListener(heartRateMeasurePresenter);
                    pulse.connect();
                }
            } else {
                HeartRateController belt = heartRateMeasurePresenter.zonePresenter;
                // The listener is set before subscribeConnection, so the first connection event
                // already has a target.
                belt.deviceView = new HeartRateControllerListener(heartRateMeasurePresenter);
                belt.subscribeConnection();
            }
        }
        ((RelativeLayout) _$_findCachedViewById(R.id.activity_container)).setOnClickListener(new HeartRateMeasureClickListener(0, this));
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button_start_pause)).setOnClickListener(new HeartRateMeasureClickListener(1, this));
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button_resume)).setOnClickListener(new HeartRateMeasureClickListener(2, this));
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button_end)).setOnClickListener(new HeartRateMeasureClickListener(3, this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_heart_rate_measure, menu);
        // Returning the superclass result keeps any menu items the base activity adds.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
        if (heartRateMeasurePresenter != null) {
            // Releases the activity and default-activity loads added in onCreate. super.onDestroy
            // runs first, so the presenter must still be set here.
            heartRateMeasurePresenter.subscriptions.unsubscribe();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkParameterIsNotNull(menuItem, "item");
        // Only the info item is handled here, and it toggles the presenter's pause. All other
        // items, including home, go to the superclass.
        if (menuItem.getItemId() != R.id.menu_item_info) {
            return super.onOptionsItemSelected(menuItem);
        } else {
            HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
            if (heartRateMeasurePresenter != null) {
                heartRateMeasurePresenter.togglePause();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
        if (heartRateMeasurePresenter != null) {
            // Pairs with onResume, so the screen stops being held awake whenever the activity
            // leaves the foreground.
            heartRateMeasurePresenter.measureView.disableKeepScreenOn();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        HeartRateMeasurePresenter heartRateMeasurePresenter = this.presenter;
        if (heartRateMeasurePresenter != null) {
            heartRateMeasurePresenter.measureView.enableKeepScreenOn();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }

    @Override
    public void setActivityDuration(String durationText) {
        // A null text is ignored, so the previous subtitle stays. setActivityName and
        // setTimeElapsed follow the same rule.
        if (durationText != null) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.activity_subtitle);
            Intrinsics.checkExpressionValueIsNotNull(textView, "activity_subtitle");
            textView.setText(durationText);
        }
    }

    @Override
    public void setActivityName(String name) {
        if (name != null) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.activity_title);
            Intrinsics.checkExpressionValueIsNotNull(textView, "activity_title");
            textView.setText(name);
        }
    }

    @Override
    public void setActivityThumb(String imageId) {
        ImageLoader imageLoader = this.imageLoader;
        if (imageLoader != null) {
            // Fetches the 180 by 180 thumbnail, resizes it to the list item height dimension on
            // both sides, and shows the cardio placeholder until it loads.
            ImageRequest loadThumbnail = imageLoader.loadThumbnail(imageId, ThumbnailSize.ACTIVITY_THUMB_180_180);
            loadThumbnail.resize(R.dimen.list_item_height_activity_thumb, R.dimen.list_item_height_activity_thumb);
            loadThumbnail.placeholder(R.drawable.ic_activity_default_thumb_cardio);
            loadThumbnail.into((ImageView) _$_findCachedViewById(R.id.thumbnail));
            return;
        }
        // Reached only if onCreate has not set the loader yet.
        Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        throw null;
    }

    @Override
    public void setCaloriesBurned(int calories) {
        TextView textView = (TextView) _$_findCachedViewById(R.id.calories_text);
        Intrinsics.checkExpressionValueIsNotNull(textView, "calories_text");
        // The count is shown as a bare decimal number, for example 250 becomes "250", with no unit
        // text.
        textView.setText(String.valueOf(calories));
    }

    @Override
    public void setHeartRateZoneInfoCurrentZone(HeartRateZone zone) {
        Intrinsics.checkParameterIsNotNull(zone, "zone");
        ((HeartRateZoneInfoView) _$_findCachedViewById(R.id.heart_rate_info_container)).setCurrentZone(zone);
    }

    @Override
    public void setTimeElapsed(String timeText) {
        if (timeText != null) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.timer);
            Intrinsics.checkExpressionValueIsNotNull(textView, "timer");
            textView.setText(timeText);
        }
    }

    /** The reading goes on the pulse page of the pager. */
    @Override
    public void showHeartRate(int heartRate) {
        // Only pulse pages whose view exists are updated. A reading that arrives before the page
        // view is created is dropped, not queued.
        for (Fragment page : getSupportFragmentManager().getFragments()) {
            if (page instanceof PulsePageFragment && page.getView() != null) {
                ((PulsePageFragment) page).showHeartRateLabel(String.valueOf(heartRate));
            }
        }
    }

    /** The measuring device's name stands under the toolbar title. */
    @Override
    public void showDeviceName(String name) {
        ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setSubtitle(name);
    }

    @Override
    public void showSessionSaved() {
        // A short toast, so nothing stays on screen after the save.
        android.widget.Toast.makeText(this, R.string.heart_rate_session_saved, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showHeartRateZoneInfo() {
        ((Toolbar) _$_findCachedViewById(R.id.toolbar)).setTitle(R.string.heart_rate_zones_title);
        ((HeartRateZoneInfoView) _$_findCachedViewById(R.id.heart_rate_info_container)).animate().alpha(1.0f).setDuration(400).start();
    }

    @Override
    public void showMeasuringInfo() {
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.activity_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "activity_container");
        // Made unclickable before the fade, so the fading activity row cannot open activity
        // selection.
        relativeLayout.setClickable(false);
        ((RelativeLayout) _$_findCachedViewById(R.id.activity_container)).animate().alpha(0.0f).setDuration(100).start();
        ((LinearLayout) _$_findCachedViewById(R.id.measuring_info_container)).animate().alpha(1.0f).setDuration(100).start();
    }

    @Override
    public void showPauseButton() {
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button_start_pause)).setText(R.string.pause);
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.button_single_button_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "button_single_button_container");
        ViewUtils.show(relativeLayout);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.button_double_button_container);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "button_double_button_container");
        ViewUtils.hide(linearLayout);
    }

    @Override
    public void showResumeEndButtons() {
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.button_double_button_container);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "button_double_button_container");
        // The inverse of showPauseButton: resume and end replace the single start or pause button.
        ViewUtils.show(linearLayout);
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.button_single_button_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "button_single_button_container");
        ViewUtils.hide(relativeLayout);
    }

    @Override
    public void showStartButton() {
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button_start_pause)).setText(R.string.start);
        RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.button_single_button_container);
        Intrinsics.checkExpressionValueIsNotNull(relativeLayout, "button_single_button_container");
        ViewUtils.show(relativeLayout);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.button_double_button_container);
        Intrinsics.checkExpressionValueIsNotNull(linearLayout, "button_double_button_container");
        ViewUtils.hide(linearLayout);
    }

    @Override
    public void showStartButtonDisabled() {
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button_start_pause)).disable();
    }

    @Override
    public void showStartButtonEnabled() {
        ((BrandAwareRaisedButton) _$_findCachedViewById(R.id.button_start_pause)).enable();
    }

    @Override
    public void showTimerPaused() {
        // The timer blinks by fading in from transparent once a second, with the repeat count set
        // to -1.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatCount(-1);
        ((TextView) _$_findCachedViewById(R.id.timer)).startAnimation(alphaAnimation);
    }

    @Override
    public void showTimerRunning() {
        TextView textView = (TextView) _$_findCachedViewById(R.id.timer);
        Intrinsics.checkExpressionValueIsNotNull(textView, "timer");
        Animation animation = textView.getAnimation();
        // Cancels the blink started by showTimerPaused. If no animation is running, nothing
        // happens.
        if (animation != null) {
            animation.cancel();
        }
    }

    public static final class IntentBuilder {
        /**
         * The marker is ignored. It exists only so the shared instance can be created with null.
         */
        public IntentBuilder(DefaultConstructorMarker marker) {
        }

        public final Intent build(Context context, long activityLocalId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intent intent = new Intent(context, HeartRateMeasureActivity.class);
            // Callers that pass 0 or less get the default activity, because onCreate treats such
            // ids as absent.
            intent.putExtra("extra_activity_local_id", activityLocalId);
            return intent;
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            // Only empties the map. Views are looked up again on their next use.
            hashMap.clear();
        }
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            // On a miss the view is looked up and cached. A null result is cached too, but a null
            // read counts as a miss, so the lookup runs again on the next call.
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
