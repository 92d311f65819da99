package app.achievement.repository2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.achievement.response2.AchievementDefinitionResponseConverter;
import app.achievements.definition.AchievementDefinition;
import app.achievements.definition.AchievementDefinitionMapper;
import app.core.BaseApplication;
import app.di.activity.AppComponent;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.request.JsonPostRequest;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;
import java.util.List;

import network.callback.y;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.standin.RestServer;
import velrato.android.common.structure.injection.ComponentProvider;

@RunWith(RobolectricTestRunner.class)
public class AchievementRepositoryTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
        BaseRequest.apiHost = "";
        BaseApplication.instance = null;
    }

    private static JsonPostRequest store(final String path, final String json) {
        return new JsonPostRequest() {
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
    public void definitionsAreFetchedAndMapped() throws Exception {
        BaseApplication.instance = new BaseApplication("achievement_test", "") {
            {
                attachBaseContext(RuntimeEnvironment.getApplication());
            }

            @Override
            public String getAppName() {
                return "test";
            }
        };
        server = new RestServer();
        BaseRequest.apiHost = server.url() + "/api";
        final y client = new y();
        final AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> method.getName().equals("getHttpClient") ? client : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
        AchievementRepository repository = new AchievementRepository();
        repository.source = new PagingLoader();
        repository.achievementApi = new AchievementDefinitionResponseConverter();
        repository.achievementMapper = new AchievementDefinitionMapper();
        repository.source.load(store("achievement/12", "{\"id\":\"12\",\"name\":\"First run\",\"url_id\":\"first-run\",\"hidden\":1,\"points\":10,\"type\":\"run\"}")).toBlocking().value();

        List<AchievementDefinition> definitions = repository.get().toBlocking().value();

        assertEquals(1, definitions.size());
        assertEquals(12, definitions.get(0).id);
        assertEquals("first-run", definitions.get(0).urlId);
        assertTrue(definitions.get(0).hidden);
        assertEquals(10, definitions.get(0).points);
    }
}
