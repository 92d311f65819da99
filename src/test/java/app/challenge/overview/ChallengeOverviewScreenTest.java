package app.challenge.overview;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.paging.PagingLoader;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.challenge.overview.ChallengeOverviewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** S10: the challenges overview lists the joined and the other challenges from the server, each once. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeOverviewScreenTest {
    private RestServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsEachChallengeOnce() throws Exception {
        BaseApplication.preferences.prefs.edit().putLong("profile.primary_club", 7).putInt("profile.userid", 3).apply();
        server = TestApi.start();
        new PagingLoader().load(TestApi.store("challenge/5", "{\"id\":5,\"name\":\"10k steps\",\"goal\":10000,\"progress\":25,\"is_joined\":1}")).toBlocking().value();
        new PagingLoader().load(TestApi.store("challenge/6", "{\"id\":6,\"name\":\"Plank month\",\"goal\":30,\"progress\":0,\"is_joined\":0}")).toBlocking().value();

        ChallengeOverviewActivity activity = Robolectric.buildActivity(ChallengeOverviewActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.grid);
        for (int i = 0; i < 500 && (grid.getAdapter() == null || grid.getAdapter().getItemCount() < 2); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);

        assertEquals(2, grid.getAdapter().getItemCount());
        java.util.Set<String> names = new java.util.HashSet<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.challenge_name)).getText().toString());
        }
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("10k steps", "Plank month")), names);
    }
}
