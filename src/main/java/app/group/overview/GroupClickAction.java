/*
 * Opens the detail screen of a tapped group through the presenter's navigator.
 */
package app.group.overview;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import app.group.cache.item.GroupItem;

import rx.functions.Action1;

public final class GroupClickAction<T> implements Action1 {
	public final GroupOverviewPresenter presenter;

	@Override
	public void call(Object o) {
		// The emitted object must be a GroupItem; any other type throws ClassCastException here.
		GroupItem item = (GroupItem) o;
		Navigator navigator = presenter.navigator;
		navigator.openGroupDetail(item.getGroupId());
	}

	public GroupClickAction(GroupOverviewPresenter groupOverviewPresenter) {
		this.presenter = groupOverviewPresenter;
	}
}
