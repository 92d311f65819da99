/*
 * Holds one API record as six public primitive fields; the annotations fix the JSON keys that the
 * companion mapper reads and writes.
 */
package velrato.android.common.structure.domain.api.briberio.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class BribeRioJsonModel implements JsonModel {

    @JsonField(name = "plan_instance_id")
    public long bribeRioId;

    @JsonField(name = "user_id")
    public int userId;

    @JsonField(name = "plan_id")
    public long planId;

    @JsonField(name = "start_date")
    public long startDate;

    @JsonField(name = "end_date")
    public long endDate;

    /**
     * With no name given, the JSON key is the field name, deleted.
     */
    @JsonField
    public boolean deleted;
}
