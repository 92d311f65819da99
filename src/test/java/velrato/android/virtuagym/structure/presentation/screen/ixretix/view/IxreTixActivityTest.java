package velrato.android.virtuagym.structure.presentation.screen.ixretix.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.activity.rest.update.DependencyFactory;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.paging.PagingLoader;
import app.request.BaseRequest;
import app.server.ServerUrls;
import app.ixretix.user.view.SearchBarTextListener;
import app.ixretix.user.view.SearchUsersFragment;
import velrato.android.virtuagym.structure.presentation.screen.ixretix._page.user.view.SearchUsersActivity;
import app.social.search.group.view.SearchGroupsView;
import app.social.search.model.SearchType;
import app.theme.color.Colored;
import app.social.search.view.SearchQueryListener;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import server.standin.RestServer;
import server.standin.TestApi;

/** The social search (S7) opened to pick the group a post goes to. */
@RunWith(RobolectricTestRunner.class)
public class IxreTixActivityTest {
    /**
     * Started fresh in setUp and stopped in tearDown, so each test sees only the groups and users
     * it stored itself.
     */
    private RestServer server;

    @Before
    public void setUp() throws Exception {
        // Results come back on the main looper, as on a device.
        RxAndroidPlugins.getInstance().reset();
        // Both resets drop any main-thread scheduler hook an earlier test left, so results posted
        // to the main thread queue on the Robolectric looper and appear only when a test idles it.
        AndroidSchedulers.reset();
        // IO-scheduled work runs synchronously on the calling thread; only the hop back to the
        // main thread is deferred.
        RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
        // The server must be up before anything below loads or stores data through it.
        server = TestApi.start();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        // Club 7 is the same club id the served groups carry in their JSON.
        prefs.edit().putLong("profile.primary_club", 7).apply();
    }

    @After
    public void tearDown() {
        server.stop();
        // Undoes the immediate IO hook, which is global and would otherwise carry into later tests
        // in the process.
        RxJavaHooks.reset();
    }

    /**
     * Stores one group as JSON under group/<id> and blocks until the store completes. For example,
     * serve(2, "Running late", true) stores group_id 2 with "joinable":true. The name is spliced
     * in unescaped, so it must not contain a quote.
     */
    private static void serve(int id, String name, boolean joinable) {
        new PagingLoader().load(TestApi.store("group/" + id, "{\"group_id\":" + id + ",\"club_id\":\"7\",\"name\":\"" + name
                + "\",\"descr\":\"\",\"language\":\"en\",\"joinable\":" + joinable + ",\"allowed_to_post\":true}")).toBlocking().value();
    }

    /**
     * Returns the first attached fragment that implements SearchGroupsView, failing the test
     * outright if the screen attached none.
     */
    private static SearchGroupsView groupsPage(IxreTixActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchGroupsView) return (SearchGroupsView) fragment;
        }
        throw new AssertionError("no groups page");
    }

    @Test
    public void aPostsGroupIsSearchedAmongPrivateGroupsAndHandedBack() throws Exception {
        // Two names contain "run", but only "Run club" is non-joinable; "Swim" matches neither
        // condition.
        serve(1, "Run club", false);
        serve(2, "Running late", true);
        serve(3, "Swim", false);

        // The intent comes from the screen's own factory, so its extras match what a real caller
        // sends.
        IxreTixActivity activity = Robolectric.buildActivity(IxreTixActivity.class, IxreTixActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), SearchType.GROUP, true, true)).setup().get();
        SearchGroupsView page = groupsPage(activity);
        new SearchQueryListener(activity).onSearchQueryChanged("run");
        // Polls for up to 500 × 20 ms, about 10 s, and stops early once the list is exactly the
        // one expected row. On timeout the assertions below report the actual contents.
        for (int i = 0; i < 500 && (page.adapter.items.size() != 1 || !page.adapter.items.get(0).name.equals("Run club")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // "Running late" matches too, but it is public: a post goes only to a private group.
        assertEquals(1, page.adapter.items.size());
        assertEquals("Run club", page.adapter.items.get(0).name);

        // Emitting the row on the group bus stands in for the user tapping it.
        app.social.search.group.GroupItemBus.itemSubject.onNext(page.adapter.items.get(0));
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        // 602 is the result code for a picked group; the member search below returns 601.
        assertEquals(602, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(org.robolectric.Shadows.shadowOf(activity).getResultIntent().getStringExtra("extra_social_search_item").contains("Run club"));
    }

    @Test
    public void membersMatchingTheQueryAreListed() throws Exception {
        // Stores users 3 and 4. Only "Ann Lee" contains "ann", so the search should narrow the
        // list to one row.
        for (String[] user : new String[][]{{"3", "Ann Lee"}, {"4", "Bob Stone"}}) {
            new PagingLoader().load(TestApi.store("user/" + user[0], "{\"user_id\":" + user[0] + ",\"user_displayname\":\"" + user[1]
                    + "\",\"user_avatar\":\"\",\"is_online\":false}")).toBlocking().value();
        }

        IxreTixActivity activity = Robolectric.buildActivity(IxreTixActivity.class, IxreTixActivity.companion.createIntent(
                RuntimeEnvironment.getApplication(), SearchType.MEMBER, true, false)).setup().get();
        SearchUsersFragment page = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SearchUsersFragment) page = (SearchUsersFragment) fragment;
        }
        // The user types once the first page has come in (its late answer would replace the query's).
        View loader = page.getView().findViewById(velrato.android.virtuagym.pro.ryu.R.id.loader);
        // Waits while the loader view is still VISIBLE, polling the looper for up to about 10 s.
        for (int i = 0; i < 500 && loader.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        new SearchQueryListener(activity).onSearchQueryChanged("ann");
        for (int i = 0; i < 500 && (page.adapter.items.size() != 1 || !page.adapter.items.get(0).name.equals("Ann Lee")); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, page.adapter.items.size());
        assertEquals("Ann Lee", page.adapter.items.get(0).name);
        // The row's id comes from the stored user_id 3, which confirms the row was built from the
        // server's record.
        assertEquals(3, page.adapter.items.get(0).id);
    }

    @Test
    public void theMembersSearchOpenedForAResultHandsTheTappedMemberBack() throws Exception {
        // Stores the single user this search is expected to find.
        new PagingLoader().load(TestApi.store("user/3", "{\"user_id\":3,\"user_displayname\":\"Ann Lee\",\"user_avatar\":\"\",\"is_online\":false}")).toBlocking().value();
        SearchUsersActivity activity = Robolectric.buildActivity(SearchUsersActivity.class,
                SearchUsersActivity.companion.createIntent(RuntimeEnvironment.getApplication(), true)).setup().get();
        // Takes the fragment at index 0, which requires the activity to host the user list as its
        // first fragment.
        SearchUsersFragment page = (SearchUsersFragment) activity.getSupportFragmentManager().getFragments().get(0);

        // This activity is driven through SearchBarTextListener rather than the
        // SearchQueryListener used by the tests above.
        new SearchBarTextListener(activity).onQueryChanged("ann");
        for (int i = 0; i < 500 && page.adapter.items.size() != 1; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // Publishing the row on the user search bus plays the part of the tap that picks the
        // member.
        app.usersearch.UserSearchBus.subject.onNext(page.adapter.items.get(0));
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
        assertEquals(601, org.robolectric.Shadows.shadowOf(activity).getResultCode());
        assertTrue(org.robolectric.Shadows.shadowOf(activity).getResultIntent().getStringExtra("extra_social_search_item").contains("Ann Lee"));
    }
}
