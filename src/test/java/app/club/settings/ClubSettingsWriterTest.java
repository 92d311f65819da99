/*
 * Checks that ClubSettingsWriter.saveClub writes the primary club's fields and enabled features to
 * shared preferences and removes values left by an earlier club. The club is mapped through
 * ClubMapper from a JSON model, and its features are replaced before saving.
 */
package app.club.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import app.club.Club;
import app.club.ClubMapper;
import app.core.BaseApplication;
import club.dorroro.ClubFeature;
import club.dorroro.ClubFeatureMapper;
import club.dorroro.ClubFeatureType;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

@RunWith(RobolectricTestRunner.class)
public class ClubSettingsWriterTest {

    @Test
    public void primaryClubIsWrittenToPreferences() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // apply() is asynchronous, but reads from the same SharedPreferences object see the value
        // at once.
        prefs.edit().putString("primary_club.logo", "old-logo").apply();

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
        json.fbPage = "fb";
        json.currencySign = "€";
        json.gpsLocation = new ClubLocationJsonModel();
        json.features = new ClubFeatureJsonModel();
        ClubMapper mapper = new ClubMapper();
        mapper.clubFeatureMapper = new ClubFeatureMapper();
        Club club = (Club) mapper.convertAll(Collections.singletonList(json)).get(0);
        // Replaces the mapped features with one enabled CHALLENGES feature, which must appear as
        // feature.enable_challenges.
        club.items = Collections.singletonList(new ClubFeature(ClubFeatureType.CHALLENGES, 12, true));

        new ClubSettingsWriter().saveClub(club);

        assertEquals(12L, prefs.getLong("profile.primary_club", 0));
        // superclubId 3L is stored as a long under primary_club.superclub_id.
        assertEquals(3L, prefs.getLong("primary_club.superclub_id", 0));
        // fbPage is stored under the facebook_url key, and currencySign keeps the "€" character as
        // written.
        assertEquals("fb", prefs.getString("primary_club.facebook_url", null));
        assertEquals("€", prefs.getString("primary_club.currency_sign", null));
        // the earlier club's logo is cleared, and an empty value is not written
        assertFalse(prefs.contains("primary_club.logo"));
        assertFalse(prefs.contains("primary_club.coach_app_membership_type"));
        assertTrue(prefs.getBoolean("feature.enable_challenges", false));
    }
}
