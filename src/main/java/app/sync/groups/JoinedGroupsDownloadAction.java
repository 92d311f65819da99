/*
 * Downloads the user's joined groups. The joined-group list from the repository goes to
 * JoinedGroupsDownloadMapper, which starts groupSource.loadGroups() and then, through
 * JoinedGroupsSyncMapper, maps that list. Success goes to SyncStateSaveAction tagged GROUPS and
 * errors go to ApiErrorHandler, both built on the caller's subscriber.
 */
package app.sync.groups;

import app.group.repository.GroupRepository;
import app.group.source.GroupSource;
import app.sync.ApiErrorHandler;
import app.sync.SyncStateSaveAction;
import app.sync.SyncType;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;

public class JoinedGroupsDownloadAction implements i.g_2<Object> {

    public GroupSource groupSource;
    public GroupRepository groupRepository;

    @Override
    public void call(SingleSubscriber<? super Object> singleSubscriber) {
        Action1 syncFinished = new SyncStateSaveAction(singleSubscriber, "joined groups downloaded", SyncType.GROUPS);
        Action1 error = new ApiErrorHandler(singleSubscriber);
        groupRepository.getJoinedGroups().a(new JoinedGroupsDownloadMapper(this)).a(syncFinished, error);
    }

    public class JoinedGroupsDownloadMapper implements Func1<List, i<?>> {

        /**
         * Lets JoinedGroupsSyncMapper reach groupSource through the outer action that created this
         * mapper.
         */
        final JoinedGroupsDownloadAction downloadAction;

        public JoinedGroupsDownloadMapper(JoinedGroupsDownloadAction groupsDownloadAction) {
            downloadAction = groupsDownloadAction;
        }

        @Override
        public i<?> call(List joinedGroups) {
            Func1<Integer, i<?>> joinedGroupsSync = new JoinedGroupsSyncMapper(this, joinedGroups);
            return downloadAction.groupSource.loadGroups().a(joinedGroupsSync);
        }
    }
}
