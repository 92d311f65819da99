/*
 * Carries the list of club services from an API response. Its mapper reads and writes the list
 * under the JSON key "result", not "services".
 */
package velrato.android.common.structure.domain.api.club.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

import java.util.List;

@JsonObject
public class ClubServicesApiResponse {
    @JsonField
    public List<ClubServiceJsonModel> services;
}
