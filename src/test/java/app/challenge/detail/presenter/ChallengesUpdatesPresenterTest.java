/*
 * Stores three update pages on the test server, two for challenge 7 and one for challenge 9. It
 * then drives the updates presenter with a hand-wired interactor and repository chain. Rx work is
 * forced onto the calling thread while the adapter count is polled. The test loads pages 1 and 2
 * and then reloads, checking that later pages append and a reload starts the list again. The hooks
 * changed here are global, so the teardown resets each of them.
 */
package app.challenge.detail.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.challenge.detail.ChallengeUpdatesRetrieveInteractor;
import app.paging.PagingLoader;
import app.rentator.db.RentaTorMapper;
import app.request.BaseRequest;
import app.scrolling.EndlessScrollState;
import app.stream.model.StreamItem;
import g.a.b.f.b.c.rentator.RentaTorRepository;
import g.a.b.f.b.c.rentator.request.RentaTorListConfig;
import velrato.android.virtuagym.structure.presentation.screen.challenge.detail.ChallengeUpdatesFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** A joined challenge's updates tab (S11): pages of the challenge's updates; page 1 starts the list again, later pages add to it. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesUpdatesPresenterTest {
    private RestServer server;

    /**
     * Each of the three hook sets changed in the test is reset, or later tests would keep running
     * on the immediate scheduler.
     */
    @After
    public void stop() {
        server.stop();
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    /**
     * Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper each time. On
     * timeout it returns quietly, and the assertions that follow report the failure.
     */
    private static void awaitItems(ChallengeUpdatesFragment fragment, int count) throws InterruptedException {
        for (int i = 0; i < 500 && fragment.adapter.getItemCount() != count; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void firstPageStartsTheListAndLaterPagesAddToIt() throws Exception {
        server = TestApi.start();
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // RxAndroidPlugins refuses a second schedulers hook, so it is reset before the new one is
        // registered.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                return Schedulers.immediate();
            }
        });
        // Reset after registering, so the main-thread scheduler is looked up again through the new
        // hook.
        AndroidSchedulers.reset();
        // Each store call is awaited so the server holds the page before the presenter asks for
        // it.
        new PagingLoader().load(TestApi.store("challenge/7/updates/1", "{\"update_id\":11,\"user_id\":6,\"message\":\"Day 1 done\"}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("challenge/7/updates/2", "{\"update_id\":12,\"user_id\":8,\"message\":\"Day 2 done\"}")).toBlocking().value();
        // A page for another challenge, which must never appear in challenge 7's list.
        new PagingLoader().load(TestApi.store("challenge/9/updates/1", "{\"update_id\":13,\"user_id\":8,\"message\":\"Other challenge\"}")).toBlocking().value();

        Context context = RuntimeEnvironment.getApplication();
        // The fragment is created for challenge 7, so only challenge 7's pages should be
        // requested.
        ChallengeUpdatesFragment fragment = ChallengeUpdatesFragment.Companion.newInstance(7);
        fragment.paginationHandler = new EndlessScrollState(new RecyclerView(context), new LinearLayoutManager(context), 5);
        ChallengesUpdatesPresenter presenter = fragment.presenter;
        // The presenter's view and interactor chain are assigned by hand; all of it must be in
        // place before the first load.
        presenter.view = fragment;
        presenter.retrieveInteractor = new ChallengeUpdatesRetrieveInteractor();
        presenter.retrieveInteractor.listHost = 1;
        RentaTorRepository repository = presenter.retrieveInteractor.rentaTorRequester = new RentaTorRepository();
        repository.source = new PagingLoader();
        repository.rentaTorListConfig = new RentaTorListConfig();
        repository.rentaTorStore = new RentaTorMapper();

        // Page 1 fills the empty list with one update.
        presenter.loadNextPageOfStreamItems(1);
        awaitItems(fragment, 1);
        // Page 2 is appended, so the count reaches 2 and the second entry is the day-two message.
        presenter.loadNextPageOfStreamItems(2);
        awaitItems(fragment, 2);
        assertEquals(2, fragment.adapter.getItemCount());
        assertEquals("Day 2 done", ((StreamItem) fragment.adapter.items.get(1)).rentaTor.message);

        // After the reload the two-item list must be replaced by page 1's single update, not
        // extended.
        presenter.reload();
        awaitItems(fragment, 1);
        assertEquals(1, fragment.adapter.getItemCount());
        assertEquals("Day 1 done", ((StreamItem) fragment.adapter.items.get(0)).rentaTor.message);
    }
}
