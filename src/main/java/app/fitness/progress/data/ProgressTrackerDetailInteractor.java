package app.fitness.progress.data;

import app.progress.detail.model.MetricEntries;
import app.syvevio.data.SyveVioMapper;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls
// (its definition and value repositories are the ones the presenter reads, in the base class).
public class ProgressTrackerDetailInteractor extends app.android.fitness.structure.presentation.screen.progress.graphdetail.model.ProgressTrackerDetailInteractor {
    public MetricEntries metricEntries;
    public SyveVioMapper syveVioMapper;

}
