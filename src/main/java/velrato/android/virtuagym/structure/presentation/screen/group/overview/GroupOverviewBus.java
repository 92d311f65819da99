package velrato.android.virtuagym.structure.presentation.screen.group.overview;

import app.workout.model.RxLoader;
import app.group.cache.item.GroupItem;

public class GroupOverviewBus extends RxLoader {

	/**
	 * One static subject shared by every instance, not one per loader.
	 */
	public static final h2.x.a<GroupItem> joinedGroupsSubject = h2.x.a.c();
}
