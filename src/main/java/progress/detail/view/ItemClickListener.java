/*
 * Routes taps from the progress detail list to the screen's presenter, and chooses the action by
 * the activity's modify mode at the moment of the tap.
 */
package progress.detail.view;

import app.android.common.structure.presentation.progress.detail.view.list.ProgressDetailListItem;
import velrato.android.common.structure.presentation.progress.detail.view.list.ProgressDetailAdapter;

/** In modify mode a tap toggles the value's selection; otherwise it opens the value for editing. */
public final class ItemClickListener implements ProgressDetailAdapter.OnItemClickListener {
    public final ProgressTrackerDetailActivity activity;

    public ItemClickListener(ProgressTrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(ProgressDetailListItem item) {
        if (activity.isModifyMode()) {
            // The flag is flipped before the presenter is told, so it reads the new state.
            item.selected = !item.selected;
            activity.getPresenter().onItemSelectionChanged(item);
        } else {
            // Outside modify mode the selection is left as it is.
            activity.getPresenter().editSyveVio(item.syveVio);
        }
    }
}
