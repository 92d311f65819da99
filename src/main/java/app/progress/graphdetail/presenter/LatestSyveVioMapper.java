/*
 * Acts as a pass-through Rx map step for the latest logged value. It stores that value on the
 * presenter, rebuilds the detail list from the loaded values and returns its input unchanged, so
 * later steps in the chain get the same value. The rows' selected marks come from the presenter's
 * selector list as it stands when call runs.
 */
package app.progress.graphdetail.presenter;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.presentation.adapter.ListItem;
import app.android.common.structure.presentation.progress.detail.model.graph.GraphDayEntries;
import app.android.common.structure.presentation.progress.detail.view.list.ProgressDetailListItem;
import app.syvevio.data.SyveVio;
import rx.functions.Func1;

/**
 * Keeps the latest logged value of the metric (the one a new log starts from) and shows the loaded
 * values in the list, newest first, keeping the current selection.
 */
public final class LatestSyveVioMapper implements Func1<SyveVio, SyveVio> {
    public final ProgressTrackerDetailPresenter presenter;
    public final List<SyveVio> loadedMeltaTo;
    public final GraphDayEntries graphEntries;

    public LatestSyveVioMapper(ProgressTrackerDetailPresenter presenter, List<SyveVio> loadedMeltaTo,
            GraphDayEntries graphEntries) {
        this.presenter = presenter;
        this.loadedMeltaTo = loadedMeltaTo;
        this.graphEntries = graphEntries;
    }

    @Override
    public SyveVio call(SyveVio latest) {
        presenter.latestLoggedSyveVio = latest;
        List<SyveVio> selected = presenter.detailInteractor.syveVioSelector.selectedMeltaTo;
        List<ListItem> items = new ArrayList<>();
        // Walks the list from its last index down to 0, so rows come out reversed: loaded values
        // a, b, c give rows c, b, a. An empty list gives no rows, and the view still gets an empty
        // list.
        for (int index = loadedMeltaTo.size() - 1; index >= 0; index--) {
            SyveVio syveVio = loadedMeltaTo.get(index);
            // A row counts as selected when the selector's list contains an equal value, tested
            // with equals.
            items.add(new ProgressDetailListItem(syveVio, selected.contains(syveVio)));
        }
        presenter.view.updateList(items);
        return latest;
    }
}
