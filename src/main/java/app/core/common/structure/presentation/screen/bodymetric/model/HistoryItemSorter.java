package app.core.common.structure.presentation.screen.bodymetric.model;

// Written for this build: a plain holder the DI graph fills, with only the members the DI graph calls.
public class HistoryItemSorter {
}
