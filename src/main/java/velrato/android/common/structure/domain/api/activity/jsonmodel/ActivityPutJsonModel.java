/*
 * Field holder with one int, exchanged as JSON under "act_inst_id" by its mapper.
 */
package velrato.android.common.structure.domain.api.activity.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class ActivityPutJsonModel implements JsonModel {
    @JsonField
    public int actInstId;
}
