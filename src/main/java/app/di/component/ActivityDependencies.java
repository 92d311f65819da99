/*
 * Adds injection of concrete screens to the inherited activity component. Each screen has an
 * abstract inject*Activity method that an implementation supplies. The shorter-named methods
 * inherited from the supertype are filled here as defaults that forward to them, so a screen is
 * injected the same way whichever name it calls. The web page screen also has a third entry,
 * inject, with the same target. A screen reaches its component through the static component
 * method.
 */
package app.di.component;

import androidx.fragment.app.FragmentActivity;

import app.di.activity.ActivityComponent;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import progress.detail.view.ProgressTrackerDetailActivity;
import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;

// Written for this build: the activity component DependencyFactory.createActivityComponent
// returns (velrato.android.virtuagym.injection.component.ActivityComponent fills the screens under
// the inject*Activity names); the shorter names of ActivityComponent lead to the same injection.
public interface ActivityDependencies extends ActivityComponent {
    /**
     * Casts whatever ViewUtils.getFragmentComponent returns for this activity. An object of
     * another type throws ClassCastException here, while null passes the cast and reaches the
     * caller as null.
     */
    static ActivityDependencies component(FragmentActivity activity) {
        return (ActivityDependencies) ViewUtils.getFragmentComponent(activity);
    }

    /** The web page screen, as it injects itself. */
    default void inject(WebPageActivity activity) {
        injectWebPageActivity(activity);
    }

    /**
     * Only these abstract members need an implementation; every default in this interface ends in
     * one of them.
     */
    void injectDevSettingsActivity(DevSettingsActivity activity);

    void injectAchievementActivity(AchievementActivity activity);

    void injectProFeaturesActivity(ProFeaturesActivity activity);

    void injectProPricingActivity(ProPricingActivity activity);

    void injectProgressMetricsSelectorActivity(ProgressMetricsSelectorActivity activity);

    void injectWebPageActivity(WebPageActivity activity);

    void injectGrantAccessSettingsActivity(GrantAccessSettingsActivity activity);

    /**
     * Overrides the inherited short name so an implementation need not write it, and delegates
     * with the argument unchanged.
     */
    @Override
    default void injectDevSettings(DevSettingsActivity devSettingsActivity) {
        injectDevSettingsActivity(devSettingsActivity);
    }

    @Override
    default void injectAchievements(AchievementActivity achievementActivity) {
        injectAchievementActivity(achievementActivity);
    }

    @Override
    default void injectProgressMetricsSelector(ProgressMetricsSelectorActivity activity) {
        injectProgressMetricsSelectorActivity(activity);
    }

    @Override
    default void injectProFeatures(ProFeaturesActivity proFeaturesActivity) {
        injectProFeaturesActivity(proFeaturesActivity);
    }

    @Override
    default void injectProPricing(ProPricingActivity proPricingActivity) {
        injectProPricingActivity(proPricingActivity);
    }

    /**
     * Has the same target as inject(WebPageActivity), so the two calls are interchangeable.
     */
    @Override
    default void injectWebPage(WebPageActivity webPageActivity) {
        injectWebPageActivity(webPageActivity);
    }

    @Override
    default void injectGrantAccessSettings(GrantAccessSettingsActivity activity) {
        injectGrantAccessSettingsActivity(activity);
    }
}
