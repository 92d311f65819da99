/*
 * Plays a workout's activities one after another. The intent carries the activities as two
 * parallel id arrays. onCreate rebuilds the playlist, wires the presenter, controller, players and
 * panel presenters in inject, subscribes to the player buses, then builds a two-page pager and
 * hands the playlist to the presenter. The presenter calls back through the view methods to show,
 * save, remove and complete activities. shownActivityInfo is the activity on screen; it is kept
 * even before the page's view exists, so bindPage can show it once the panels are there. onDestroy
 * ends the subscriptions before the presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import activity.player.strength.ActivityPlayerBus;
import activity.video.presenter.ActivityPlayerViewBus;
import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.cardio.presenter.CardioDataPresenter;
import app.activity.cardio.presenter.RemainingDurationAction;
import app.activity.player.ActivityPlayerController;
import app.activity.player.ActivityPlaylistFactory;
import app.activity.player.CardioPlayer;
import app.activity.player.StrengthRepSetPlayer;
import app.activity.player.StrengthTimeSetPlayer;
import app.activity.player.ViewEventBus;
import app.activity.player.page.ActivityPlayerPageFragment;
import app.activity.player.page2.ActivityPlayerPageListener;
import app.activity.statistics.StatisticsFragment;
import ui.fragmentpager.FragmentPagerTabAdapter;
import app.activity.rest.update.DependencyFactory;
import app.activity.presentation.widget.dialog.WorkoutCompleted;
import app.activity.sync.ActivityRepository;
import app.di.activity.AppComponent;
import app.di.component2.ViewComponentImpl;
import app.dialog2.DialogFactory;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.navigation2.ActivityNavigator;
import velrato.android.ui.activity.presentation.widget.video.activity.view.ActivityVideoView;
import app.player.model.ActivityPlayerItem;
import app.player.model.ActivityPlayerRetrieveInteractor;
import app.player.page.ActivityPlayerPageBus;
import app.player.presenter.ActivityHost;
import app.player.presenter.ActivityPlayerPresenter;
import app.player.presenter.ActivityPlayerTooltipsInteractor;
import app.player.presenter.ActivityPlayerWorkoutTotalsInteractor;
import app.player.settings.ActivityAudioPlayer;
import app.player.settings.SoundSettings;
import app.player.view.ActivityPlayerView;
import app.resources.ResourceRetrieverImpl;
import app.tooltip.Tooltip;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import rx.subscriptions.CompositeSubscription;

import ui.tooltips.TooltipManager;
import ui.tooltips.TooltipPresenter;
import velrato.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataView;
import activity.player.state.ActivityPlayerStatePresenter;
import velrato.android.virtuagym.injection.component.ActivityComponent;
import velrato.android.virtuagym.pro.ryu.R;
import workout.exercise.CalorieUpdateUseCase;
import workout.exercise.ExerciseWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The workout player: plays the opened activities one after the other through its presenter,
 * shows the one in play with its cardio stats, and the workout totals at the end.
 */
public class ActivityPlayerActivity extends ActivityHost implements ActivityPlayerView {

    public static final Companion companion = new Companion();

    /**
     * Holds every bus subscription made in onCreate; all are ended in onDestroy.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private CardioDataPresenter cardioDataPresenter;
    private ActivityPlayerStatePresenter statePresenter;
    /**
     * This is the activity currently on screen, null before the first one arrives or after
     * removeActivity. Until the page's panels exist, it also holds the activity bindPage must
     * still show.
     */
    private ExerciseWrapper shownActivityInfo;
    /** The pager's statistics page (page 1). */
    public StatisticsFragment statisticsPage;

    public static final class Companion {

