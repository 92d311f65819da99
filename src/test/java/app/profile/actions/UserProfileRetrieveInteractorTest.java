/*
 * Tests UserProfileRetrieveInteractor against a locally started test server with two profiles, one
 * with privacy_contact false and one with it true. The interactor is wired by hand, and the
 * profile requester and the RentaTor repository share one PagingLoader. RxAndroid's main-thread
 * scheduler is replaced by the immediate one, so main-thread delivery happens inline and
 * toBlocking() can return.
 */
package app.profile.actions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.rentator.RentaTorRequester;
import app.api.userprofile.UserProfileRequester;
import app.paging.PagingLoader;
import app.profile.store.UserDetails;
import app.userprofile.api.UserProfileResponseType;
import app.users.profile.UserProfileMapper;
import g.a.b.f.b.c.rentator.RentaTorRepository;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** A user's profile screen loads the profile and, for a verified profile only, its first page of social updates. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileRetrieveInteractorTest {
    /**
     * Set by interactor(), which each test calls first, and shut down in stop().
     */
    private RestServer server;

    @After
    public void stop() {
        server.stop();
        // The hook and the main-thread scheduler cached by AndroidSchedulers are both reset so the
        // override does not reach other tests.
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    private UserProfileRetrieveInteractor interactor() throws Exception {
        server = TestApi.start();
        // RxAndroidPlugins accepts a schedulers hook only once, so it is reset before registering.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // AndroidSchedulers caches its main-thread scheduler and is reset here so it picks up the
        // hook.
        AndroidSchedulers.reset();
        PagingLoader loader = new PagingLoader();
        UserProfileRetrieveInteractor interactor = new UserProfileRetrieveInteractor();
        interactor.requester = new UserProfileRequester();
        // The same loader serves both the profile requests and the RentaTor requests.
        interactor.requester.source = loader;
        interactor.requester.userParser = new UserProfileResponseType();
        interactor.requester.userMapper = new UserProfileMapper();
        interactor.rentaTorRequester = new RentaTorRequester();
        interactor.rentaTorRequester.repository = new RentaTorRepository();
        interactor.rentaTorRequester.repository.source = loader;
        interactor.rentaTorRequester.repository.rentaTorListConfig = new g.a.b.f.b.c.rentator.request.RentaTorListConfig();
        interactor.rentaTorRequester.repository.rentaTorStore = new app.rentator.db.RentaTorMapper();
        // All collaborators are assigned to fields directly.
        interactor.userDetails = new UserDetails();
        return interactor;
    }

    /**
     * The verified flag goes into privacy_contact, and the other fields are fixed.
     */
    private static String user(int id, String name, boolean verified) {
        return "{\"user_id\":" + id + ",\"user_displayname\":\"" + name + "\",\"user_avatar\":\"a.png\",\"cover_photo\":\"c.png\","
                + "\"gender\":\"f\",\"country\":\"NL\",\"city\":\"Utrecht\",\"privacy_contact\":" + verified + "}";
    }

    @Test
    public void privateProfileComesWithoutUpdates() throws Exception {
        UserProfileRetrieveInteractor interactor = interactor();
        // The profile is placed in the server's store under user/5 before the interactor asks for
        // it.
        new PagingLoader().load(TestApi.store("user/5", user(5, "Ann", false))).toBlocking().value();

        UserProfileRetrieveInteractor.Result result = interactor.retrieve(5).toBlocking().value();

        assertEquals("Ann", result.userProfile.displayName);
        // With privacy_contact false no updates come back, so the list is empty.
        assertTrue(result.socialUpdates.isEmpty());
    }

    @Test
    public void verifiedProfileComesWithItsUpdates() throws Exception {
        UserProfileRetrieveInteractor interactor = interactor();
        new PagingLoader().load(TestApi.store("user/6", user(6, "Coach", true))).toBlocking().value();
        // One update is stored as page 1 of user 6's updates.
        new PagingLoader().load(TestApi.store("user/6/updates/1", "{\"update_id\":11,\"user_id\":6,\"message\":\"Done a run\"}")).toBlocking().value();

        UserProfileRetrieveInteractor.Result result = interactor.retrieve(6).toBlocking().value();

        // That one stored update is returned with the verified profile.
        assertEquals(1, result.socialUpdates.size());
    }
}
