package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.club.Club;
import app.core.BaseApplication;
import app.db.club.cleanup.ClubReplacer;
import app.deeplink.ActivityNavigator;
import app.model.user.UserProfileMapper;
import app.profile.sync.ProfileSyncLoader;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;
import velrato.android.virtuagym.pro.ryu.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ClubSwitcherActivityTest {

    private static Club club(long id, String name) {
        return new Club(id, null, "club" + id, name, null, null, null, null, null, "club" + id + ".example", null, 0, 0, 0, null, "app.club",
                "ios.club", null, null, "NL", null, "Main street", null, null, null, null, null, "0,0", 0, "Main street", "nl", null, 0, null, null, false, false, null);
    }

    /** Home's switch club lists the signed-in user's clubs; the one tapped becomes the primary club. */
    @Test
    public void thePickedClubBecomesPrimary() throws Exception {
        UserJsonModel user = new UserJsonModel();
        user.userId = 12;
        user.email = "ann@example.org";
        user.username = "ann";
        user.birthday = "1990-01-01";
        user.club_ids = Arrays.asList(7, 8);
        user.selectedMeltato = new ArrayList<>();
        new ProfileSyncLoader().syncProfile(new UserProfileMapper().convertAll(Arrays.asList(user)).get(0)).toBlocking().value();
        new ClubReplacer(Arrays.asList(club(7, "City Gym"), club(8, "Beach Gym"))).toObservable().toBlocking().value();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        navigator.openClubSwitcher();
        ClubSwitcherActivity screen = Robolectric.buildActivity(ClubSwitcherActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        ListView list = screen.findViewById(R.id.club_switcher_list);
        ShadowLooper.idleMainLooper();
        assertEquals("Beach Gym", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());

        Shadows.shadowOf(list).performItemClick(1);
        for (int i = 0; i < 500 && !screen.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(screen.isFinishing());
        assertEquals(8L, BaseApplication.preferences.getPrimaryClubId());
        assertEquals("Beach Gym", BaseApplication.preferences.prefs.getString("primary_club.name", null));
    }
}
