/*
 * Wires screen objects by hand: factory methods return new, bare presenters, interactors and
 * models, and inject methods assign one dependency into a public field of an activity, fragment,
 * presenter or interactor. Two methods do more than assign: injectGrantAccessPresenter builds a
 * support access interactor from the presenter's interactor, and injectRepository builds a time
 * frame selector from the repository's factory and fills it through addTimeframeOptions. Because
 * those two read fields set by other calls, the GrantAccessPresenter's interactor and its
 * repository must be injected first, and injectRepository replaces any selector given earlier
 * through injectTimeFrameSelector.
 */
package app.injection;

import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;

import app.progress.detail.model.graph.TimeFrame;
import app.progress.detail.model.graph.TimeFrameFactory;
import app.progress.detail.model.graph.TimeFrameSelector;
import app.fitness.units.Timestamp;
import app.achievement.query.AchievementQuery;
import app.profile.store.UserProfile;
import app.sync.SyncEventBus;
import app.sync.SyncLauncher;
import app.ui.keyboard.KeyboardHelper;
import app.dialog2.DialogFactory;
import app.theme.color.Colored;
import app.progress.metrics.ProgressMetricsFragment;
import g.a.b.f.b.c.supportaccess.SupportAccessRepository;
import app.analytics.AnalyticsTracker;
import app.progress.metrics.presenter.ProgressMetricsPresenter;
import app.android.common.structure.presentation.progress.selector.model.MeltaToInteractor;
import velrato.android.common.structure.presentation.progress.selector.presenter.ProgressMetricsSelectorPresenter;
import app.common.resources.ResourceRetriever;
import app.resources.ResourceRetrieverImpl;
import app.android.common.structure.presentation.screen.achievement.AchievementView;
import app.android.common.structure.presentation.screen.achievement.model.ProgressPresenter;
import app.android.common.structure.presentation.screen.achievement.presenter.AchievementPresenter;
import app.android.common.structure.presentation.screen.grantaccess.model.ProPricingInteractor;
import app.android.common.structure.presentation.screen.grantaccess.presenter.GrantAccessPresenter;
import app.android.common.structure.presentation.screen.pro.features.presenter.ProFeaturesPresenter;
import app.android.common.structure.presentation.screen.pro.pricing.model.ProPricingView;
import app.android.common.structure.presentation.screen.pro.pricing.model.PurchaseManager;
import app.android.common.structure.presentation.screen.pro.pricing.presenter.ProPricingPresenter;
import app.android.common.structure.presentation.screen.chart.presenter.ProgressChartPresenter;
import app.meltato.db.definition.SyveVioDefinitionRepository;
import app.resources.StringResources;
import app.presentation.screen.achievement.AchievementRouter;
import app.presentation.screen.grantaccess.model.GrantAccessModel;
import app.presentation.screen.pro.pricing.model.ProPricingDataModel;
import app.presentation.screen.pro.pricing.model.ProPricingIabModel;
import common.core.presentation.progress.detail.model.graph.BodyMetricRepository;
import velrato.android.common.structure.presentation.screen.webpage.presenter.WebPagePresenter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Holds no state and every member is static, so each call names both the target and the value, and
 * a repeated call just overwrites the field.
 */
