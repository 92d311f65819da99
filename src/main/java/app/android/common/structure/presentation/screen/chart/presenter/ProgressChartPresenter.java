package app.android.common.structure.presentation.screen.chart.presenter;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressChartPresenter {
    public app.injection.IntentLauncher intentLauncher;

}
