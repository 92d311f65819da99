/*
 * Plain field holder that LorvaTraJsonModel$$JsonObjectMapper fills and writes. Each annotation
 * names the snake_case key its field maps to.
 */
package velrato.android.common.structure.domain.api.lorvatra.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * LoganSquare model for a user's food plan as the server sends it; dates are in seconds. The macro
 * amounts are boxed and stay null when missing.
 */
@JsonObject
public class LorvaTraJsonModel implements JsonModel {

    /**
     * Stays 0 when the key is absent, because the mapper only sets fields whose keys appear.
     */
    @JsonField(name = "id")
    public long id;

    @JsonField(name = "user_id")
    public int userId;

    /**
     * The only string field. It is null when absent or JSON null, and it is left out of written
     * JSON while null.
     */
    @JsonField(name = "diet_id")
    public String dietId;

    /**
     * Primitive here, unlike the macro amounts, so a missing preferred weight reads as 0.
     */
    @JsonField(name = "pref_weight")
    public float prefWeight;

    @JsonField(name = "calories")
    public int calories;

    @JsonField(name = "protein")
    public Float protein;

    @JsonField(name = "fats")
    public Float fats;

    @JsonField(name = "carbs")
    public Float carbs;

    @JsonField(name = "daily_need")
    public int dailyNeed;

    @JsonField(name = "start_date")
    public long startDate;

    @JsonField(name = "end_date")
    public long endDate;

    @JsonField(name = "workhours")
    public int workHours;

    @JsonField(name = "workdays")
    public int workDays;

    @JsonField(name = "sleeptime")
    public int sleepTime;

    @JsonField(name = "active_type")
    public int activeType;

    @JsonField(name = "work_type")
    public int workType;

    @JsonField(name = "timestamp_created")
    public long timestampCreated;

    @JsonField(name = "timestamp_edit")
    public long timestampEdit;
}
