/*
 * Holds the permission names read from a "member_permissions" array; the list is null when the key
 * is absent or its value is not an array.
 */
package velrato.android.common.structure.domain.api.memberpermissions.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.List;

@JsonObject
public class MemberPermissionsJsonModel implements JsonModel {

    @JsonField(name = "member_permissions")
    public List<String> memberPermissions;
}
