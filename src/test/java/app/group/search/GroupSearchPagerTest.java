package app.group.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.usercompact.UserCompactApi;
import app.group.repository2.GroupMembersRepository;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.users.compact.UserCompactMapper;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.standin.RestServer;
import server.standin.TestApi;

/** A group's member list (S9) pages the group's members into the user search rows. */
@RunWith(RobolectricTestRunner.class)
public class GroupSearchPagerTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void membersOfTheSourcesGroupArePagedIntoSearchItems() throws Exception {
        server = TestApi.start();
        PagingLoader loader = new PagingLoader();
        loader.load(TestApi.store("group/7/members/1", "{\"user_id\":1,\"user_displayname\":\"Ann\",\"user_avatar\":\"Ann.jpg\",\"is_online\":true}")).toBlocking().value();
        loader.load(TestApi.store("group/7/members/2", "{\"user_id\":2,\"user_displayname\":\"Bob\",\"user_avatar\":\"Bob.jpg\",\"is_online\":false}")).toBlocking().value();
        loader.load(TestApi.store("group/8/members/3", "{\"user_id\":3,\"user_displayname\":\"Cy\",\"user_avatar\":\"Cy.jpg\",\"is_online\":true}")).toBlocking().value();
        GroupSearchPager pager = new GroupSearchPager();
        pager.apiService = new GroupMembersRepository();
        pager.apiService.source = loader;
        pager.apiService.remote = new UserCompactApi();
        pager.apiService.mapper = new UserCompactMapper();
        pager.itemMapper = new UserSearchMapper();
        pager.source = (GroupSearchPager.Source) java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GroupSearchPager.Source.class}, (proxy, method, args) -> method.getName().equals("getSearchId") ? 7 : null);

        List<UserSearchItem> page1 = pager.fetchUsers(1, 1).toBlocking().value();
        List<UserSearchItem> page2 = pager.fetchUsers(2, 1).toBlocking().value();

        assertEquals(1, page1.size());
        assertEquals(1, page2.size());
        UserSearchItem ann = page1.get(0).id == 1 ? page1.get(0) : page2.get(0);
        UserSearchItem bob = page1.get(0).id == 1 ? page2.get(0) : page1.get(0);
        assertEquals("Ann", ann.name);
        assertTrue(ann.online);
        assertEquals(2, bob.id);
    }
}
