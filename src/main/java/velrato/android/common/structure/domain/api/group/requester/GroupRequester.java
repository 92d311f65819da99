package velrato.android.common.structure.domain.api.group.requester;

import app.group.repository.GroupRepository;
import app.group.storage.Group;
import app.timestamp.result.TimestampResult;

import h2.i;

import java.util.List;

import rx.Observable;

/** The group endpoints under the names the presenters call; the requests are GroupRepository's. */
public class GroupRequester extends GroupRepository {

    /** One page of the group search; a null query searches all groups. */
    public Observable<List<Group>> search(String query, int page, int maxResults) {
        return searchGroups(query, page, maxResults).toObservable();
    }

    /** Makes the user a member of the group. */
    public i<TimestampResult> join(int groupId) {
        return joinGroup(groupId);
    }

    /** Takes the user out of the group. */
    public i<TimestampResult> leave(int groupId) {
        return leaveGroup(groupId);
    }
}
