/*
 * Builds the presenters for three habits screens by hand and assigns each one to its activity's
 * presenter field. Only the Activity and FragmentActivity providers are memoised for the
 * component's lifetime; every other object, including each UserProfile, HabitInteractor and
 * AnalyticsTracker, is newly built on each call, so one injection creates several separate
 * instances. Context, resource retriever and unit settings come from appComponent, and most of
 * those values are null-checked so that a missing binding fails at once with a
 * NullPointerException naming the component method.
 */
package app.di.component;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.profile.store.UserProfile;
import app.units.WeightConverter;
import app.activity.exerciselog.ActivityInstanceMapper;
import app.sync.SyncEventBus;
import app.di.activity.AppComponent;
import app.di.provide.fragment.ActivityProvider;
import app.di.provide.fragment.FacebookModule;
import app.di.provide.fragment.HostActivityProvider;
import app.analytics.AnalyticsTracker;
import app.intercom.identity.IntercomIdentity;
import app.fitness.units.DistanceUnit;
import app.fitness.units.SpeedUnit;
import app.fitness.units.WeightUnit;
import app.injection.IntentLauncher;
import app.ui.resources.ResourceRetriever;
import habit.domain.HabitCompletionNotifier;
import habit.domain.HabitFactory;
import habit.domain.HabitInteractor;
import habit.domain.HabitWeekInteractor;
import app.habits.sync.HabitDataMapper;
import app.habits.sync.HabitMapper;
import app.habits.sync.HabitRepository;
import app.core.habits.presentation.calendar.week.model.HabitWeekDataMapper;
import app.core.habits.presentation.calendar.week.model.HabitWeekMapper;
import app.core.habits.presentation.calendar.week.model.HabitWidgetFactory;
import app.habits.navigation.HabitNavigator;
import app.habits.overview.presenter.HabitsOverviewPresenter;
import app.core.habits.presentation.screen.settings.detail.helper.HabitSettingsDetailHelper;
import app.core.habits.presentation.screen.settings.detail.presenter.HabitSettingsDetailPresenter;
import app.core.habits.presentation.screen.settings.overview.interactor.HabitSettingsOverviewInteractor;
import app.core.habits.presentation.screen.settings.overview.presenter.HabitSettingsOverviewPresenter;
import app.deeplink.ActivityNavigator;
import app.injection.mapper.ModelMapper;
import velrato.android.habits.presentation.screen.history.view.HabitsOverviewActivity;
import velrato.android.habits.presentation.screen.settings.detail.view.HabitSettingsDetailActivity;
import velrato.android.habits.presentation.screen.settings.overview.view.HabitSettingsActivity;

public final class HabitsActivityComponent implements ComponentMarker {
    /**
     * Wrapped in DoubleCheck, so the first get() creates the Activity and later calls return that
     * same instance.
     */
    public Provider<Activity> activityProvider;
    public Provider<FragmentActivity> fragmentActivityProvider;
    public final AppComponent appComponent;

    /**
     * Used only by injectOverview, which passes the activity navigator through it.
     */
    public final ModelMapper presenterModule;

    /**
     * The two providers are created here but the activities are resolved only on their first
     * get().
     */
    public HabitsActivityComponent(FacebookModule userModule, ModelMapper presenterModule, AppComponent habitsModule, HabitsBuilderHelper beanComponent) {
        this.appComponent = habitsModule;
        this.presenterModule = presenterModule;
        this.activityProvider = DoubleCheck.provider(ActivityProvider.create(userModule));
        this.fragmentActivityProvider = DoubleCheck.provider(HostActivityProvider.create(userModule));
    }

    /**
     * Builds the settings-detail presenter; its HabitFactory and analytics tracker each receive
     * their own UserProfile.
     */
    public void injectSettingsDetail(HabitSettingsDetailActivity target) {
        HabitSettingsDetailPresenter habitSettingsDetailPresenter = new HabitSettingsDetailPresenter();
        habitSettingsDetailPresenter.habitFactory = createViewData();
        habitSettingsDetailPresenter.habitDataMapper = new HabitDataMapper();
        habitSettingsDetailPresenter.settingsDetailHelper = new HabitSettingsDetailHelper();
        habitSettingsDetailPresenter.analyticsTracker = createNavigator();
        target.presenter = habitSettingsDetailPresenter;
    }

