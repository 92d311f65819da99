/*
 * Maps navigation items between server JSON, the domain NavigationItem and database rows.
 * fromJsonModels walks a JSON list, converts each entry with fromJsonModel under the given club
 * id, and drops entries whose visibility value is not recognised. toContentValues flattens an item
 * into one row, writing booleans as the integers 1 and 0 and visibility as its numeric id.
 */
package navigation.item.db;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.NavigationItemJsonModel;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;

import app.workout.model.DatabaseConverter;

import app.database.navigationitem.NavigationItemTable;

import java.util.ArrayList;
import java.util.List;

public class NavigationItemMapper extends DatabaseConverter implements DatabaseConverter.ContentValuesConverter<NavigationItem> {
    /**
     * There is no null check, so a null item fails on the first field read with a
     * NullPointerException. All sixteen columns are always written, even when a string field is
     * null.
     */
    public ContentValues toContentValues(NavigationItem navigationItem) {
        ContentValues contentValues = new ContentValues();
        NavigationItemTable.getNavigationItemIdColumn();
        contentValues.put("navigation_item_id", Long.valueOf(navigationItem.id));
        NavigationItemTable.getClubIdColumn();
        contentValues.put("club_id", Long.valueOf(navigationItem.clubId));
        NavigationItemTable.getMenuItemVisibleColumn();
        contentValues.put("menu_item_visible", Integer.valueOf(navigationItem.isEnabled ? 1 : 0));
        NavigationItemTable.getMenuItemLabelColumn();
        contentValues.put("menu_item_label", navigationItem.title);
        NavigationItemTable.getMenuItemOrderColumn();
        contentValues.put("menu_item_order", Integer.valueOf(navigationItem.iconResId));
        NavigationItemTable.getMenuItemIconColumn();
        contentValues.put("menu_item_icon_android", navigationItem.url);
        NavigationItemTable.getMenuItemBottomDividerColumn();
        contentValues.put("menu_item_bottom_divider", Integer.valueOf(navigationItem.isPro ? 1 : 0));
        NavigationItemTable.getHomeScreenVisibleColumn();
        contentValues.put("home_screen_visible", Integer.valueOf(navigationItem.hidden ? 1 : 0));
        NavigationItemTable.getHomeScreenLabelColumn();
        contentValues.put("home_screen_label", navigationItem.subtitle);
        NavigationItemTable.getHomeScreenOrderColumn();
        contentValues.put("home_screen_order", Integer.valueOf(navigationItem.sortOrder));
        NavigationItemTable.getHomeScreenPictureColumn();
        contentValues.put("home_screen_picture", navigationItem.link);
        NavigationItemTable.getItemBackgroundColorColumn();
        contentValues.put("item_background_color", navigationItem.icon);
        NavigationItemTable.getProOnlyColumn();
        contentValues.put("pro_only", Integer.valueOf(navigationItem.visibility.getId()));
        NavigationItemTable.getAppLinkColumn();
        contentValues.put("app_link", navigationItem.summary);
        NavigationItemTable.getWebLinkAuthenticationMethodColumn();
        contentValues.put("web_link_authentication_method", navigationItem.target);
        NavigationItemTable.getDeletedColumn();
        contentValues.put("deleted", Integer.valueOf(navigationItem.isNew ? 1 : 0));
        return contentValues;
    }

    @NonNull
    public List<NavigationItem> fromJsonModels(List<NavigationItemJsonModel> data, long clubId) {
        List<NavigationItem> list = new ArrayList<>();
        for (int i = 0; data != null && i < data.size(); i++) {
            try {
                list.add(fromJsonModel(data.get(i), clubId));
            } catch (NavigationItem.Visibility.UnknownNavigationItemVisibility exception) {
                exception.printStackTrace();
            }
        }
        return list;
    }

    /**
     * Throws UnknownNavigationItemVisibility when Visibility.fromInt rejects proOnly, before the
     * item is built. A null jsonModel fails on the first field read.
     */
    public final NavigationItem fromJsonModel(NavigationItemJsonModel jsonModel, long clubId)
            throws NavigationItem.Visibility.UnknownNavigationItemVisibility {
        // clubId comes from the caller rather than the JSON model, and the model's fields are
        // passed by position. deleted becomes true only for exactly 1, so 0, 2 or any other value
        // gives false.
        return new NavigationItem(
                jsonModel.navigationItemId,
                clubId,
                jsonModel.menuItemVisible,
                jsonModel.menuItemLabel,
                jsonModel.menuItemOrder,
                jsonModel.menuItemIconAndroid,
                jsonModel.menuItemBottomDivider,
                jsonModel.homeScreenVisible,
                jsonModel.homeScreenLabel,
                jsonModel.homeScreenOrder,
                jsonModel.homeScreenPictureAndroid,
                jsonModel.itemBackgroundColor,
                NavigationItem.Visibility.fromInt(jsonModel.proOnly),
                jsonModel.androidLink,
                jsonModel.webLinkAuthenticationMethod,
                jsonModel.deleted == 1
        );
    }
}
