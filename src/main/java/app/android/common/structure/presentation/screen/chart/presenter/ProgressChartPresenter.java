package app.android.common.structure.presentation.screen.chart.presenter;

import app.injection.IntentLauncher;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class ProgressChartPresenter {
    public IntentLauncher intentLauncher;

}
