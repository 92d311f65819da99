package app.core.common.structure.presentation.screen.bodymetric.view.detail.entry;

import app.core.common.structure.presentation.screen.bodymetric.model.BodyMetricItemFactory;
import app.core.common.structure.presentation.screen.bodymetric.model.HistoryItemSorter;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricEntryView {
    public BodyMetricItemFactory itemFactory;
    public HistoryItemSorter itemSorter;

}
