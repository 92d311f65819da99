package app.core.common.structure.presentation.screen.bodymetric.view.detail.entry;

// Written for the screen cycle (cycA): a plain holder the DI graph fills, with only the members the DI graph calls.
public class BodyMetricEntryView {
    public app.core.common.structure.presentation.screen.bodymetric.model.BodyMetricItemFactory itemFactory;
    public app.core.common.structure.presentation.screen.bodymetric.model.HistoryItemSorter itemSorter;

}
