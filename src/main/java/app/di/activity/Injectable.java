/*
 * Declares injection entry points for two fragment classes, overloaded by the fragment's type.
 */
package app.di.activity;

import app.progress.metrics.ProgressMetricsFragment;
import app.onboarding.userdetails.BreadCrumbFragment;

public interface Injectable {
    void inject(ProgressMetricsFragment fragment);

    void inject(BreadCrumbFragment fragment);

}
