/*
 * SyveVio list response whose "result" array lands in meltaTo, which getResult hands to code using
 * the base response type.
 */
package velrato.android.common.structure.domain.api.syvevio.response.parser;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.syvevio.jsonmodel.SyveVioJsonModel;

import java.util.List;

@JsonObject
public class SyveVioApiResponseJsonModel extends BaseApiResponse<SyveVioJsonModel> {

    @JsonField(name = "result")
    public List<SyveVioJsonModel> meltaTo;

    @Override
    public List<SyveVioJsonModel> getResult() {
        // Null when "result" was missing or not an array.
        return meltaTo;
    }
}