    public final HabitFactory createViewData() {
        HabitFactory habitFactory = new HabitFactory();
        habitFactory.userDetails = createAppInfo();
        return habitFactory;
    }

    /**
     * The repository and the factory get separate UserProfile instances, so each call builds two
     * profiles along with a new repository and mapper.
     */
    public final HabitInteractor createUseCase() {
        HabitInteractor habitInteractor = new HabitInteractor();
        habitInteractor.habitDataMapper = new HabitDataMapper();
        HabitRepository habitRepository = new HabitRepository();
        habitRepository.setHabitMapper(new HabitMapper());
        habitRepository.setUserDetails(createAppInfo());
        habitInteractor.habitRepository = habitRepository;
        habitInteractor.habitFactory = createViewData();
        return habitInteractor;
    }

    /** The week interactor over the user's stored activities, for the home card and the day diary. */
    public final HabitWeekInteractor createHabitWeekInteractor() {
        // Builds the same graph that injectOverview builds inline; here the unit values from
        // appComponent are assigned directly, without the null checks used there.
        HabitWeekInteractor habitWeekInteractor = new HabitWeekInteractor();
        habitWeekInteractor.habitInteractor = createUseCase();
        HabitWeekDataMapper habitWeekDataMapper = new HabitWeekDataMapper();
        habitWeekDataMapper.userDetails = createAppInfo();
        habitWeekDataMapper.habitWeekMapper = new HabitWeekMapper();
        ActivityInstanceMapper activityInstanceMapper = new ActivityInstanceMapper();
        activityInstanceMapper.speedUnit = appComponent.provideSpeedUnit();
        activityInstanceMapper.distanceUnit = appComponent.provideDistanceUnit();
        activityInstanceMapper.weightUnit = appComponent.provideWeightUnit();
        // Works only because habitWeekMapper was assigned a new HabitWeekMapper earlier in this
        // method; reordering these steps would dereference a null field.
        habitWeekDataMapper.habitWeekMapper.activityInstanceMapper = activityInstanceMapper;
        habitWeekInteractor.habitWeekDataMapper = habitWeekDataMapper;
        return habitWeekInteractor;
    }

    /**
     * The navigator holds the memoised Activity, so every navigator from this component points at
     * the same activity.
     */
    public final HabitNavigator createLoadingCache() {
        HabitNavigator habitNavigator = new HabitNavigator();
        habitNavigator.activity = activityProvider.get();
        return habitNavigator;
    }

    /**
     * A null context or resource retriever from appComponent throws a NullPointerException here;
     * every call also creates a new WeightConverter.
     */
    public final UserProfile createAppInfo() {
        UserProfile userProfile = new UserProfile();
        Context context = appComponent.provideContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        userProfile.context = context;
        ResourceRetriever resourceRetriever = appComponent.provideResourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        userProfile.resourceRetriever = resourceRetriever;
        userProfile.weightConverter = new WeightConverter();
        return userProfile;
    }

    /**
     * The settings interactor and the presenter each get their own HabitInteractor from separate
     * createUseCase calls.
     */
    public void injectSettingsOverview(HabitSettingsActivity target) {
        HabitSettingsOverviewPresenter habitSettingsOverviewPresenter = new HabitSettingsOverviewPresenter();
        HabitSettingsOverviewInteractor habitSettingsOverviewInteractor = new HabitSettingsOverviewInteractor();
        habitSettingsOverviewInteractor.habitInteractor = createUseCase();
        ResourceRetriever resourceRetriever = appComponent.provideResourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        habitSettingsOverviewInteractor.resourceRetriever = resourceRetriever;
        habitSettingsOverviewPresenter.settingsInteractor = habitSettingsOverviewInteractor;
        habitSettingsOverviewPresenter.habitInteractor = createUseCase();
        habitSettingsOverviewPresenter.habitNavigator = createLoadingCache();
        createAppInfo();
        habitSettingsOverviewPresenter.analyticsTracker = createNavigator();
        target.presenter = habitSettingsOverviewPresenter;
    }

