/*
 * Holds one group row for the overview list, carrying its id, name, avatar URL and joined flag,
 * and answers the adapter's id, span and view type queries.
 */
package app.group.cache.item;

import velrato.android.common.structure.presentation.adapter.ListItem;
import app.group.overview.view.SpanSizes;

public class GroupItem implements ListItem {

	public int groupId;
	public final String name;
	public final String avatarUrl;
	public final boolean joined;

	public GroupItem(int groupId, String name, String avatarUrl, boolean joined) {
		this.groupId = groupId;
		this.name = name;
		this.avatarUrl = avatarUrl;
		this.joined = joined;
	}

	@Override
	public long getId() {
		// The int group id widens to long for the list item id.
		return groupId;
	}

	@Override
	public int getSpanSize() {
		SpanSizes.INSTANCE.getWideSpanCount();
		return 2;
	}

	/** The overview adapter's group view type. */
	@Override
	public int getViewType() {
		return SpanSizes.INSTANCE.getWideSpanCount();
	}

	public int getGroupId() {
		return groupId;
	}

	public boolean isJoined() {
		return joined;
	}
}
