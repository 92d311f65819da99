package app.club.settings.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.club.settings.parser.ClubSettingsParser;
import app.di.activity.AppComponent;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.request.JsonPostRequest;

import club.velverex.ClubAppSettings;
import club.velverex.ClubAppSettingsMapper;
import club.welteren.custom.CustomHomeScreenSettingsMapper;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;
import java.util.List;

import navigation.item.db.NavigationItemMapper;

import network.callback.y;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import velrato.android.common.structure.injection.ComponentProvider;

@RunWith(RobolectricTestRunner.class)
public class ClubSettingsRepositoryTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
        BaseRequest.apiHost = "";
    }

    private static JsonPostRequest store(final String path, final String json) {
        return new JsonPostRequest() {
            @Override
            public ApiVersion getApiVersion() {
                return ApiVersion.V1;
            }

            @Override
            public String getPath() {
                return path;
            }

            @Override
            public JSONObject getBody() {
                try {
                    return new JSONObject(json);
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            }
        };
    }

    @Test
    public void settingsOfTheOwnClubAreFetchedAndMapped() throws Exception {
        server = new RestServer();
        BaseRequest.apiHost = server.url() + "/api";
        final y client = new y();
        final AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> method.getName().equals("getHttpClient") ? client : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
        ClubSettingsRepository repository = new ClubSettingsRepository();
        repository.source = new PagingLoader();
        repository.parser = new ClubSettingsParser();
        repository.mapper = new ClubAppSettingsMapper();
        repository.mapper.navigationItemMapper = new NavigationItemMapper();
        repository.mapper.customHomeScreenSettingsMapper = new CustomHomeScreenSettingsMapper();
        repository.source.load(store("club/mine/mobile_app/settings/1", "{\"club_id\":12,\"navigation_items\":[],"
                + "\"custom_homescreen_settings\":{\"background_color\":\"112233\",\"items_per_row\":3,\"header_background_type\":\"image\"}}")).toBlocking().value();

        List<ClubAppSettings> settings = repository.get().toBlocking().value();

        assertEquals(1, settings.size());
        assertEquals(12, settings.get(0).clubId);
        assertEquals(12, settings.get(0).customHomeScreen.clubId);
        assertEquals("112233", settings.get(0).customHomeScreen.backgroundColor);
        assertEquals(3, settings.get(0).customHomeScreen.itemsPerRow);
        assertTrue(settings.get(0).navigationItems.isEmpty());
    }
}
