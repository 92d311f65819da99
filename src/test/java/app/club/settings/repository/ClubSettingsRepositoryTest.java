/*
 * Checks ClubSettingsRepository.get() against one settings record for the user's own club, with
 * the source, parser and mapper set by hand. The mapper's two nested mappers are set as well, for
 * the navigation items and for the custom home screen block in the record.
 */
package app.club.settings.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.club.settings.parser.ClubSettingsParser;
import app.paging.PagingLoader;
import app.request.BaseRequest;

import club.velverex.ClubAppSettings;
import club.velverex.ClubAppSettingsMapper;
import club.welteren.custom.CustomHomeScreenSettingsMapper;

import java.util.List;

import navigation.item.db.NavigationItemMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

@RunWith(RobolectricTestRunner.class)
public class ClubSettingsRepositoryTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void settingsOfTheOwnClubAreFetchedAndMapped() throws Exception {
        server = TestApi.start();
        ClubSettingsRepository repository = new ClubSettingsRepository();
        repository.source = new PagingLoader();
        repository.parser = new ClubSettingsParser();
        repository.mapper = new ClubAppSettingsMapper();
        repository.mapper.navigationItemMapper = new NavigationItemMapper();
        repository.mapper.customHomeScreenSettingsMapper = new CustomHomeScreenSettingsMapper();
        // The record is loaded and blocked on before the query, so get() finds it. The home screen
        // block has no club_id of its own.
        repository.source.load(TestApi.store("club/mine/mobile_app/settings/1", "{\"club_id\":12,\"navigation_items\":[],"
                + "\"custom_homescreen_settings\":{\"background_color\":\"112233\",\"items_per_row\":3,\"header_background_type\":\"image\"}}")).toBlocking().value();

        List<ClubAppSettings> settings = repository.get().toBlocking().value();

        assertEquals(1, settings.size());
        assertEquals(12, settings.get(0).clubId);
        // The home screen's club id of 12 comes from the outer club_id, since the nested block
        // carries none.
        assertEquals(12, settings.get(0).customHomeScreen.clubId);
        assertEquals("112233", settings.get(0).customHomeScreen.backgroundColor);
        assertEquals(3, settings.get(0).customHomeScreen.itemsPerRow);
        // An empty navigation_items array maps to an empty list, not null.
        assertTrue(settings.get(0).navigationItems.isEmpty());
    }
}
