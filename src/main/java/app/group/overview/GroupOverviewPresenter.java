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

@Metadata(bv = {1, 0, 3}, d1 = "\0~\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\u0002\b\r\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0002OPB\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u0010\u00106\u001a\u0002072\u0006\u00108\u001a\u000209H\u0002J\b\u0010:\u001a\u000207H\u0002J\u000e\u0010;\u001a\u0002072\u0006\u0010<\u001a\u00020=J\u000e\u0010>\u001a\u0002072\u0006\u0010?\u001a\u000209J\u0006\u0010@\u001a\u000207J\u0006\u0010A\u001a\u000207J\u000e\u0010B\u001a\u0002072\u0006\u0010C\u001a\u00020DJ\u0010\u0010E\u001a\u0002072\u0006\u00105\u001a\u00020\u0002H\u0016J\u0006\u0010F\u001a\u000207J\u0006\u0010G\u001a\u000207J\b\u0010H\u001a\u000207H\u0002J\b\u0010I\u001a\u000207H\u0002J\b\u0010J\u001a\u000207H\u0002J\b\u0010K\u001a\u000207H\u0002J\b\u0010L\u001a\u000207H\u0002J\b\u0010M\u001a\u000207H\u0002J\b\u0010N\u001a\u000207H\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u001e\u0010\u0010\u001a\u00020\u00118\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0012\u0010\u0013\"\u0004\b\u0014\u0010\u0015R\u001e\u0010\u0016\u001a\u00020\u00178\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0018\u0010\u0019\"\u0004\b\u001a\u0010\u001bR \u0010\u001c\u001a\u0014\u0012\u0004\u0012\u00020\u001e\u0012\n\u0012\b\u0012\u0004\u0012\u00020 0\u001f0\u001dX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010!\u001a\u00020\"8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b#\u0010$\"\u0004\b%\u0010&R\u000e\u0010'\u001a\u00020(X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010)\u001a\u00020*8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b+\u0010,\"\u0004\b-\u0010.R\u001e\u0010/\u001a\u0002008\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b1\u00102\"\u0004\b3\u00104R\u000e\u00105\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006Q", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/presenter/GroupOverviewPresenter;",
		"Ldigifit/android/common/structure/presentation/base/Presenter;",
		"Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/presenter/GroupOverviewPresenter$GroupOverviewView;",
		"()V", "firebaseAnalyticsInteractor",
		"Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
		"getFirebaseAnalyticsInteractor",
		"()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;",
		"setFirebaseAnalyticsInteractor",
		"(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "groupOverviewBus",
		"Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/GroupOverviewBus;",
		"getGroupOverviewBus",
		"()Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/GroupOverviewBus;",
		"setGroupOverviewBus",
		"(Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/GroupOverviewBus;)V",
		"groupOverviewItemRepository",
		"Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/model/GroupOverviewItemRepository;",
		"getGroupOverviewItemRepository",
		"()Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/model/GroupOverviewItemRepository;",
		"setGroupOverviewItemRepository",
		"(Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/model/GroupOverviewItemRepository;)V",
		"groupRequester", "Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;",
		"getGroupRequester", "()Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;",
		"setGroupRequester", "(Ldigifit/android/common/structure/domain/api/group/requester/GroupRequester;)V", "map",
		"Ljava/util/LinkedHashMap;",
		"Ldigifit/android/virtuagym/structure/presentation/screen/group/overview/presenter/GroupOverviewPresenter$MapKey;",
		"", "Ldigifit/android/common/structure/presentation/adapter/ListItem;", "navigator",
		"Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "getNavigator",
		"()Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;", "setNavigator",
		"(Ldigifit/android/virtuagym/structure/presentation/navigation/Navigator;)V", "subscriptions",
		"Lrx/subscriptions/CompositeSubscription;", "syncBus", "Ldigifit/android/common/structure/domain/sync/SyncBus;",
		"getSyncBus", "()Ldigifit/android/common/structure/domain/sync/SyncBus;", "setSyncBus",
		"(Ldigifit/android/common/structure/domain/sync/SyncBus;)V", "syncCommander",
		"Ldigifit/android/common/structure/domain/sync/SyncCommander;", "getSyncCommander",
		"()Ldigifit/android/common/structure/domain/sync/SyncCommander;", "setSyncCommander",
		"(Ldigifit/android/common/structure/domain/sync/SyncCommander;)V", "view", "addNextPageToOtherGroups", "",
		"page", "", "hideSubHeaders", "onGroupClicked", "searchGroupsItem",
		"Ldigifit/android/virtuagym/structure/presentation/screen/ixretix/_page/group/model/SearchGroupsItem;",
		"onLoadNextPage", "nextPage", "onSearchClicked", "onSwipeToRefresh", "onUserClicked", "userListItem",
		"Ldigifit/android/virtuagym/structure/presentation/screen/userlist/model/UserListItem;", "onViewCreated",
		"onViewPaused", "onViewResumed", "refreshJoinedGroupsFromLocal", "refreshJoinedGroupsFromRemote",
		"refreshOtherGroups", "showSubHeaders", "subscribeGroupOverviewItemClicked", "subscribeToSyncFinished",
		"updateItems", "GroupOverviewView", "MapKey", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class GroupOverviewPresenter implements Presenter<GroupOverviewPresenter.GroupOverviewView> {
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
				if (!items.isEmpty()) {
					showSubHeaders();
				} else {
					hideSubHeaders();
				}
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
		syncCommander.startJoinedGroupSync();
	}

	public final void loadOtherGroups(final int page) {
		Action1 updateFunc = new Action1() {
			@Override
			public void call(Object o) {
				List groups = (List) o;
				ArrayList<ListItem> items = new ArrayList<>();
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

		@Override
		public String toString() {
			return this.key;
		}
	}
}