        public Intent createIntent(Context context, List<ActivityPlayerItem> playerItems, int startIndex, boolean autoStart) {
            Intent intent = new Intent(context, ActivityPlayerActivity.class);
            // Each item is split into its two ids at the same index of two arrays, which onCreate
            // zips back into items.
            long[] activityInfoIds = new long[playerItems.size()];
            long[] activityIds = new long[playerItems.size()];
            for (int i = 0; i < playerItems.size(); i++) {
                activityInfoIds[i] = playerItems.get(i).activityInfoId;
                activityIds[i] = playerItems.get(i).activityId;
            }
            intent.putExtra("extra_activity_info_ids", activityInfoIds);
            intent.putExtra("extra_activity_ids", activityIds);
            intent.putExtra("extra_start_index", startIndex);
            intent.putExtra("extra_auto_start", autoStart);
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_player);
        // inject must run before the subscriptions below, which use the presenter,
        // cardioDataPresenter and statePresenter that it creates.
        inject();
        long[] activityInfoIds = getIntent().getLongArrayExtra("extra_activity_info_ids");
        long[] activityIds = getIntent().getLongArrayExtra("extra_activity_ids");
        List<ActivityPlayerItem> playerItems = new ArrayList<>();
        // A missing info-id array gives an empty playlist. activityIds is read at the same
        // indexes, so both arrays must have the same length.
        for (int i = 0; activityInfoIds != null && i < activityInfoIds.length; i++) {
            playerItems.add(new ActivityPlayerItem(activityInfoIds[i], activityIds[i]));
        }
        // A missing start index reads as 0 and a missing auto-start flag as false.
        ActivityPlayerPresenter.PlayerModel playerModel = new ActivityPlayerPresenter.PlayerModel(playerItems,
                getIntent().getIntExtra("extra_start_index", 0), getIntent().getBooleanExtra("extra_auto_start", false));
        // Stats edited on screen are saved; the play button starts the activity shown.
        subscriptions.add(cardioDataPresenter.bus.subscribeToActivityInfo(activityInfo -> presenter.saveActivityInfo(activityInfo)));
        // A fresh bus object is enough here, because sPlayObservable is a static field shared by
        // every instance.
        subscriptions.add(new ActivityPlayerViewBus().subscribeInBackground(ActivityPlayerViewBus.sPlayObservable, signal -> startPlaying()));
        subscriptions.add(presenter.playerBus.subscribeInBackground(ViewEventBus.contentSubject, new RemainingDurationAction<>(cardioDataPresenter)));
        // The stats panel follows the activity in play as it starts.
        subscriptions.add(new ActivityPlayerViewBus().subscribeInBackground(ActivityPlayerViewBus.sStartedPlayingObservable,
                new activity.player.state.PlayerStateStartAction(statePresenter)));
        // The pages exist before the presenter starts. If the first activity still arrives before
        // the page's view, showActivityInfo keeps it until bindPage.
        showPages(activityInfoIds, activityIds);
        presenter.onViewCreated(this, playerModel);
        // With auto advance on, the next activity starts once the one before has ended.
        subscriptions.add(presenter.playerBus.subscribePair(pair -> {
            if (statePresenter.autoAdvance) {
                startPlaying();
            }
        }));
    }

