/*
 * Holds one navigation entry as plain public fields that the companion mapper fills from
 * snake_case JSON keys such as navigation_item_id and menu_item_label. Primitive fields keep 0 or
 * false when a key is absent, and string fields stay null.
 */
package velrato.android.common.structure.domain.api.clubsettings.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

@JsonObject
public class NavigationItemJsonModel implements JsonModel {

    @JsonField
    public long navigationItemId;

    @JsonField
    public boolean menuItemVisible;

    @Nullable
    @JsonField
    public String menuItemLabel;

    @JsonField
    public int menuItemOrder;

    @Nullable
    @JsonField
    public String menuItemIconAndroid;

    @JsonField
    public boolean menuItemBottomDivider;

    @JsonField
    public boolean homeScreenVisible;

    @Nullable
    @JsonField
    public String homeScreenLabel;

    @JsonField
    public int homeScreenOrder;

    @Nullable
    @JsonField
    public String homeScreenPictureAndroid;

    @Nullable
    @JsonField
    public String homeScreenPictureIos;

    @JsonField
    public String itemBackgroundColor;

    /**
     * proOnly and deleted are read with getIntValue, so they must arrive as JSON numbers, not as
     * true or false.
     */
    @JsonField
    public int proOnly;

    @JsonField
    public String iosLink;

    @JsonField
    public String androidLink;

    @JsonField
    public String webLinkAuthenticationMethod;

    @JsonField
    public int deleted;
}
