package app.home.community.groups.items;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** The last card of the community tab's groups row, opening the overview of all groups. */
public class GroupCardMoreItem implements ListItem {

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public long getId() {
        return -1L;
    }
}
