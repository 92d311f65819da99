package velrato.android.common.structure.domain.api.club.jsonmodel;

import androidx.annotation.Nullable;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import app.paging.json.JsonModel;

import java.util.List;

/**
 * Club record as parsed from the v1 club api; each field maps to the snake_case key handled in its
 * mapper.
 */
@JsonObject
public class ClubV1JsonModel implements JsonModel {

    /**
     * Primitive fields default to 0 when the key is absent, so a missing id cannot be told apart
     * from id 0.
     */
    @JsonField public int clubId;

    @JsonField public int portalGroupId;


    @JsonField public String urlId;

    @JsonField public String name;

    /**
     * Null if not defined in the api
     */
    @Nullable
    @JsonField public String description;

    @JsonField public String formattedAddress;

    /**
     * Parsed by its own mapper; stays null when the key is absent, and serialization then omits
     * it.
     */
    @JsonField public ClubLocationJsonModel gpsLocation;

    @JsonField public String streetName;

    /**
     * Null if not defined in the api
     */
    @Nullable
    @JsonField public String zipcode;

    /**
     * Null if not defined in the api
     */
    @Nullable
    @JsonField public String city;

    @JsonField public String countryCode;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String phone;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String email;

    /**
     * Null if not defined in the api
     */
    @Nullable
    @JsonField public String website;

    /**
     * Always serialized, so an absent key round-trips as 0.
     */
    @JsonField public long timestampEdit;

    @JsonField public String domain;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String fbPage;

    @JsonField public String iosAppId;

    @JsonField public String androidApplicationId;

    @JsonField public String lang;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String color;

    /**
     * Nullable like its neighbours; serialization skips it when null.
     */
    @Nullable
    @JsonField public String accentColor;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String gradientDark;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String gradientLight;

    /**
     * Null if not defined in the api
     */
    @Nullable
    @JsonField public String background;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String logo;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String printLogo;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String proLink;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String clubInfoLink;

    /**
    * Null if not defined in the api
    */
    @Nullable
    @JsonField public String clubInfoCoverImage;

    /**
     * Null if not defined in the api
     */
    @Nullable
    @JsonField public List<ClubServiceJsonModel> services;

    /**
     * Null when the key is absent or its value is not an array; an empty array gives an empty
     * list, not null.
     */
    @Nullable
    @JsonField public List<ClubOpeningPeriodJsonModel> openingPeriods;

    /**
     * Null if not defined in the api
     */
    @Nullable
    @JsonField public String openingNotes;
}
