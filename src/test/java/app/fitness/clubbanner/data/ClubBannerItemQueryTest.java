/*
 * Checks which club navigation tiles ClubBannerItemFactory loads and how they are mapped into
 * NavigationItem values. setUp writes the primary club and its text settings to the preferences
 * and installs a test database. tile() adds rows to the navigation table, and tiles() wires the
 * factory with a mapper whose thumbnail URL is just a prefix. The test stores seven rows and
 * expects only the visible, undeleted, linked tiles of club 7 that this profile may see, sorted by
 * their order column.
 */
package app.fitness.clubbanner.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.BaseApplication;
import app.database.table.navigation.NavigationItemTable;
import app.db.query.TestAppDatabase;
import app.image.loader.ImageLoader;
import app.image.loader.ThumbnailSize;
import app.profile.store.UserProfile;

/** The club home screen's tiles: the primary club's visible navigation items, in their order. */
@RunWith(RobolectricTestRunner.class)
public class ClubBannerItemQueryTest {
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // commit() writes synchronously, so the values are in place before the query reads them.
        prefs.edit().putLong("profile.primary_club", 7L)
                .putString("primary_club.horizontal_text_alignment", "left")
                .putBoolean("primary_club.text_shadow_enabled", false).commit();
        db = TestAppDatabase.install();
    }

    @After
    public void tearDown() {
        TestAppDatabase.uninstall();
    }

    public static void tile(SQLiteDatabase db, int club, String label, int order, int visible, int deleted, int proOnly, String link) {
        ContentValues row = new ContentValues();
        row.put(NavigationItemTable.clubIdColumn(), club);
        row.put(NavigationItemTable.labelColumn(), label);
        row.put(NavigationItemTable.orderColumn(), order);
        row.put(NavigationItemTable.visibleColumn(), visible);
        row.put(NavigationItemTable.deletedColumn(), deleted);
        row.put(NavigationItemTable.proOnlyColumn(), proOnly);
        row.put(NavigationItemTable.pictureColumn(), "tile.png");
        row.put(NavigationItemTable.backgroundColorColumn(), "ff0000");
        row.put(NavigationItemTable.appLinkColumn(), link);
        db.insert(NavigationItemTable.tableName(), null, row);
    }

    public static ClubBannerItemFactory tiles() {
        ClubBannerItemFactory factory = new ClubBannerItemFactory();
        factory.userDetails = new UserProfile();
        factory.itemFactory = new ClubBannerItemMapper();
        // Overriding buildThumbUrl gives a predictable thumbnail URL of "thumb/" plus the stored
        // picture.
        factory.itemFactory.imageUrlProvider = new ImageLoader(RuntimeEnvironment.getApplication()) {
            @Override
            public String buildThumbUrl(String url, ThumbnailSize thumbnailSize) {
                return "thumb/" + url;
            }
        };
        return factory;
    }

    @Test
    public void visibleTilesOfThePrimaryClubInTheirOrder() {
        tile(db, 7, "Classes", 2, 1, 0, 0, "clubapp://app/fitness/club/schedule");
        // Shop has order 1 and proOnly 2, and is still expected first, ahead of Classes with order
        // 2.
        tile(db, 7, "Shop", 1, 1, 0, 2, "https://shop.example");
        tile(db, 7, "Hidden", 3, 0, 0, 0, "clubapp://app/fitness/calendar");
        tile(db, 7, "Removed", 4, 1, 1, 0, "clubapp://app/fitness/calendar");
        tile(db, 7, "Pro profiles only", 5, 1, 0, 1, "clubapp://app/fitness/calendar");
        tile(db, 7, "No link", 6, 1, 0, 0, null);
        // Excluded rows: Hidden has visible 0, Removed has deleted 1, "Pro profiles only" has
        // proOnly 1, "No link" has a null link, and "Other club" belongs to club 8.
        tile(db, 8, "Other club", 0, 1, 0, 0, "clubapp://app/fitness/calendar");

        List<NavigationItem> items = tiles().loadItems().toBlocking().value();

        assertEquals(2, items.size());
        assertEquals("Shop", items.get(0).title);
        NavigationItem classes = items.get(1);
        assertEquals("Classes", classes.title);
        assertEquals("clubapp://app/fitness/club/schedule", classes.link);
        assertEquals("thumb/tile.png", classes.imageUrl);
        // The stored colour has no '#', and the mapped one has it prepended.
        assertEquals("#ff0000", classes.backgroundColor);
        // Alignment and shadow come from the primary_club preferences set in setUp, not from the
        // row.
        assertEquals(NavigationItem.TextAlignment.LEFT, classes.textAlignment);
        assertFalse(classes.textShadowEnabled);
    }
}
