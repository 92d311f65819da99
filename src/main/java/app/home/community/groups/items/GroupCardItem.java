package app.home.community.groups.items;

import app.home.community.groups.GroupsViewTypes;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** One joined group's card in the community tab's groups row: the group it opens, its image and name. */
public class GroupCardItem implements ListItem {
    public final int groupId;
    public final String imageUrl;
    public final String title;

    public GroupCardItem(int groupId, String imageUrl, String title) {
        this.groupId = groupId;
        this.imageUrl = imageUrl;
        this.title = title;
    }

    @Override
    public int getViewType() {
        return GroupsViewTypes.GROUP_CARD_VIEW_TYPE;
    }

    @Override
    public long getId() {
        return groupId;
    }
}
