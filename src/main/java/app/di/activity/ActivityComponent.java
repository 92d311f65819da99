/*
 * Lists the activities the activity-level component can inject, one method per screen type, each
 * taking the screen itself. Only the grant-access screen has a second entry point: the default
 * inject forwards to injectGrantAccessSettings, so both names reach the same injection.
 */
package app.di.activity;

import progress.detail.view.ProgressTrackerDetailActivity;
import velrato.android.common.structure.presentation.progress.selector.view.ProgressMetricsSelectorActivity;
import velrato.android.common.structure.presentation.screen.achievement.view.AchievementActivity;
import velrato.android.common.structure.presentation.screen.devsettings.view.DevSettingsActivity;
import velrato.android.common.structure.presentation.screen.grantaccess.view.GrantAccessSettingsActivity;
import velrato.android.common.structure.presentation.screen.pro.features.view.ProFeaturesActivity;
import velrato.android.common.structure.presentation.screen.pro.pricing.view.ProPricingActivity;
import velrato.android.common.structure.presentation.screen.webpage.view.WebPageActivity;

/**
 * The activity-level component: fills the screens below (ActivityComponentImpl builds it).
 */
public interface ActivityComponent {
    void injectDevSettings(DevSettingsActivity devSettingsActivity);

    /**
     * The method named for the main screen takes the progress tracker detail activity; the
     * parameter type, not the name, decides which screen it serves.
     */
    void injectMainScreen(ProgressTrackerDetailActivity mainActivity);

    void injectAchievements(AchievementActivity achievementActivity);

    void injectProgressMetricsSelector(ProgressMetricsSelectorActivity progressMetricsSelectorActivity);

    void injectProFeatures(ProFeaturesActivity proFeaturesActivity);

    void injectProPricing(ProPricingActivity proPricingActivity);

    void injectWebPage(WebPageActivity webPageActivity);

    void injectGrantAccessSettings(GrantAccessSettingsActivity customerSupportAccessSettingsActivity);

    /** The grant-access screen, as it injects itself. */
    default void inject(GrantAccessSettingsActivity activity) {
        injectGrantAccessSettings(activity);
    }
}
