/*
 * Plain holder for one medical info record, whose public fields LoganSquare fills and reads
 * through its mapper.
 */
package velrato.android.virtuagym.structure.domain.api.coach.medical.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class MedicalInfoJsonModel implements JsonModel {

    @JsonField
    public String type;
    @JsonField
    public String value;
    @JsonField
    public String guid;
    /**
     * The mapper reads and writes these as plain longs under timestamp_created and
     * timestamp_end_date, giving 0 when absent.
     */
    @JsonField
    public long timestampCreated;
    @JsonField
    public long timestampEndDate;
    @JsonField
    public long clubId;
    @JsonField
    public long memberId;
    @JsonField
    public boolean deleted;

}
