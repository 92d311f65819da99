/*
 * Builds ClubAppSettings from the club settings JSON models by handing the home screen part and
 * the navigation items to the two mappers it holds.
 */
package club.velverex;

import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import app.workout.model.DatabaseConverter;
import club.welteren.custom.CustomHomeScreenSettings;
import club.welteren.custom.CustomHomeScreenSettingsMapper;
import navigation.item.db.NavigationItemMapper;

import java.util.ArrayList;
import java.util.List;

public class ClubAppSettingsMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<ClubAppSettingsJsonModel, ClubAppSettings> {
    /**
     * Both mapper fields must be assigned before convertAll runs, or it throws
     * NullPointerException on the first element.
     */
    public NavigationItemMapper navigationItemMapper;
    public CustomHomeScreenSettingsMapper customHomeScreenSettingsMapper;

    @Override
    public List<ClubAppSettings> convertAll(List<ClubAppSettingsJsonModel> list) {
        ArrayList arrayList = new ArrayList();
        // Produces one result per input model, in the same order, and an empty list yields an
        // empty list. The club id is passed to both child mappers so the nested objects carry it.
        for (ClubAppSettingsJsonModel clubAppSettingsJsonModel : list) {
            long clubId = clubAppSettingsJsonModel.clubId;
            CustomHomeScreenSettings customHomeScreen = this.customHomeScreenSettingsMapper.fromJsonModel(clubAppSettingsJsonModel.customHomeScreenSettings, clubId);
            arrayList.add(new ClubAppSettings(clubId, customHomeScreen, this.navigationItemMapper.fromJsonModels(clubAppSettingsJsonModel.navigationItems, clubId)));
        }
        return arrayList;
    }
}
