/*
 * Holds one club record as public fields, each tied by @JsonField to the JSON key that the mapper
 * reads and writes. The mapper fills fields directly from parsed values and leaves any field whose
 * key is absent at its Java default: null for references, 0 for the int and long fields. @Nullable
 * marks fields callers should expect to be null. However, unmarked reference fields such as name
 * or url_id are also null when their key is missing or holds JSON null.
 */
package velrato.android.common.structure.domain.api.club.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.List;

/**
 * The JsonModel representation of a club v0 object
 */
@JsonObject
public class ClubV0JsonModel implements JsonModel {
    @Nullable
    @JsonField(name = "email")
    public String email;

    @Nullable
    @JsonField(name = "phone")
    public String phone;

    @JsonField(name = "gps_location")
    public ClubLocationJsonModel gpsLocation;

    @Nullable
    @JsonField(name = "accent_color")
    public String accentColor;

    @JsonField(name = "formatted_address")
    public String formattedAddress;

    @JsonField(name = "lang")
    public String language;

    @Nullable
    @JsonField(name = "club_info_cover_image")
    public String clubInfoCoverImage;

    /**
     * A primitive, so an absent or null value reads as 0, and the mapper always writes this key
     * back.
     */
    @JsonField(name = "portal_group_id")
    public int portalGroupId;

    @Nullable
    @JsonField(name = "services")
    public List<ClubServiceJsonModel> services;

    /**
     * Same rule as portalGroupId: it defaults to 0 and is always written.
     */
    @JsonField(name = "timestamp_edit")
    public long timestampEdit;

    @JsonField(name = "features")
    public ClubFeatureJsonModel features;

    @Nullable
    @JsonField(name = "enabled_devices")
    public List<String> enabledDevices;

    @Nullable
    @JsonField(name = "affiliate_shop_link")
    public String affiliateShopLink;

    /**
     * A boxed Boolean gives three states: true, false, and null for a missing or JSON null value,
     * which is then left out on write.
     */
    @Nullable
    @JsonField(name = "is_nonfitness")
    public Boolean isNonfitness;

    @Nullable
    @JsonField(name = "is_freemium_coaching")
    public Boolean isFreemiumCoaching;

    @Nullable
    @JsonField(name = "coach_app_membership")
    public CoachMembershipJsonModel coachAppMembership;

    /**
     * A primitive like portalGroupId, so a model with no id in its JSON holds 0 here.
     */
    @JsonField(name = "id")
    public int id;

    /**
     * A Long rather than a long, so a missing superclub id stays null instead of reading as 0.
     */
    @Nullable
    @JsonField(name = "superclub_id")
    public Long superclubId;

    @JsonField(name = "url_id")
    public String urlId;

    @JsonField(name = "name")
    public String name;

    @Nullable
    @JsonField(name = "fb_page")
    public String fbPage;

    @Nullable
    @JsonField(name = "pro_link")
    public String proLink;

    @Nullable
    @JsonField(name = "description")
    public String description;

    @Nullable
    @JsonField(name = "logo")
    public String logo;

    @Nullable
    @JsonField(name = "print_logo")
    public String printLogo;

    @JsonField(name = "domain")
    public String domain;

    @Nullable
    @JsonField(name = "background")
    public String background;

    @Nullable
    @JsonField(name = "color")
    public String color;

    @Nullable
    @JsonField(name = "gradient_dark")
    public String gradientDark;

    @Nullable
    @JsonField(name = "gradient_light")
    public String gradientLight;

    @Nullable
    @JsonField(name = "club_info_link")
    public String clubInfoLink;

    @Nullable
    @JsonField(name = "classes_link")
    public String classesLink;

    @JsonField(name = "android_application_id")
    public String androidApplicationId;

    @JsonField(name = "ios_app_id")
    public String iosApplicationId;

    /**
     * Null when the key is missing or not an array; entries parsed from JSON null elements are
     * null too.
     */
    @Nullable
    @JsonField(name = "opening_periods")
    public List<ClubOpeningPeriodJsonModel> openingPeriods;

    @Nullable
    @JsonField(name = "opening_notes")
    public String openingNotes;

    @JsonField(name = "country_code")
    public String countryCode;

    @Nullable
    @JsonField(name = "currency_sign")
    public String currencySign;

    @JsonField(name = "street_name")
    public String streetName;

    @Nullable
    @JsonField(name = "zipcode")
    public String zipcode;

    @Nullable
    @JsonField(name = "city")
    public String city;

    @Nullable
    @JsonField(name = "website")
    public String website;
}
