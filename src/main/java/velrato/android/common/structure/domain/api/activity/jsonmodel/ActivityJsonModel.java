/*
 * Field holder that its mapper fills from JSON and writes back to JSON. Boxed fields and lists can
 * be null, while primitive fields always hold a value, defaulting to 0, 0.0 or false.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.List;

@JsonObject
public class ActivityJsonModel implements JsonModel {

    @JsonField
    public long actInstId;

    @JsonField
    public long timestampEdit;

    @JsonField
    public int actId;

    @JsonField
    public int deleted;

    @JsonField
    public int done;

    @JsonField
    public int order;

    @JsonField
    public int strengthDuration;

    @JsonField
    public int userId;

    @JsonField
    public long duration;

    /**
     * Boxed types here, unlike the primitives above, let the mapper tell a missing or null value
     * from 0 and omit it on output.
     */
    @JsonField
    public Long timestamp;

    @JsonField
    public Long planInstId;
    @JsonField
    public Long planId;
    @JsonField
    public Integer planDayIndex;

    @JsonField
    public String note;

    @JsonField
    public String personalNote;

    @JsonField
    public String externalOrigin;

    @JsonField
    public String externalActivityId;

    @JsonField
    public Integer kcal;

    @JsonField
    public Integer steps;

    /**
     * Lists may hold null elements after parsing; serialize drops them when writing.
     */
    @JsonField
    public List<Integer> reps;

    @JsonField
    public boolean supersetWithNextAct;

    @JsonField
    public boolean timeBased;

    @JsonField
    public List<Integer> restSets;
    @JsonField
    public List<Float> weights;
    @JsonField
    public Integer restPeriod;
    @JsonField
    public Integer restAfterExercise;

    @JsonField
    public List<Integer> timeReps;

    /**
     * Stored as float, so the mapper narrows parsed doubles to fit.
     */
    @JsonField
    public float distance;

    @JsonField
    public float speed;
}
