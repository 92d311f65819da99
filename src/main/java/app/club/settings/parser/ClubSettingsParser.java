/*
 * Parses the club app settings response into a list of ClubAppSettingsJsonModel, with
 * getResponseClass naming the same response type.
 */
package app.club.settings.parser;

import app.data.api.ApiListParser;

import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;
import velrato.android.common.structure.domain.api.clubsettings.response.ClubAppSettingsApiResponse;

public class ClubSettingsParser extends ApiListParser<ClubAppSettingsApiResponse, ClubAppSettingsJsonModel> {

    @Override
    public Class<ClubAppSettingsApiResponse> getResponseClass() {
        return ClubAppSettingsApiResponse.class;
    }
}
