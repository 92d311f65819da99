/*
 * Fetches one page of a group's members: fetchMembers builds a GroupMembersRequest, fetches it
 * through the inherited source, then maps the result with a ParserAction over remote and next with
 * an EntityMapper over mapper.
 */
package app.group.repository2;

import androidx.annotation.IntRange;

import app.api.usercompact.UserCompactApi;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.group.request2.GroupMembersRequest;
import app.paging.json.EntityMapper;
import app.users.compact.UserCompact;
import app.users.compact.UserCompactMapper;

import h2.i;

import java.util.List;

public class GroupMembersRepository extends BarcodeRepository {
    public UserCompactApi remote;
    public UserCompactMapper mapper;

    public i<List<UserCompact>> fetchMembers(int groupId, @IntRange(from = 1L) int page, @IntRange(from = 1L) int maxResults) {
        // Page and maxResults below 1 are raised to 1 inside the request.
        GroupMembersRequest request = new GroupMembersRequest(groupId, page, maxResults);
        return source.fetchResult(request).b(new ParserAction(remote)).b(new EntityMapper(mapper));
    }
}
