package velrato.android.common.structure.domain.api.group.requester;

import app.group.repository.GroupRepository;
import app.group.storage.Group;

import java.util.List;

import rx.Observable;

/** The group endpoints under the names the presenters call; the requests are GroupRepository's. */
public class GroupRequester extends GroupRepository {

    /** One page of the group search; a null query searches all groups. */
    public Observable<List<Group>> search(String query, int page, int maxResults) {
        return searchGroups(query, page, maxResults).toObservable();
    }
}
