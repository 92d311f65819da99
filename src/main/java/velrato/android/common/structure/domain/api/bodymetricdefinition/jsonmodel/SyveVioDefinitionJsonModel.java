package velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * A body metric definition as the API sends it: its key, name, units, order, maximum, step and
 * flags (1 = set).
 */
@JsonObject
public class SyveVioDefinitionJsonModel implements JsonModel {
    @JsonField(name = "type")
    public String type;

    @JsonField(name = "name")
    public String name;

    @JsonField(name = "unit_type")
    public int unitType;

    @JsonField(name = "unit_metric")
    public String unitMetric;

    @JsonField(name = "unit_imperial")
    public String unitImperial;

    @JsonField(name = "ord")
    public int ord;

    @JsonField(name = "max")
    public int max;

    @JsonField(name = "increment")
    public float increment;

    @JsonField(name = "pro_only")
    public int proOnly;

    @JsonField(name = "read_only")
    public int readOnly;
}
