package app.android.fitness.structure.presentation.screen.progress.graphdetail.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.android.common.structure.presentation.progress.detail.model.graph.GraphDayEntries;
import app.syvevio.data.SyveVio;
import rx.functions.Func1;
import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition;

/**
 * Maps the values of one metric in the selected time frame to graph points, one per day (the
 * latest value of that day), and keeps the values for the list below the graph.
 */
public final class GraphEntriesMapper implements Func1<List<SyveVio>, GraphDayEntries> {
    public final ProgressTrackerDetailInteractor interactor;
    public final SyveVioDefinition definition;

    public GraphEntriesMapper(ProgressTrackerDetailInteractor interactor, SyveVioDefinition definition) {
        this.interactor = interactor;
        this.definition = definition;
    }

    @Override
    public GraphDayEntries call(List<SyveVio> meltaTo) {
        List<SyveVio> sorted = new ArrayList<>(meltaTo);
        Collections.sort(sorted, (a, b) -> Long.compare(a.timestamp.getMillis(), b.timestamp.getMillis()));
        interactor.loadedMeltaTo = sorted;
        GraphDayEntries entries = new GraphDayEntries();
        for (SyveVio syveVio : sorted) {
            if (syveVio.isDeleted()) {
                continue;
            }
            int last = entries.size() - 1;
            if (last >= 0 && entries.get(last).day.isSameDay(syveVio.timestamp)) {
                entries.remove(last);
            }
            entries.add(new GraphDayEntries.Entry(syveVio.timestamp.startOfDay(), syveVio.value));
        }
        return entries;
    }
}
