package app.android.common.structure.presentation.progress.detail.view.list;

import app.android.common.structure.presentation.adapter.ListItem;
import app.syvevio.data.SyveVio;

/** A logged value in the progress detail list, with its selection state in modify mode. */
public final class ProgressDetailListItem implements ListItem,
        velrato.android.common.structure.presentation.adapter.ListItem {
    public final SyveVio syveVio;
    public boolean selected;

    public ProgressDetailListItem(SyveVio syveVio, boolean selected) {
        this.syveVio = syveVio;
        this.selected = selected;
    }

    @Override
    public long getItemId() {
        return syveVio.localId != null ? syveVio.localId : 0L;
    }

    @Override
    public int getLayoutType() {
        return 0;
    }
}
