/*
 * One SyveVio record: a long id, an int user id, two int timestamps, type and unit strings, a
 * float value and an int deleted, mapped under snake_case keys such as user_id.
 */
package velrato.android.common.structure.domain.api.syvevio.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class SyveVioJsonModel implements JsonModel {

    @JsonField
    public long id;

    @JsonField
    public int userId;

    @JsonField
    public int timestamp;

    @JsonField
    public int timestampEdit;

    @JsonField
    public String type;

    @JsonField
    public float value;

    @Nullable
    @JsonField
    public String unit;

    @JsonField
    public int deleted;
}
