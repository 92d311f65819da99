package app.profile.header.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.api.userprofile.UserProfileRequester;
import app.club.ClubFeatureFlags;
import app.paging.PagingLoader;
import app.profile.UserProfileBus;
import app.profile.actions.UserProfileFollowInteractor;
import app.profile.actions.UserProfileLikeInteractor;
import app.profile.store.UserDetails;
import app.profile.view.header.model.UserProfileHeaderItem;
import app.request.GetRequest;
import app.resources.ResourceRetrieverImpl;
import app.users.profile.UserProfile;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

/** Another user's profile header: following and liking them from its buttons. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileHeaderItemPresenterTest {
    private RestServer server;
    private final List<String> calls = new ArrayList<>();
    private final List<Object> args = new ArrayList<>();
    private UserProfileHeaderItemPresenter presenter;
    private UserProfileHeaderItem item;

    @Before
    public void setUp() throws Exception {
        server = TestApi.start();
        UserProfileRequester requester = new UserProfileRequester();
        requester.source = new PagingLoader();
        presenter = new UserProfileHeaderItemPresenter();
        presenter.followInteractor = new UserProfileFollowInteractor();
        presenter.followInteractor.userProfileRequester = requester;
        presenter.likeInteractor = new UserProfileLikeInteractor();
        presenter.likeInteractor.userProfileRequester = requester;
        presenter.userDetails = new UserDetails();
        presenter.userProfileBus = new UserProfileBus();
        presenter.resourceRetriever = new ResourceRetrieverImpl(RuntimeEnvironment.getApplication());
        presenter.clubFeatures = new ClubFeatureFlags();
        presenter.view = (UserProfileHeaderItemPresenter.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {UserProfileHeaderItemPresenter.View.class}, (p, m, a) -> {
                    calls.add(m.getName());
                    args.add(a == null ? null : a[0]);
                    return null;
                });
        // User 7 in Utrecht with 3 likes, neither followed nor liked by the signed-in user.
        item = new UserProfileHeaderItem(new UserProfile(7, false, "Ann", "a7", "c7", false, "f", 3, true, "NL", "Utrecht",
                0L, 0L, 0L, 0L, false, false));
        presenter.bindItem(item);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void await(String call, int times) throws InterruptedException {
        for (int i = 0; i < 500 && calls.stream().filter(call::equals).count() < times; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(calls.toString(), times, calls.stream().filter(call::equals).count());
    }

    private Object last(String call) {
        return args.get(calls.lastIndexOf(call));
    }

    private String stored(String path) {
        return new PagingLoader().load(new GetRequest() {
            @Override
            public String getPath() {
                return path;
            }
        }).toBlocking().value().responseText;
    }

    @Test
    public void followingSendsTheFollowAndTheHeaderShowsTheUnfollowButton() throws Exception {
        assertEquals("Utrecht, Netherlands", last("setLocation"));
        assertEquals(R.string.social_user_profile_follow, last("setFollowButtonText"));

        presenter.onFollowClicked();
        await("setFollowButtonText", 3);

        assertTrue(item.isFollowing());
        assertEquals(R.string.social_user_profile_unfollow, last("setFollowButtonText"));
        assertTrue(calls.lastIndexOf("showUnfollowButton") > calls.lastIndexOf("showFollowButton"));
        assertTrue(stored("user/7/follow"), stored("user/7/follow").contains("\"follow\":1"));
    }

    @Test
    public void likingSendsTheLikeCountsItAndPostsTheHeaderOnTheBus() throws Exception {
        List<Object> posted = new ArrayList<>();
        UserProfileBus.UserProfileBusPoster.profileUpdates.subscribe(posted::add);
        assertEquals("3 thumbs up", last("setLikeButtonText"));

        presenter.onLikeClicked();
        await("setLikeButtonText", 3);

        assertEquals("4 thumbs up", last("setLikeButtonText"));
        assertEquals(item, posted.get(0));
        assertTrue(stored("user/7/like").contains("\"like\":1"));
    }
}
