/*
 * Builds one club JSON model with every field filled, converts it to a Club and then to a database
 * row. It checks field renames, derived values such as the joined GPS string and the colour, and
 * defaults for missing data. A coach membership without clients must be dropped both from the
 * model and from the row.
 */
package app.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.graphics.Color;

import club.dorroro.ClubFeatureMapper;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.CoachMembershipJsonModel;

@RunWith(RobolectricTestRunner.class)
public class ClubMapperTest {

    /**
     * Every field the mapper reads is set; currency is never set, and features is left empty.
     */
    private static ClubV0JsonModel json() {
        ClubV0JsonModel json = new ClubV0JsonModel();
        json.id = 12;
        json.superclubId = 3L;
        json.urlId = "gym";
        json.name = "Gym";
        json.domain = "gym.example";
        json.androidApplicationId = "a";
        json.iosApplicationId = "i";
        json.countryCode = "NL";
        json.streetName = "Main";
        json.formattedAddress = "Main 1";
        json.language = "nl";
        json.zipcode = "1000AA";
        json.color = "f00";
        json.fbPage = "fb";
        json.gpsLocation = new ClubLocationJsonModel();
        // Latitude and longitude are strings and are joined as "lat,long".
        json.gpsLocation.latitude = "52.37";
        json.gpsLocation.longitude = "4.89";
        json.isNonfitness = true;
        json.coachAppMembership = new CoachMembershipJsonModel();
        json.coachAppMembership.type = "pro";
        // A limit of 0 clients is what makes the membership count as absent.
        json.coachAppMembership.maxClients = 0;
        json.features = new ClubFeatureJsonModel();
        return json;
    }

    @Test
    public void jsonModelBecomesClubAndRow() {
        ClubMapper mapper = new ClubMapper();
        // The feature mapper is assigned by hand; convertAll needs it for the features object.
        mapper.clubFeatureMapper = new ClubFeatureMapper();
        List<Club> clubs = mapper.convertAll(Collections.singletonList(json()));
        Club club = clubs.get(0);

        // The JSON id becomes remoteId.
        assertEquals(12, club.remoteId);
        assertEquals("52.37,4.89", club.gpsLocation);
        assertEquals("1000AA", club.postalCode);
        // No currency sign in the JSON is stored as "".
        assertEquals("", club.currency);
        // "f00" is repeated to "f00f00", not expanded per digit.
        assertEquals(Color.parseColor("#f00f00"), club.colour);
        // superclubId is kept as a boxed Long.
        assertEquals(Long.valueOf(3), club.superclubId);
        assertTrue(club.isNonfitness);
        // A membership without a positive client limit is dropped.
        assertEquals(null, club.coachMembership);

        ContentValues row = mapper.toContentValues(club);
        // remoteId is written back under the column name "id".
        assertEquals(12L, row.getAsLong("id").longValue());
        assertEquals("fb", row.getAsString("facebook_page"));
        assertEquals("i", row.getAsString("ios_app_id"));
        // The boolean is stored as 1.
        assertEquals(1, row.getAsInteger("is_nonfitness").intValue());
        // With the membership dropped, its type column is not written at all.
        assertTrue(!row.containsKey("coach_membership_type"));
    }
}
