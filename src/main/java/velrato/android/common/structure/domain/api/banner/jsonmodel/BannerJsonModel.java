package velrato.android.common.structure.domain.api.banner.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

/**
 * One content banner as the API sends it (GET content_banners). Times are in seconds; the validity
 * bounds and the club may be absent.
 */
@JsonObject
public class BannerJsonModel implements JsonModel {
    @JsonField(name = "id")
    public long id;
    @JsonField(name = "title")
    public String title;
    @JsonField(name = "image")
    public String image;
    @JsonField(name = "link")
    public String link;
    @JsonField(name = "app_link")
    public String appLink;
    @JsonField(name = "app_link_data")
    public String appLinkData;
    @JsonField(name = "valid_from")
    public Long validFrom;
    @JsonField(name = "valid_till")
    public Long validTill;
    @JsonField(name = "club_id")
    public Long clubId;
    @JsonField(name = "target")
    public String target;
    @JsonField(name = "deleted")
    public int deleted;
    @JsonField(name = "created")
    public long created;
    @JsonField(name = "modified")
    public long modified;
}
