/*
 * Sends group requests through the inherited source. List results go through execute, which chains
 * the call to a ParserAction on groupApi and then an EntityMapper on groupMapper. getGroupDetail
 * builds the same chain on groupDetailApi and adds a FirstItemMapper to reduce the list to one
 * Group. The joined-groups and search calls read the member id from appContext, so it must be set
 * along with the api and mapper fields before those calls.
 */
package app.group.repository;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import app.profile.store.UserProfile;
import app.barcode.source.BarcodeRepository;
import app.data.api.ParserAction;
import app.data.rx.FirstItemMapper;
import app.group.api.GroupApi;
import app.group.api.GroupDetailApi;
import app.group.request.GroupByIdRequest;
import app.group.request.GroupJoinRequest;
import app.group.request.GroupSearchRequest;
import app.group.request.JoinedGroupsRequest;
import app.group.storage.Group;
import app.group.storage.GroupMapper;
import app.paging.json.EntityMapper;
import app.timestamp.result.TimestampResult;
import app.request.GetRequest;

import h2.i;

import java.util.List;

public class GroupRepository extends BarcodeRepository {

    public GroupApi groupApi;

    public GroupDetailApi groupDetailApi;

    public GroupMapper groupMapper;

    public UserProfile appContext;

    @NonNull
    public final i<List<Group>> execute(GetRequest request) {
        return source.call(request)
                     .b(new ParserAction(groupApi))
                     .b(new EntityMapper<>(groupMapper));
    }

    public i<List<Group>> getJoinedGroups() {
        // The member id is sent as the request's clubId, which becomes the act_as_club query
        // value.
        return execute(new JoinedGroupsRequest(appContext.getMemberId()));
    }

    public i<TimestampResult> leaveGroup(int groupId) {
        // Leave and join share GroupJoinRequest; false here is sent as join 0 in the body.
        return source.call(new GroupJoinRequest(groupId, false));
    }

    public i<TimestampResult> joinGroup(int groupId) {
        return source.call(new GroupJoinRequest(groupId, true));
    }

    public i<List<Group>> searchGroups(String query, @IntRange(from = 1) int page, @IntRange(from = 1) int maxResults) {
        long clubId = appContext.getMemberId();
        return execute(new GroupSearchRequest(query, page, maxResults, clubId));
    }

    public i<Group> getGroupDetail(int groupId) {
        GroupByIdRequest request = new GroupByIdRequest(groupId);

        return source.call(request)
                .b(new ParserAction(groupDetailApi))
                .b(new EntityMapper<>(groupMapper))
                .b(new FirstItemMapper<>());
    }
}
