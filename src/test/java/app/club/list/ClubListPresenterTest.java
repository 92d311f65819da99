package app.club.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.usercompact.UserCompactApi;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.users.compact.UserCompactMapper;
import app.usersearch.model.UserSearchItem;
import app.usersearch.model.UserSearchMapper;
import server.standin.RestServer;
import server.standin.TestApi;
import user.repository.UserRelationsRepository;

/** The club's list pages through the followers of the club's account and shows them as search rows. */
@RunWith(RobolectricTestRunner.class)
public class ClubListPresenterTest {
    private RestServer server;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void followersOfTheClubComeBackPagedAsRows() throws Exception {
        server = TestApi.start();
        PagingLoader loader = new PagingLoader();
        loader.load(TestApi.store("user/42/followers/1", "{\"user_id\":1,\"user_displayname\":\"Ann\",\"user_avatar\":\"a.png\",\"is_online\":true}")).toBlocking().value();
        loader.load(TestApi.store("user/42/followers/2", "{\"user_id\":2,\"user_displayname\":\"Bob\",\"user_avatar\":\"b.png\",\"is_online\":false}")).toBlocking().value();
        UserRelationsRepository repository = new UserRelationsRepository();
        repository.source = loader;
        repository.followParser = new UserCompactApi();
        repository.userListMapper = new UserCompactMapper();
        ClubListPresenter presenter = new ClubListPresenter();
        presenter.clubRepository = repository;
        presenter.clubMapper = new UserSearchMapper();
        presenter.clubProvider = (ClubListPresenter.ClubListView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ClubListPresenter.ClubListView.class}, (proxy, method, args) -> method.getName().equals("getClubId") ? 42 : null);

        List<UserSearchItem> firstPage = presenter.fetchUsers(1, 1).toBlocking().value();
        List<UserSearchItem> secondPage = presenter.fetchUsers(2, 1).toBlocking().value();

        assertEquals(1, firstPage.size());
        assertEquals("Ann", firstPage.get(0).name);
        assertEquals("a.png", firstPage.get(0).imageId);
        assertTrue(firstPage.get(0).online);
        assertEquals(2, secondPage.get(0).id);
    }
}
