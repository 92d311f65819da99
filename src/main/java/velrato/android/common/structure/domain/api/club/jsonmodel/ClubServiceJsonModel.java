/*
 * Describes one club service by id, text and icon, all strings, with serviceId read from and
 * written to "service_id".
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ClubServiceJsonModel {

    @JsonField(name = "service_id")
    public String serviceId;

    @JsonField(name = "text")
    public String text;

    @JsonField(name = "icon")
    public String icon;

}
