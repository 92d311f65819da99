/*
 * Holds one static PublishSubject of GroupItem shared by all instances; subscribers receive only
 * items emitted after they subscribe.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview;

import app.workout.model.RxLoader;
import app.group.cache.item.GroupItem;

import rx.subjects.PublishSubject;

public class GroupOverviewBus extends RxLoader {

	public static final PublishSubject<GroupItem> joinedGroupsSubject = PublishSubject.create();
}
