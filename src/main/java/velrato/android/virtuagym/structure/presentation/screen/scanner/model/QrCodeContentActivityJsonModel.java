package velrato.android.virtuagym.structure.presentation.screen.scanner.model;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

import app.paging.json.JsonModel;

/**
 * An activity packed into a QR code: its definition and what was done (duration in seconds,
 * energy in kcal, distance with its unit, or reps per set with weights and their unit). Short keys
 * keep the payload small.
 */
@JsonObject
public class QrCodeContentActivityJsonModel implements JsonModel {
    @JsonField(name = "act") public Long activityDefinitionId;
    @JsonField(name = "dur") public Long duration;
    @JsonField(name = "kcal") public Integer energy;
    @JsonField(name = "dis") public Float distance;
    @JsonField(name = "dis_u") public String distanceUnit;
    @JsonField(name = "reps") public List<Integer> repValues;
    @JsonField(name = "tb") public Integer timeBased;
    @JsonField(name = "wgt") public List<Integer> weightValues;
    @JsonField(name = "wgt_u") public String weightUnit;

    public Long getActivityDefinitionId() {
        return activityDefinitionId;
    }

    public Long getDuration() {
        return duration;
    }

    public Integer getEnergy() {
        return energy;
    }

    public Float getDistance() {
        return distance;
    }

    public String getDistanceUnit() {
        return distanceUnit;
    }

    public List<Integer> getRepValues() {
        return repValues;
    }

    public Integer getTimeBased() {
        return timeBased;
    }

    public List<Integer> getWeightValues() {
        return weightValues;
    }

    public String getWeightUnit() {
        return weightUnit;
    }
}
