/*
 * Creates a GroupMembersRepository with its no-argument constructor, and sets its remote and
 * mapper fields through two separate static calls. A caller makes the repository first and then
 * passes it to each inject method.
 */
package app.mobile.common.structure.domain.api.base.injection;

import app.api.usercompact.UserCompactApi;
import app.group.repository2.GroupMembersRepository;
import app.users.compact.UserCompactMapper;

/** Builds the group members requester by hand and sets its parser and mapper. */
public final class RequesterInjector {
    private RequesterInjector() {
    }

    public static GroupMembersRepository newGroupMembersRequester() {
        return new GroupMembersRepository();
    }

    public static void injectUserCompactApi(GroupMembersRepository requester, UserCompactApi api) {
        requester.remote = api;
    }

    public static void injectUserCompactMapper(GroupMembersRepository requester, UserCompactMapper mapper) {
        requester.mapper = mapper;
    }
}