public final class ScreenInjectors implements z1.c.b<IntentLauncher> {
    /**
     * Adds the one-month, three-month, one-year and all-time frames to the selector.
     */
    public static void addTimeframeOptions(TimeFrameSelector selector) {
        // Each block reads the selector's list and appends to it, so the frames land after any
        // entries already present, and a second call on the same selector adds all four again.
        List<TimeFrame> timeFrames = selector.timeFrames;
        TimeFrameFactory timeFrameFactory = selector.timeFrameFactory;
        // A missing factory throws UninitializedPropertyAccessException before anything is added;
        // the throw null after it is never reached.
        if (timeFrameFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeframeFactory");
            throw null;
        }
        ResourceRetriever resourceRetriever = timeFrameFactory.resourceRetriever;
        // Every label is read through the factory's resourceRetriever, so that field must be set
        // too; each read is checked separately.
        if (resourceRetriever == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int month = StringResources.month;
        // The cast requires the retriever to be a ResourceRetrieverImpl; any other implementation
        // fails here with ClassCastException before the first frame is added.
        String monthLabel = ((ResourceRetrieverImpl) resourceRetriever).getQuantityString(month, 1, 1);
        // A null label stops the method with an exception rather than storing a frame without
        // text.
        Intrinsics.checkExpressionValueIsNotNull(monthLabel, "resourceRetriever.getQua…ng(R.plurals.month, 1, 1)");
        // Both month frames pass 2 as the first argument and differ only in the second, -1 here
        // and -3 below, matching the counts 1 and 3 in their labels.
        Timestamp startTimestamp = timeFrameFactory.createTimeFrame(2, -1);
        ResourceRetriever resourceRetriever1 = timeFrameFactory.resourceRetriever;
        if (resourceRetriever1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int over_the_last_month = StringResources.over_the_last_month;
        String overLabel = ((ResourceRetrieverImpl) resourceRetriever1).getQuantityString(over_the_last_month, 1, 1);
        Intrinsics.checkExpressionValueIsNotNull(overLabel, "resourceRetriever.getQua…ver_the_last_month, 1, 1)");
        // Each TimeFrame takes the plural label, the Timestamp from createTimeFrame and the
        // over_the_last label, in that order.
        timeFrames.add(new TimeFrame(monthLabel, startTimestamp, overLabel));
        // Later blocks repeat the same checks, so a failure in any of them leaves the earlier
        // frames already in the list.
        List<TimeFrame> timeFrames1 = selector.timeFrames;
        TimeFrameFactory timeFrameFactory1 = selector.timeFrameFactory;
        if (timeFrameFactory1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeframeFactory");
            throw null;
        }
        ResourceRetriever resourceRetriever2 = timeFrameFactory1.resourceRetriever;
        if (resourceRetriever2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int month1 = StringResources.month;
        // Same plural resource as the first frame, read with quantity 3 instead of 1.
        String threeMonthLabel = ((ResourceRetrieverImpl) resourceRetriever2).getQuantityString(month1, 3, 3);
        Intrinsics.checkExpressionValueIsNotNull(threeMonthLabel, "resourceRetriever.getQua…ng(R.plurals.month, 3, 3)");
        Timestamp startTimestamp1 = timeFrameFactory1.createTimeFrame(2, -3);
        ResourceRetriever resourceRetriever3 = timeFrameFactory1.resourceRetriever;
        if (resourceRetriever3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int over_the_last_month1 = StringResources.over_the_last_month;
        String threeMonthOverLabel = ((ResourceRetrieverImpl) resourceRetriever3).getQuantityString(over_the_last_month1, 3, 3);
        Intrinsics.checkExpressionValueIsNotNull(threeMonthOverLabel, "resourceRetriever.getQua…ver_the_last_month, 3, 3)");
        timeFrames1.add(new TimeFrame(threeMonthLabel, startTimestamp1, threeMonthOverLabel));
        List<TimeFrame> timeFrames2 = selector.timeFrames;
        TimeFrameFactory timeFrameFactory2 = selector.timeFrameFactory;
        if (timeFrameFactory2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeframeFactory");
            throw null;
        }
        ResourceRetriever resourceRetriever4 = timeFrameFactory2.resourceRetriever;
        if (resourceRetriever4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int year = StringResources.year;
        String yearLabel = ((ResourceRetrieverImpl) resourceRetriever4).getQuantityString(year, 1, 1);
        Intrinsics.checkExpressionValueIsNotNull(yearLabel, "resourceRetriever.getQua…ing(R.plurals.year, 1, 1)");
        // The year frame passes 1 as the first argument with offset -1, against 2 for both month
        // frames.
        Timestamp startTimestamp2 = timeFrameFactory2.createTimeFrame(1, -1);
        ResourceRetriever resourceRetriever5 = timeFrameFactory2.resourceRetriever;
        if (resourceRetriever5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            throw null;
        }
        int over_the_last_year = StringResources.over_the_last_year;
        String yearOverLabel = ((ResourceRetrieverImpl) resourceRetriever5).getQuantityString(over_the_last_year, 1, 1);
        Intrinsics.checkExpressionValueIsNotNull(yearOverLabel, "resourceRetriever.getQua…over_the_last_year, 1, 1)");
        timeFrames2.add(new TimeFrame(yearLabel, startTimestamp2, yearOverLabel));
        List<TimeFrame> timeFrames3 = selector.timeFrames;
        TimeFrameFactory timeFrameFactory3 = selector.timeFrameFactory;
        // The all-time frame comes straight from createAllTimeFrame, so this step needs only the
        // factory, not the resource retriever.
        if (timeFrameFactory3 != null) {
            timeFrames3.add(timeFrameFactory3.createAllTimeFrame());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("timeframeFactory");
            throw null;
        }
    }

    /**
     * Inject methods only assign: none checks its arguments, so a null dependency is stored as is
     * and a null target throws NullPointerException.
     */
    public static void injectAchievementPresenter(AchievementActivity activity, AchievementPresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * ProFeaturesPresenter also needs its analytics tracker and user profile from their own inject
     * calls.
     */
    public static void injectProFeaturesPresenter(ProFeaturesActivity activity, ProFeaturesPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectAchievementQuery(ProgressPresenter presenter, AchievementQuery achievementQuery) {
        presenter.achievementQuery = achievementQuery;
    }

    public static void injectSyveVioDefinitionRepository(MeltaToInteractor interactor, SyveVioDefinitionRepository repository) {
        interactor.syveVioDefinitionRepository = repository;
    }

    /**
     * This overload and the next are chosen by the target's static type; both store the same
     * launcher type.
     */
    public static void injectIntentLauncher(ProgressChartPresenter presenter, IntentLauncher intentLauncher) {
        presenter.intentLauncher = intentLauncher;
    }

    public static void injectIntentLauncher(WebPagePresenter presenter, IntentLauncher intentLauncher) {
        presenter.intentLauncher = intentLauncher;
    }

    /**
     * injectGrantAccessPresenter reads this interactor's supportAccessRepository, so this call
     * must come first or that method throws NullPointerException.
     */
    public static void injectProPricingInteractor(GrantAccessPresenter presenter, ProPricingInteractor interactor) {
        presenter.interactor = interactor;
    }

    /**
     * Factory methods return instances with no fields set; the matching inject methods fill them
     * afterwards.
     */
    public static ProgressMetricsPresenter createProgressMetricsPresenter() {
        return new ProgressMetricsPresenter();
    }

    /**
     * injectRepository builds its own selector and overwrites this field, so a selector set here
     * survives only if injectRepository is not called after it.
     */
    public static void injectTimeFrameSelector(ProgressMetricsPresenter presenter, TimeFrameSelector selector) {
        presenter.timeFrameSelector = selector;
    }

    public static ProgressPresenter createProgressPresenter() {
        return new ProgressPresenter();
    }

    public static ProgressChartPresenter createProgressChartPresenter() {
        return new ProgressChartPresenter();
    }

    /**
     * Returns a MeltaToInteractor, which injectSyveVioDefinitionRepository and
     * injectMeltaToInteractor then wire up.
     */
    public static MeltaToInteractor createMetricsPresenter() {
        return new MeltaToInteractor();
    }

    /**
     * Returns a GrantAccessPresenter; its interactor comes from injectProPricingInteractor.
     */
    public static GrantAccessPresenter createGoalPresenter() {
        return new GrantAccessPresenter();
    }

    public static void injectProPricingPresenter(ProPricingActivity activity, ProPricingPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectUserProfile(ProPricingInteractor interactor, UserProfile userProfile) {
        interactor.userProfile = userProfile;
    }

    /**
     * Gives the selector presenter the interactor whose repository
     * injectSyveVioDefinitionRepository sets.
     */
    public static void injectMeltaToInteractor(ProgressMetricsSelectorPresenter presenter, MeltaToInteractor interactor) {
        presenter.meltaToInteractor = interactor;
    }

    public static void injectAnalyticsTracker(ProFeaturesPresenter presenter, AnalyticsTracker analyticsTracker) {
        presenter.analyticsTracker = analyticsTracker;
    }

    /**
     * A presenter from createProgressMetricsPresenter still needs injectRepository for its
     * repository and time frames.
     */
    public static void injectProgressMetricsPresenter(ProgressMetricsFragment fragment, ProgressMetricsPresenter presenter) {
        fragment.presenter = presenter;
    }

    /**
     * Returns a ProPricingInteractor, the type GrantAccessPresenter holds as its interactor.
     */
    public static ProPricingInteractor createProPricingPresenter() {
        return new ProPricingInteractor();
    }

    public static void injectDialogFactory(ProPricingActivity activity, DialogFactory dialogFactory) {
        activity.dialogFactory = dialogFactory;
    }

    public static ProgressMetricsSelectorPresenter createMetricSelectorPresenter() {
        return new ProgressMetricsSelectorPresenter();
    }

    public static ProFeaturesPresenter createProFeaturesPresenter() {
        return new ProFeaturesPresenter();
    }

    /**
     * For the interactor inside a GrantAccessPresenter, this is the repository
     * injectGrantAccessPresenter later copies.
     */
    public static void injectSupportAccessRepository(ProPricingInteractor interactor, SupportAccessRepository supportAccessRepository) {
        interactor.supportAccessRepository = supportAccessRepository;
    }

    public static void injectAccentColor(ProgressMetricsFragment fragment, Colored accentColor) {
        // Stores a method reference, so the color is read from accentColor on each use rather than
        // once here; a null accentColor throws NullPointerException at this line, since Java
        // checks the receiver when the reference is created.
        fragment.accentColor = accentColor::getColor;
    }

    public static void injectUserProfile(ProFeaturesPresenter presenter, UserProfile userProfile) {
        presenter.userProfile = userProfile;
    }

    public static void injectUserProfile(ProgressMetricsSelectorPresenter presenter, UserProfile userProfile) {
        presenter.userProfile = userProfile;
    }

    public static void injectDialogFactory(GrantAccessSettingsActivity activity, DialogFactory dialogFactory) {
        activity.dialogFactory = dialogFactory;
    }

    public static void injectProgressMetricsSelectorPresenter(ProgressMetricsSelectorActivity activity, ProgressMetricsSelectorPresenter presenter) {
        activity.presenter = presenter;
    }

    /**
     * The ProgressPresenter linked here needs its own query from injectAchievementQuery.
     */
    public static void injectProgressPresenter(AchievementPresenter presenter, ProgressPresenter progressPresenter) {
        presenter.progressPresenter = progressPresenter;
    }

    public static void injectGrantAccessPresenter(GrantAccessSettingsActivity activity, GrantAccessPresenter presenter) {
        // The screen's presenter reads the support access through its interactor, over the
        // model's repository.
        velrato.android.common.structure.presentation.screen.grantaccess.interactor.SupportAccessInteractor supportAccess =
                new velrato.android.common.structure.presentation.screen.grantaccess.interactor.SupportAccessInteractor();
        // Copies the repository reference as it is now: a null presenter.interactor throws
        // NullPointerException, and a repository injected into the interactor later is not seen.
        supportAccess.supportAccessRequester = presenter.interactor.supportAccessRepository;
        // A new support access interactor is made on every call, replacing any the presenter
        // already had.
        presenter.supportAccessInteractor = supportAccess;
        // The activity gets the presenter only after the presenter is wired.
        activity.presenter = presenter;
    }

    public static void injectDialogFactory(ProgressMetricsSelectorActivity activity, DialogFactory dialogFactory) {
        activity.dialogFactory = dialogFactory;
    }

    public static void injectUserProfile(ProPricingPresenter presenter, UserProfile userProfile) {
        presenter.userProfile = userProfile;
    }

    public static AchievementPresenter createAchievementPresenter() {
        return new AchievementPresenter();
    }

    /**
     * The sync bus and sync launcher are set by separate calls; both must be made for both fields
     * to be non-null.
     */
    public static void injectSyncEventBus(AchievementPresenter presenter, SyncEventBus syncEventBus) {
        presenter.syncEventBus = syncEventBus;
    }

    public static ProPricingPresenter createGrantAccessPresenter() {
        // Returns a ProPricingPresenter from the app.pro.pricing.presenter package, which the
        // declared return type accepts.
        return new app.pro.pricing.presenter.ProPricingPresenter();
    }

    public static void injectAccentColor(GrantAccessSettingsActivity activity, Colored accent) {
        // Same method-reference approach as the fragment overload: the color is fetched on each
        // use, and a null accent fails here.
        activity.accent = accent::getColor;
    }

    public static void injectAchievementView(AchievementPresenter presenter, AchievementView view) {
        presenter.view = view;
    }

    public static void injectKeyboardHelper(ProgressMetricsSelectorActivity activity, velrato.android.common.structure.presentation.keyboard.SoftKeyboardController keyboardController) {
        activity.keyboardController = keyboardController;
    }

    /**
     * ProPricingPresenter receives its purchase manager, view, profile, tracker and both models
     * through separate inject calls; none sets any other.
     */
    public static void injectPurchaseManager(ProPricingPresenter presenter, PurchaseManager purchaseManager) {
        presenter.purchaseManager = purchaseManager;
    }

    public static void injectProPricingView(ProPricingPresenter presenter, ProPricingView view) {
        presenter.view = view;
    }

    public static void injectSyncLauncher(AchievementPresenter presenter, SyncLauncher syncLauncher) {
        presenter.syncLauncher = syncLauncher;
    }

    public static void injectAnalyticsTracker(ProPricingPresenter presenter, AnalyticsTracker analyticsTracker) {
        presenter.analyticsTracker = analyticsTracker;
    }

    // The activity and fragment components (ActivityComponentImpl, ElraLorComponent) also use the
    // helpers below.

    public static void injectRouter(AchievementPresenter presenter, AchievementRouter router) {
        presenter.router = router;
    }

    public static void injectIabModel(ProPricingPresenter presenter, ProPricingIabModel iabModel) {
        presenter.iabModel = iabModel;
    }

    public static void injectDataModel(ProPricingPresenter presenter, ProPricingDataModel dataModel) {
        presenter.dataModel = dataModel;
    }

    /**
     * Returns a GrantAccessModel with nothing injected.
     */
    public static GrantAccessModel newGrantAccessModel() {
        return new GrantAccessModel();
    }

    public static WebPagePresenter newWebPagePresenter() {
        return new WebPagePresenter();
    }

    /**
     * The repository is assigned before the selector is built, so if addTimeframeOptions throws,
     * the presenter keeps the new repository with its previous selector.
     */
    public static void injectRepository(ProgressMetricsPresenter presenter, BodyMetricRepository repository) {
        presenter.repository = repository;
        // The tab's time frames come from the repository's time frame factory.
        TimeFrameSelector selector = new TimeFrameSelector();
        // A null factory here makes addTimeframeOptions throw before any frame is added.
        selector.timeFrameFactory = repository.timeFrameFactory;
        addTimeframeOptions(selector);
        // The presenter gets the selector only once it is filled.
        presenter.timeFrameSelector = selector;
    }

    /** The repository has no members of its own to inject. */
    public static void injectRepositoryMembers(BodyMetricRepository repository) {
    }
}
