package app.di.activity;

import app.progress.metrics.ProgressMetricsFragment;
import app.ui.navigation.breadcrumb.BreadCrumbFragment;

/**
 * Holds the injection entry points for the progress metrics and breadcrumb fragments.
 */
public interface Injectable {
    void inject(ProgressMetricsFragment fragment);

    void inject(BreadCrumbFragment fragment);

}