    /**
     * The pager holds the player's page (the activity in play: video and stats) and the activity's
     * statistics; the panels of the page are bound to the player once the page's view exists.
     */
    private void showPages(long[] activityInfoIds, long[] activityIds) {
        // These are the ids of the start item, or -1 for both when the arrays are missing or the
        // index is past their end. For example, start 3 with three items gives -1.
        int start = getIntent().getIntExtra("extra_start_index", 0);
        boolean any = activityInfoIds != null && start < activityInfoIds.length;
        long activityLocalId = any ? activityInfoIds[start] : -1;
        long activityDefinitionId = any ? activityIds[start] : -1;
        // Registered before the pager adds its fragments, and not recursive, so only fragments of
        // the activity's own manager are seen, which is the manager the pager uses. Each time the
        // player page's view is created, including after recreation, the panels are bound again.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState) {
                if (fragment instanceof ActivityPlayerPageFragment) {
                    bindPage();
                }
            }
        }, false);
        FragmentPagerTabAdapter adapter = new FragmentPagerTabAdapter(getSupportFragmentManager());
        adapter.addFragment("", ActivityPlayerPageFragment.Companion.newInstance(activityLocalId, activityDefinitionId,
                getIntent().getBooleanExtra("extra_auto_start", false)));
        // The statistics page takes the same two ids in the opposite order from the player page.
        statisticsPage = StatisticsFragment.newInstance(activityDefinitionId, activityLocalId);
        adapter.addFragment("", statisticsPage);
        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ActivityPlayerPageListener(this));
    }

    /** The page's stats panel shows the player's cardio stats and its state; an activity already in play is shown on it. */
    private void bindPage() {
        ((ActivityCardioDataView) findViewById(R.id.cardio_metadata)).presenter = cardioDataPresenter;
        // Once this view is set, showActivityInfo stops returning early and drives the panels
        // directly.
        statePresenter.view = findViewById(R.id.activity_metadata);
        // "Auto advance" switches the flag its activated state shows.
        findViewById(R.id.next_button).setOnClickListener(v -> {
            // The auto-advance subscription in onCreate reads this flag each time an activity
            // ends, so a toggle applies from the next one.
            statePresenter.autoAdvance = !statePresenter.autoAdvance;
            statePresenter.updateNavigationControls();
        });
        if (shownActivityInfo != null) {
            ExerciseWrapper activityInfo = shownActivityInfo;
            // Clearing the field first makes showActivityInfo treat the activity as a different
            // one, so its video is started on the freshly bound page.
            shownActivityInfo = null;
            showActivityInfo(activityInfo);
        }
    }

    /** Wires the presenter, the controller and its players from the app component, as the other screens do. */
    private void inject() {
        AppComponent appComponent = ViewUtils.appComponent();
        ViewComponentImpl component = new ViewComponentImpl(appComponent, null);
        ResourceRetrieverImpl resourceRetriever = new ResourceRetrieverImpl(this);
        presenter = new ActivityPlayerPresenter();
        presenter.navigator = new ActivityNavigator();
        presenter.navigator.activity = this;
        presenter.model = new ActivityPlayerRetrieveInteractor();
        presenter.model.activityInfoRepository = component.exerciseLoader();
        presenter.model.activityDataMapper = new ActivityRepository();
        presenter.model.activityDataMapper.store = component.activityInstanceMapper();
        presenter.activityPlaylistFactory = new ActivityPlaylistFactory();
        presenter.tooltipsInteractor = new ActivityPlayerTooltipsInteractor();
        presenter.tooltipsInteractor.tooltipPresenter = new TooltipPresenter();
        presenter.tooltipsInteractor.tooltipPresenter.tooltipManager = new TooltipManager();
        presenter.tooltipsInteractor.activityPlayerPageBus = new ActivityPlayerPageBus();
        presenter.workoutTotalsInteractor = new ActivityPlayerWorkoutTotalsInteractor();
        presenter.workoutTotalsInteractor.mActivityCalorieCalculator = component.calorieCalculator();
        presenter.playerBus = new ViewEventBus();

        // A single audio player is shared by the controller and all three set players.
        ActivityAudioPlayer audioPlayer = new ActivityAudioPlayer();
        audioPlayer.soundSettings = new SoundSettings();
        // The sound settings read their defaults through the retriever form they cast to.
        audioPlayer.soundSettings.resourceRetriever = new app.common.resources.ResourceRetrieverImpl(this);
        audioPlayer.assetManager = getAssets();
        audioPlayer.resourceRetriever = resourceRetriever;
        ActivityPlayerController controller = presenter.activityPlayerController = new ActivityPlayerController();
        controller.audioPlayer = audioPlayer;
        // The controller and every set player post to the presenter's bus, the one onCreate
        // subscribes to.
        controller.playerBus = presenter.playerBus;
        controller.strengthRepSetActivityPlayer = new StrengthRepSetPlayer();
        controller.strengthRepSetActivityPlayer.audioPlayer = audioPlayer;
        controller.strengthRepSetActivityPlayer.playerBus = presenter.playerBus;
        controller.strengthTimeSetActivityPlayer = new StrengthTimeSetPlayer();
        controller.strengthTimeSetActivityPlayer.audioPlayer = audioPlayer;
        controller.strengthTimeSetActivityPlayer.playerBus = presenter.playerBus;
        controller.cardioActivityPlayer = new CardioPlayer();
        controller.cardioActivityPlayer.audioPlayer = audioPlayer;
        controller.cardioActivityPlayer.playerBus = presenter.playerBus;
        controller.cardioDataBus = new ActivityDataPresenter();
        controller.strengthDataBus = new ActivityPlayerBus();
        controller.playerViewBus = new ActivityPlayerViewBus();
        controller.activityInfoDataMapper = new CalorieUpdateUseCase();
        // These stores come from presenter.model, so the model has to be wired above before this
        // point.
        controller.activityInfoDataMapper.exerciseStore = presenter.model.activityInfoRepository.exerciseStore;
        controller.activityInfoDataMapper.sessionStore = presenter.model.activityInfoRepository.sessionStore;
        controller.activityInfoDataMapper.setStore = presenter.model.activityDataMapper;
        controller.activityInfoDataMapper.calculator = component.calorieCalculator();

        // The cardio presenter gets the controller's data and view buses and the tooltip manager
        // created above, so what the controller posts reaches the stats panel.
        cardioDataPresenter = createCardioDataPresenter(this, controller.cardioDataBus, controller.playerViewBus,
                presenter.tooltipsInteractor.tooltipPresenter.tooltipManager);
        statePresenter = new ActivityPlayerStatePresenter();
        // The state presenter follows the controller's view bus, the same one the cardio presenter
        // gets.
        statePresenter.playerBus = controller.playerViewBus;
    }

    /** The cardio stats' presenter, as the player and the activity detail page give it to their stats panel. */
    public static CardioDataPresenter createCardioDataPresenter(androidx.fragment.app.FragmentActivity activity, ActivityDataPresenter bus,
            ActivityPlayerViewBus viewBus, TooltipManager tooltips) {
        // Each call builds its own view component and retriever from the given activity,
        // independent of inject, so any screen can build the cardio stats presenter this way.
        ViewComponentImpl component = new ViewComponentImpl(ViewUtils.appComponent(), null);
        ResourceRetrieverImpl resourceRetriever = new ResourceRetrieverImpl(activity);
        CardioDataPresenter cardioDataPresenter = new CardioDataPresenter();
        cardioDataPresenter.bus = bus;
        cardioDataPresenter.activityCalorieCalculator = component.calorieCalculator();
        cardioDataPresenter.resourceRetriever = resourceRetriever;
        cardioDataPresenter.userDetails = component.userProfile();
        cardioDataPresenter.tooltipPresenter = tooltips;
        cardioDataPresenter.dialogFactory = new DialogFactory();
        cardioDataPresenter.dialogFactory.activity = activity;
        cardioDataPresenter.activityPlayerViewBus = viewBus;
        // The heart rate field measures with a paired device or opens the recorded data.
        ActivityComponent activityComponent = DependencyFactory.createActivityComponent(activity);
        cardioDataPresenter.navigator = activityComponent.navigator();
        cardioDataPresenter.settings = activityComponent.provideZallaFenGoDevice();
        cardioDataPresenter.sessionStore = activityComponent.provideZallaFenPulseDevice();
        cardioDataPresenter.distanceUnit = cardioDataPresenter.userDetails.getDistanceUnit();
        // Kilometres give km/h and any other distance unit gives mph; for example, a user set to
        // miles gets MPH.
        cardioDataPresenter.velocityUnit = cardioDataPresenter.distanceUnit == DistanceUnit.KM ? SpeedUnit.KPH : SpeedUnit.MPH;
        // The distance and speed editors show the user's units.
        cardioDataPresenter.dialogFactory.resourceRetriever = resourceRetriever;
        cardioDataPresenter.dialogFactory.distanceUnit = cardioDataPresenter.distanceUnit;
        cardioDataPresenter.dialogFactory.velocityUnit = cardioDataPresenter.velocityUnit;
        return cardioDataPresenter;
    }

    /** The activity shown starts to play: the controller's player for it counts it down. */
    private void startPlaying() {
        // With no activity shown, for instance right after removeActivity, nothing is emitted. The
        // static subject reaches the PlayerStateStartAction subscribed in onCreate.
        if (shownActivityInfo != null) {
            ActivityPlayerViewBus.sStartedPlayingObservable.onNext(shownActivityInfo);
        }
    }

    @Override
    public void showActivityInfo(ExerciseWrapper activityInfo) {
        // The comparison is by reference, so only a different activity object counts as another
        // activity.
        boolean otherActivity = activityInfo != shownActivityInfo;
        shownActivityInfo = activityInfo;
        // The screen's title is the activity's name, as its definition names it.
        setTitle(activityInfo.details.name);
        // The page takes the activity in play; its panels are bound once the page's view exists.
        presenter.tooltipsInteractor.activityPlayerPageBus.emitActivityInfo(activityInfo);
        // Before bindPage the panels are not there yet; the activity stays in shownActivityInfo
        // and bindPage shows it later.
        if (statePresenter.view == null) {
            return;
        }
        // Cardio stats for a timed activity, the sets for a strength one.
        statePresenter.setActivity(activityInfo);
        if (activityInfo.isStrength()) {
            // the exercise's personal note can be written from the player (the notes come back as request 14)
            ((velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView) findViewById(R.id.activity_metadata))
                    .getStrengthDataView().setStrengthActivityNote(false, true);
        }
        // The video of the activity shown plays once it is loaded (the still until then); the next
        // set of the same activity keeps it playing.
        if (otherActivity) {
            ((ActivityVideoView) findViewById(R.id.video)).playActivityInfo(activityInfo, false, false);
        }
        // With auto start, each activity begins as soon as it is shown, not only the first one.
        if (presenter.playerModel.autoStart) {
            startPlaying();
        }
    }

    @Override
    public void onActivityInfoSaved(ExerciseWrapper activityInfo) {
        // Only the activity on screen is redrawn; a save of any other is ignored here. Timed
        // activities go to the cardio panel and all others to the strength panel.
        if (activityInfo == shownActivityInfo && activityInfo.isTimed()) {
            cardioDataPresenter.bind(findViewById(R.id.cardio_metadata), activityInfo);
        } else if (activityInfo == shownActivityInfo) {
            ((velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView) findViewById(R.id.activity_metadata))
                    .bindStrengthActivity(activityInfo);
        }
    }

    @Override
    public void removeActivity(ExerciseWrapper activityInfo) {
        // Clearing the field keeps startPlaying from emitting an activity that has left the
        // playlist.
        if (activityInfo == shownActivityInfo) {
            shownActivityInfo = null;
        }
    }

    @Override
    public void showWorkoutCompleted(ActivityPlayerWorkoutTotalsInteractor.WorkoutTotalsResult totals) {
        // The dialog shows the total time in seconds and the calories; this screen is its
        // listener, under the tag workout_completed.
        WorkoutCompleted completed = WorkoutCompleted.Companion.newInstance(totals.totalTimeInSeconds, totals.totalCalories);
        completed.listener = this;
        completed.show(getSupportFragmentManager(), "workout_completed");
    }

    /** The set editor (request 9) hands back the exercise with its sets edited: the player saves it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Of the returned JSON only setEntries is used, and the item in play keeps its other
        // fields. Nothing happens when the editor is cancelled or returns no data.
        if (requestCode == 9 && resultCode == RESULT_OK && data != null) {
            // the edited sets go onto the exercise in play, whose set strip shows them once saved
            ExerciseWrapper edited = new com.google.gson.Gson().fromJson(data.getStringExtra("extra_exercise_json"), ExerciseWrapper.class);
            // The edit is applied to the playlist's current item, not to shownActivityInfo.
            ExerciseWrapper current = presenter.playlist.getCurrentItem().activityInfo;
            current.exercise.setEntries = edited.exercise.setEntries;
            presenter.saveActivityInfo(current);
        } else if (requestCode == 14 && resultCode == RESULT_OK && data != null) {
            // the notes screen hands back the edited notes of the exercise in play
            velrato.android.common.structure.domain.model.activityinfo.ActivityInfo info = new com.google.gson.Gson().fromJson(
                    data.getStringExtra("extra_activity_info_json"), velrato.android.common.structure.domain.model.activityinfo.ActivityInfo.class);
            ExerciseWrapper current = presenter.playlist.getCurrentItem().activityInfo;
            // The same note goes to both the activity and the exercise before the single save.
            current.activity.personalNote = info.getPersonalNote();
            current.exercise.notes = info.getPersonalNote();
            presenter.saveActivityInfo(current);
        }
    }

    public app.analytics.AnalyticsTracker getAnalyticsTracker() {
        // A new feature component is built on each call.
        return ((app.di.component.ElraLorComponent) DependencyFactory.createFeatureComponent(this)).getAnalyticsTracker();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public ArrayList<Tooltip> getTooltips() {
        // A fresh empty list is returned on each call, so the player adds no tooltips of its own
        // through this method.
        return new ArrayList<>();
    }

    @Override
    protected void onDestroy() {
        // The subscriptions end first, so no bus event reaches the presenter while it is being
        // torn down.
        subscriptions.clear();
        presenter.onDestroy();
        super.onDestroy();
    }
}
