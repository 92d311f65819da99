/*
 * Tests ClubLoader's ClubCombiner, which takes a mapped Club, its features, its custom home screen
 * settings and the user's club membership and writes them to the app's shared preferences. club()
 * maps a minimal club 12 through ClubMapper. loader() seeds the preferences and wires the loader's
 * fields by hand. The tests then read the stored keys back from the same preferences.
 */
package app.club.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.analytics.AnalyticsTracker;
import app.client.core.data.domain.database.status.StatusSink;
import app.club.Club;
import app.club.ClubMapper;
import app.club.settings.ClubSettingsWriter;
import app.core.BaseApplication;
import app.profile.store.UserProfile;
import club.dalvomex.db.ClubMember;
import club.dorroro.ClubFeature;
import club.dorroro.ClubFeatureMapper;
import club.dorroro.ClubFeatureType;
import club.welteren.custom.CustomHomeScreenSettings;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubFeatureJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubLocationJsonModel;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV0JsonModel;

/** A loaded club is stored with its features, its home screen settings and the user's membership. */
@RunWith(RobolectricTestRunner.class)
public class ClubLoaderTest {

    /**
     * Builds club 12 through ClubMapper. Location and features are set to empty objects rather
     * than left null.
     */
    private static Club club() {
        ClubV0JsonModel json = new ClubV0JsonModel();
        json.id = 12;
        json.urlId = "gym";
        json.name = "Gym";
        json.domain = "gym.example";
        json.androidApplicationId = "a";
        json.iosApplicationId = "i";
        json.countryCode = "NL";
        json.streetName = "Main";
        json.formattedAddress = "Main 1";
        json.language = "nl";
        json.gpsLocation = new ClubLocationJsonModel();
        json.features = new ClubFeatureJsonModel();
        ClubMapper mapper = new ClubMapper();
        mapper.clubFeatureMapper = new ClubFeatureMapper();
        return (Club) mapper.convertAll(Collections.singletonList(json)).get(0);
    }

    private SharedPreferences prefs;

    private ClubLoader loader() {
        // The preferences are kept in a field so the tests can read back what the combiner wrote.
        prefs = BaseApplication.preferences.prefs;
        // commit() writes synchronously, so these values exist before the loader runs.
        // member.stale is a marker that each test expects the combiner to remove.
        prefs.edit().putString("profile.gender", "f").putString("profile.birthdate", "1990-01-01").putString("member.stale", "x").commit();
        ClubLoader loader = new ClubLoader();
        loader.settingsStore = new ClubSettingsWriter();
        loader.statusSink = new StatusSink();
        loader.syncTrigger = new AnalyticsTracker(RuntimeEnvironment.getApplication());
        loader.syncTrigger.userDetails = new UserProfile();
        return loader;
    }

    @Test
    public void clubIsStoredWithFeaturesHomeScreenAndMembership() {
        ClubLoader loader = loader();
        Club club = club();
        // Settings for club 12 with 3 items per row and item shape "rectangle". Below, these show
        // up as primary_club.items_per_row and primary_club.welteren_items_shape.
        CustomHomeScreenSettings settings = new CustomHomeScreenSettings(12, "ffffff", 3, "left", true, "rectangle",
                null, null, null, null, null, null);

        // ClubCombiner is an inner class, so it is created on this loader instance and reaches the
        // fields set in loader(). The member's second and last values, 77 and "cm-9", are the ones
        // checked below.
        Club stored = loader.new ClubCombiner().call(club,
                Collections.singletonList(new ClubFeature(ClubFeatureType.CUSTOM_HOME_SCREEN, 12, true)),
                settings, new ClubMember(5, 77, 12, null, "ext-1", "cm-9"));

        // The combiner returns the same Club object it received.
        assertSame(club, stored);
        assertEquals(12L, prefs.getLong("profile.primary_club", 0));
        // The enabled CUSTOM_HOME_SCREEN feature is stored as feature.enable_custom_homescreen =
        // true.
        assertTrue(prefs.getBoolean("feature.enable_custom_homescreen", false));
        assertEquals(3, prefs.getInt("primary_club.items_per_row", 0));
        assertEquals("rectangle", prefs.getString("primary_club.welteren_items_shape", null));
        assertEquals(77L, prefs.getLong("member.member_id", 0));
        assertEquals("cm-9", prefs.getString("member.club_dalvomex_id", null));
        // The seeded marker is gone, so old member keys do not survive the new membership.
        assertFalse(prefs.contains("member.stale"));
    }

    @Test
    public void clubWithoutMembershipLeavesNoMemberKeys() {
        ClubLoader loader = loader();

        // Empty features, null settings and null membership must all be accepted.
        loader.new ClubCombiner().call(club(), Collections.<ClubFeature>emptyList(), null, null);

        assertEquals(12L, prefs.getLong("profile.primary_club", 0));
        // Even with no membership the stale marker is removed, and no member id is written.
        assertFalse(prefs.contains("member.stale"));
        assertFalse(prefs.contains("member.member_id"));
    }
}
