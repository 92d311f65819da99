package app.group.detail.paging;

import static org.junit.Assert.assertEquals;

import app.api.usercompact.UserCompactApi;
import app.group.repository2.GroupMembersRepository;
import app.paging.PagingLoader;
import app.users.compact.UserCompactMapper;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import server.standin.RestServer;
import server.standin.TestApi;
import app.request.BaseRequest;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagePageLoaderTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void aPageOfTheGroupsMembersBecomesListRows() throws Exception {
        server = TestApi.start();
        PagingLoader source = new PagingLoader();
        source.load(TestApi.store("group/5/members/1", "{\"user_id\":1,\"user_displayname\":\"Ann\",\"user_avatar\":\"a.jpg\",\"is_online\":true}")).toBlocking().value();
        source.load(TestApi.store("group/5/members/2", "{\"user_id\":2,\"user_displayname\":\"Bob\",\"user_avatar\":\"b.jpg\"}")).toBlocking().value();
        source.load(TestApi.store("group/6/members/3", "{\"user_id\":3,\"user_displayname\":\"Cy\",\"user_avatar\":\"c.jpg\"}")).toBlocking().value();
        MessagePageLoader loader = new MessagePageLoader();
        loader.messageRepository = new GroupMembersRepository();
        loader.messageRepository.source = source;
        loader.messageRepository.remote = new UserCompactApi();
        loader.messageRepository.mapper = new UserCompactMapper();
        loader.messageMapper = new UserSearchMapper();
        loader.groupIdSource = (MessagePageLoader.GroupIdSource) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MessagePageLoader.GroupIdSource.class}, (proxy, method, args) -> 5);

        List<UserSearchItem> rows = loader.fetchUsers(1, 30).toBlocking().value();

        assertEquals(2, rows.size());
        assertEquals("Ann", rows.get(0).name);
        assertEquals(2, rows.get(1).id);
    }
}
