package app.android.common.structure.presentation.navigation;

/** Opens the progress screens: a metric's detail graph (ProgressCard's tap). */
public interface IProgressNavigator {
    void openFitnessProgressTrackerDetail(String metricType);
}
