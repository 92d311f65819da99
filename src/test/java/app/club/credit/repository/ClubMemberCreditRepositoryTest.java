package app.club.credit.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.club.credit.parser.ClubMemberCreditParser;
import app.di.activity.AppComponent;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.request.JsonPostRequest;

import club.dalvomex.credit.ClubMemberCredit;
import club.dalvomex.credit.ClubMemberCreditMapper;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import java.lang.reflect.Proxy;
import java.util.List;

import network.callback.y;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import velrato.android.common.structure.injection.ComponentProvider;

@RunWith(RobolectricTestRunner.class)
public class ClubMemberCreditRepositoryTest {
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
    public void creditsOfTheMemberComeBackMapped() throws Exception {
        server = new RestServer();
        BaseRequest.apiHost = server.url() + "/api";
        final y client = new y();
        final AppComponent component = (AppComponent) Proxy.newProxyInstance(AppComponent.class.getClassLoader(),
                new Class<?>[] {AppComponent.class}, (proxy, method, args) -> method.getName().equals("getHttpClient") ? client : null);
        ViewUtils.setInjector((ComponentProvider) Proxy.newProxyInstance(ComponentProvider.class.getClassLoader(),
                new Class<?>[] {ComponentProvider.class}, (proxy, method, args) -> component));
        ClubMemberCreditRepository repository = new ClubMemberCreditRepository();
        repository.source = new PagingLoader();
        repository.apiResponseParser = new ClubMemberCreditParser();
        repository.mapper = new ClubMemberCreditMapper();
        repository.source.load(store("club/3/credit/1", "{\"club_id\":3,\"member_id\":7,\"service_type\":\"pt\",\"service_name\":\"Personal training\",\"credit_amount\":4}")).toBlocking().value();
        repository.source.load(store("club/3/credit/2", "{\"club_id\":3,\"member_id\":8,\"service_type\":\"spa\",\"service_name\":\"Spa\",\"credit_unlimited\":true}")).toBlocking().value();

        List<ClubMemberCredit> credits = repository.getCredits(3, 7).toBlocking().value();

        assertEquals(1, credits.size());
        assertEquals("Personal training", credits.get(0).serviceName);
        assertEquals(4, credits.get(0).creditAmount);
        assertTrue(!credits.get(0).creditUnlimited);
    }
}