    /**
     * Assembles the overview presenter: navigator, week interactor with unit-aware activity
     * mapping, widget factory, completion notifier, sync event bus, activity navigator and
     * analytics tracker.
     */
    public void injectOverview(HabitsOverviewActivity target) {
        HabitsOverviewPresenter habitsOverviewPresenter = new HabitsOverviewPresenter();
        habitsOverviewPresenter.habitNavigator = createLoadingCache();
        HabitWeekInteractor habitWeekInteractor = new HabitWeekInteractor();
        habitWeekInteractor.habitInteractor = createUseCase();
        HabitWeekDataMapper habitWeekDataMapper = new HabitWeekDataMapper();
        habitWeekDataMapper.userDetails = createAppInfo();
        HabitWeekMapper habitWeekMapper = new HabitWeekMapper();
        ActivityInstanceMapper activityInstanceMapper = new ActivityInstanceMapper();
        SpeedUnit speedUnit = appComponent.provideSpeedUnit();
        dagger.internal.Preconditions.checkNotNull(speedUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.speedUnit = speedUnit;
        DistanceUnit distanceUnit = appComponent.provideDistanceUnit();
        dagger.internal.Preconditions.checkNotNull(distanceUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.distanceUnit = distanceUnit;
        WeightUnit weightUnit = appComponent.provideWeightUnit();
        dagger.internal.Preconditions.checkNotNull(weightUnit, "Cannot return null from a non-@Nullable component method");
        activityInstanceMapper.weightUnit = weightUnit;
        // The unit-aware mapper goes into the week mapper, which goes into the data mapper, which
        // goes into the interactor; each link is set before its owner is handed on.
        habitWeekMapper.activityInstanceMapper = activityInstanceMapper;
        habitWeekDataMapper.habitWeekMapper = habitWeekMapper;
        habitWeekInteractor.habitWeekDataMapper = habitWeekDataMapper;
        habitsOverviewPresenter.habitWeekInteractor = habitWeekInteractor;
        HabitWidgetFactory habitWidgetFactory = new HabitWidgetFactory();
        ResourceRetriever resourceRetriever = appComponent.provideResourceRetriever();
        dagger.internal.Preconditions.checkNotNull(resourceRetriever, "Cannot return null from a non-@Nullable component method");
        habitWidgetFactory.resourceRetriever = resourceRetriever;
        habitsOverviewPresenter.habitWidgetFactory = habitWidgetFactory;
        HabitCompletionNotifier habitCompletionNotifier = new HabitCompletionNotifier();
        habitCompletionNotifier.habitDataMapper = new HabitDataMapper();
        // The notifier gets the FragmentActivity from the second memoised provider, while the
        // navigators use the plain Activity provider.
        habitCompletionNotifier.activity = fragmentActivityProvider.get();
        habitsOverviewPresenter.habitCompletionNotifier = habitCompletionNotifier;
        habitsOverviewPresenter.syncEventBus = new SyncEventBus();
        ActivityNavigator activityNavigator = new ActivityNavigator();
        activityNavigator.activity = activityProvider.get();
        activityNavigator.userDetails = createAppInfo();
        IntentLauncher intentLauncher = new IntentLauncher();
        Context context = appComponent.provideContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        intentLauncher.context = context;
        activityNavigator.externalActionHandler = intentLauncher;
        // The binding is only checked here, it is not passed on.
        dagger.internal.Preconditions.checkNotNull(appComponent.provideActivityBinding(), "Cannot return null from a non-@Nullable component method");
        // presenterModule receives the fully wired navigator before the presenter does; the null
        // check after it follows the rule for @Provides methods.
        presenterModule.mapToView(activityNavigator);
        dagger.internal.Preconditions.checkNotNull(activityNavigator, "Cannot return null from a non-@Nullable @Provides method");
        habitsOverviewPresenter.activityNavigator = activityNavigator;
        habitsOverviewPresenter.analyticsTracker = createNavigator();
        target.presenter = habitsOverviewPresenter;
    }

    /**
     * Uses the application context from provideAppContext rather than provideContext, and gives
     * each tracker its own IntercomIdentity and UserProfile.
     */
    public final AnalyticsTracker createNavigator() {
        Context context = appComponent.provideAppContext();
        dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable component method");
        AnalyticsTracker analyticsTracker = new AnalyticsTracker(context);
        analyticsTracker.intercomInteractor = new IntercomIdentity();
        analyticsTracker.userDetails = createAppInfo();
        return analyticsTracker;
    }
}
