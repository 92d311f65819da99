/*
 * Fetches a member's permissions in a club. It sends a MemberPermissionsRequest, parses the
 * response with apiResponseParser, and expands each parsed model's technical names into
 * MemberPermission objects. Each of those objects carries the given club and member ids.
 * apiResponseParser must be set before the returned Single is subscribed.
 */
package memberpermissions.requester;

import velrato.android.common.structure.domain.api.memberpermissions.jsonmodel.MemberPermissionsJsonModel;

import app.android.common.structure.data.api.requester.ApiRequester;
import app.data.api.ParserAction;
import app.android.common.structure.domain.api.memberpermissions.request.MemberPermissionsRequest;
import app.android.common.structure.domain.api.memberpermissions.response.MemberPermissionsApiResponseParser;
import app.android.common.structure.domain.db.memberpermissions.operation.MemberPermissionsMapper;
import app.android.common.structure.domain.model.memberpermission.MemberPermission;
import app.ui.dialog.setting.CollectionUtils;

import rx.Single;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MemberPermissionsRequester extends ApiRequester {
    
    public MemberPermissionsMapper mapper;
    public MemberPermissionsApiResponseParser apiResponseParser;
    
    public final Single<List<MemberPermission>> getForMemberInClub(final long clubId, final long memberId) {
        // The Singles are raw-typed, so the element types in the lambda below rest on what the
        // parser emits.
        Single request = executeApiRequest(new MemberPermissionsRequest(clubId, memberId));
        Single permissions = request
                .map(new ParserAction(apiResponseParser))
                .map(new Func1<List<MemberPermissionsJsonModel>, List<MemberPermission>>() {
                    @Override
                    public List<MemberPermission> call(List<MemberPermissionsJsonModel> it) {
                        // List capacities come from collectionSizeOrDefault, with 10 as the
                        // fallback. They affect only allocation, not the result.
                        Collection<List<MemberPermission>> permissionLists = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(it, 10));
                        // Every technical name of a model becomes one permission of the member in the club
                        for (MemberPermissionsJsonModel jsonModel : it) {
                            Iterable<String> technicalNames = jsonModel.memberPermissions;
                            Collection<MemberPermission> memberPermissions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(technicalNames, 10));
                            for (String technicalName : technicalNames) {
                                memberPermissions.add(new MemberPermission(clubId, memberId, technicalName));
                            }
                            // The cast holds because memberPermissions was created as an
                            // ArrayList.
                            permissionLists.add((List<MemberPermission>) memberPermissions);
                        }
                        // For example, models holding [a, b] and [c] give three permissions, for
                        // a, b and c, each with the same clubId and memberId.
                        return CollectionUtils.flatten(permissionLists);
                    }
                });
        return permissions;
    }
}
