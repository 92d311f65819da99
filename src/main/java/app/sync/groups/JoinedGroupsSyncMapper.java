/*
 * Last step of the joined groups download: when loadGroups() emits, it maps the joined-group list
 * captured earlier through groupSource.mapGroups.
 */
package app.sync.groups;

import h2.i;

import java.util.List;

import rx.functions.Func1;

public class JoinedGroupsSyncMapper implements Func1<Integer, i<?>> {

    public final JoinedGroupsDownloadAction.JoinedGroupsDownloadMapper owner;
    public final List groups;

    public JoinedGroupsSyncMapper(JoinedGroupsDownloadAction.JoinedGroupsDownloadMapper joinedGroupsDownloadMapper, List joinedGroups) {
        owner = joinedGroupsDownloadMapper;
        groups = joinedGroups;
    }

    @Override
    public i<?> call(Integer loaded) {
        // The emitted Integer is not used; its arrival alone starts the mapping.
        return owner.downloadAction.groupSource.mapGroups(groups);
    }
}
