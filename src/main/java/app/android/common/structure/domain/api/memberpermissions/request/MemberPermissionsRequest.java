/*
 * Builds a version-1 GET request for one member's permissions in one club. Both ids are fixed when
 * the request is constructed and are written into the path.
 */
package app.android.common.structure.domain.api.memberpermissions.request;

import app.request.BaseRequest;
import app.request.GetRequest;

public final class MemberPermissionsRequest extends GetRequest {
    
    public final long clubId;
    public final long memberId;
    
    public MemberPermissionsRequest(long clubId, long memberId) {
        super();
        
        this.clubId = clubId;
        this.memberId = memberId;
    }
    
    @Override
    public String getPath() {
        // With clubId 5 and memberId 12, the path is club/5/member/12/permissions.
        return String.format("club/%s/member/%s/permissions", clubId, memberId);
    }
    
    @Override
    public BaseRequest.ApiVersion getApiVersion() {
        return BaseRequest.ApiVersion.V1;
    }
}
