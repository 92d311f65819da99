/*
 * Routes long presses from the progress detail list to the screen's presenter as a selection.
 */
package progress.detail.view;

import app.android.common.structure.presentation.progress.detail.view.list.ProgressDetailListItem;
import velrato.android.common.structure.presentation.progress.detail.view.list.ProgressDetailAdapter;

/** A long press selects the value, which starts modify mode. */
public final class ItemLongClickListener implements ProgressDetailAdapter.OnItemLongClickListener {
    public final ProgressTrackerDetailActivity activity;

    public ItemLongClickListener(ProgressTrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemLongClicked(ProgressDetailListItem item) {
        // An item that is already selected is ignored: a second long press neither notifies the
        // presenter again nor clears the selection.
        if (!item.selected) {
            item.selected = true;
            activity.getPresenter().onItemSelectionChanged(item);
        }
    }
}
