/*
 * Banner list response whose "result" array is held in banners and returned by getResult, so code
 * using the base type sees that list.
 */
package velrato.android.common.structure.domain.api.banner.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.banner.jsonmodel.BannerJsonModel;

import java.util.List;

@JsonObject
public class BannerApiResponse extends BaseApiResponse<BannerJsonModel> {

    @JsonField(name = "result")
    public List<BannerJsonModel> banners;

    @Override
    public List<BannerJsonModel> getResult() {
        // Null when "result" was absent or not an array.
        return banners;
    }
}
