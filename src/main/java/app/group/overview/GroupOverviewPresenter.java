/*
 * Builds the sectioned group overview: joined groups come from the local database, other groups
 * from a paged remote search, and a sub header goes before each section. Every update writes one
 * section list into map and then hands the whole map to the view. A change in the joined count
 * clears the other groups and reloads them from page 1, because loadOtherGroups drops joined
 * groups from its results. The view, repository, requester and sync collaborators must be assigned
 * before any method runs.
 */
package app.group.overview;

import velrato.android.virtuagym.pro.ryu.R;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.domain.api.group.requester.GroupRequester;
import app.group.storage.Group;
import velrato.android.common.structure.domain.sync.SyncBus;
import velrato.android.common.structure.domain.sync.SyncCommander;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.presentation.adapter.ListItem;
import velrato.android.common.structure.presentation.adapter.header.SubHeaderItem;
import velrato.android.common.structure.presentation.base.Presenter;
import app.ui.dialog.setting.CollectionUtils;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewBus;
import app.group.cache.item.GroupItem;
import app.group.cache.item.GroupOverviewItemRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Metadata;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public final class GroupOverviewPresenter implements Presenter<GroupOverviewPresenter.GroupOverviewView> {
	/**
	 * A LinkedHashMap keeps keys in the order they were first put, so that is the section order
	 * the view receives; putting a key again replaces its list without moving it.
	 */
	public final LinkedHashMap<MapKey, List<ListItem>> map = new LinkedHashMap();
	public GroupOverviewBus groupOverviewBus;
	public GroupOverviewItemRepository groupOverviewItemRepository;
	public GroupRequester groupRequester;
	public Navigator navigator;
	public SyncCommander syncCommander;
	public SyncBus syncBus;
	public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
	public final CompositeSubscription subscriptions = new CompositeSubscription();
	public GroupOverviewView view;

	/**
	 * Emptying the list first means the refreshView that follows in refreshJoinedGroupsFromLocal
	 * shows no stale other groups while page 1 loads.
	 */
	public final void resetOtherGroups() {
		this.map.put(MapKey.OTHER_GROUPS, new ArrayList());
		GroupOverviewView groupOverviewView = this.view;
		groupOverviewView.showLoading();
		loadOtherGroups(1);
	}

	public final void refreshView() {
		GroupOverviewView groupOverviewView = this.view;
		groupOverviewView.showItems(this.map);
	}

	public final void refreshJoinedGroupsFromLocal() {
		Action1 updateFunc = new Action1() {
			@Override
			public void call(Object o) {
				List items = (List) o;
				// Sub headers are shown only when at least one joined group exists; otherwise both
				// header sections are emptied.
				if (!items.isEmpty()) {
					showSubHeaders();
				} else {
					hideSubHeaders();
				}
				// map must already hold a JOINED_GROUPS list, or this size call throws
				// NullPointerException. Only counts are compared: going from 2 to 3 joined groups
				// resets the other groups, but swapping one group for another keeps the count and
				// does not.
				boolean joinedGroupsChanged = items.size() != map.get(MapKey.JOINED_GROUPS).size();
				map.put(MapKey.JOINED_GROUPS, items);
				if (joinedGroupsChanged) {
					resetOtherGroups();
				}
				refreshView();
			}
		};
		GroupOverviewItemRepository groupOverviewItemRepository = this.groupOverviewItemRepository;
		Observable findJoined = groupOverviewItemRepository.findJoined();
		this.subscriptions.add(ViewUtils.subscribeWithAction(ViewUtils.applySchedulers(findJoined), updateFunc));
	}

	public final void refreshJoinedGroupsFromRemote() {
		SyncCommander syncCommander = this.syncCommander;
		// The synced groups reach the screen later, when SyncFinishedSubscriber calls
		// refreshJoinedGroupsFromLocal.
		syncCommander.startJoinedGroupSync();
	}

	public final void loadOtherGroups(final int page) {
		Action1 updateFunc = new Action1() {
			@Override
			public void call(Object o) {
				List groups = (List) o;
				ArrayList<ListItem> items = new ArrayList<>();
				// Pages after the first append to the loaded list, which must already be in map;
				// for example 20 loaded items plus a page of 20 holding 3 joined groups gives 37.
				if (page > 1) {
					items.addAll(map.get(MapKey.OTHER_GROUPS));
				}
				for (Group group : (List<Group>) groups) {
					if (!group.isJoined()) {
						items.add(new GroupItem(group.groupId, group.name, group.avatar, false));
					}
				}
				map.put(MapKey.OTHER_GROUPS, items);
				refreshView();
			}
		};
		GroupRequester groupRequester = this.groupRequester;
		GroupOverviewView groupOverviewView = this.view;
		Observable searchGroups = groupRequester.search(null, page, groupOverviewView.getResultsPerPage());
		this.subscriptions.add(ViewUtils.subscribeWithAction(ViewUtils.applySchedulers(searchGroups), updateFunc));
	}

	private final void showSubHeaders() {
		this.map.put(MapKey.SUB_HEADER_JOINED_GROUPS, CollectionUtils.listOf(new SubHeaderItem(1, R.string.groups_header_joined)));
		this.map.put(MapKey.SUB_HEADER_OTHER_GROUPS, CollectionUtils.listOf(new SubHeaderItem(2, R.string.groups_header_others)));
	}

	private final void hideSubHeaders() {
		// Empty lists rather than removal keep both keys, and so their place in the insertion
		// order.
		this.map.put(MapKey.SUB_HEADER_JOINED_GROUPS, new ArrayList());
		this.map.put(MapKey.SUB_HEADER_OTHER_GROUPS, new ArrayList());
	}

	public interface GroupOverviewView {
		int getResultsPerPage();

		void onSyncFinished();

		void showLoading();

		void showItems(Map<MapKey, List<ListItem>> items);
	}

	public enum MapKey {
		SUB_HEADER_JOINED_GROUPS("sub_header_joined_groups"),
		JOINED_GROUPS("joined_groups"),
		SUB_HEADER_OTHER_GROUPS("sub_header_other_groups"),
		OTHER_GROUPS("other_groups");
		
		public final String key;

		MapKey(String key) {
			this.key = key;
		}

		public final String getKey() {
			return this.key;
		}

		/**
		 * Returns the lowercase key string rather than the constant name.
		 */
		@Override
		public String toString() {
			return this.key;
		}
	}
}
