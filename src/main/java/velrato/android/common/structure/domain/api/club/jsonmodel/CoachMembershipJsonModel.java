/*
 * Holds a coach membership's type and client limit as public fields that LoganSquare fills from
 * JSON and writes back.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class CoachMembershipJsonModel implements JsonModel {
    @Nullable @JsonField
    public String type;
    @JsonField
    public int maxClients;
}
