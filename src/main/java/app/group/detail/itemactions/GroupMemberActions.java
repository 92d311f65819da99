/*
 * Relays list item events onto two process-wide publish subjects, one for additions and one for
 * removals, which subscribers observe.
 */
package app.group.detail.itemactions;

import app.group.detail.model.GroupMemberItem;
import app.workout.model.RxLoader;
import kotlin.jvm.internal.Intrinsics;
import rx.subjects.PublishSubject;

public final class GroupMemberActions extends RxLoader {

    /**
     * This is static, so every instance and subscriber shares it. A PublishSubject delivers only
     * items posted after subscription.
     */
    public static final PublishSubject<GroupMemberItem> addSubject = PublishSubject.create();

    public final void addItem(GroupMemberItem groupMemberItem) {
        // Null items are rejected before reaching either subject.
        if (groupMemberItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        addSubject.onNext(groupMemberItem);
    }

    public static final PublishSubject<GroupMemberItem> removeSubject = PublishSubject.create();

    public final void removeItem(GroupMemberItem groupMemberItem) {
        if (groupMemberItem == null) {
            Intrinsics.checkNotNullParameter(null, "item");
            throw null;
        }
        removeSubject.onNext(groupMemberItem);
    }

    /**
     * A click on the group header posts its item on the stream the screen opens the members
     * screen from.
     */
    public final void onHeaderClicked(GroupMemberItem groupMemberItem) {
        // Header clicks go out on the remove stream, so they reach the same subscribers as
        // removals.
        removeItem(groupMemberItem);
    }
}
