package velrato.android.common.structure.domain.api.clubgoal;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/** One goal a club offers its members, as the API sends it; the field names are the JSON keys. */
@JsonObject
public class ClubGoalJsonModel implements JsonModel {

    @JsonField
    public long goal_id;
    @JsonField
    public String technical_value;
    @JsonField
    public boolean enabled;
    @JsonField
    public String name;
    @JsonField
    public long order;

    public long getGoalId() { return goal_id; }
    public String getTechnicalValue() { return technical_value; }
    public boolean getEnabled() { return enabled; }
    public String getName() { return name; }
    public long getOrder() { return order; }
}
