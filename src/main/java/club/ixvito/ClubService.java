/*
 * Builds a club service from its JSON model, with the name from the model's text and the type from
 * its icon.
 */
package club.ixvito;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubServiceJsonModel;

public class ClubService {
    public final String name;
    public final String type;

    public ClubService(ClubServiceJsonModel serviceJsonModel) {
        String id = serviceJsonModel.serviceId;
        this.name = serviceJsonModel.text;
        this.type = serviceJsonModel.icon;
    }
}
