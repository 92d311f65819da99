/*
 * Holds a club's position as latitude and longitude strings, stored under the JSON names "lat" and
 * "lng".
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

@JsonObject
public class ClubLocationJsonModel {

    @JsonField(name = "lat")
    public String latitude;

    @JsonField(name = "lng")
    public String longitude;

}
