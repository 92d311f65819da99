package velrato.android.common.structure.presentation.adapter.header;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** A sub header row in a list: its id and the string resource of its title. */
public class SubHeaderItem implements ListItem {

    public final long id;
    public final int titleResId;

    public SubHeaderItem(long id, int titleResId) {
        this.id = id;
        this.titleResId = titleResId;
    }

    @Override
    public long getId() {
        return id;
    }

    /** The view type the lists key their header delegate at. */
    @Override
    public int getViewType() {
        return 1;
    }
}
