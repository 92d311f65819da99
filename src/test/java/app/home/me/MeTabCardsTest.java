package app.home.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.home.me.profile.view.ProfileView;
import app.nav.view.tab.BottomNavItem;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** A club member opens the Me tab: its club, achievement and products cards show no control or bar without words. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", application = velrato.android.virtuagym.Virtuagym.class)
public class MeTabCardsTest {

    private static void wordless(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        // The cards' buttons and bars (an empty line of text without an id shows nothing).
        if (view instanceof TextView && view.getId() > 0 && ((TextView) view).getText().length() == 0) {
            found.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) wordless(((ViewGroup) view).getChildAt(i), found);
        }
    }

    @Test
    public void theMeTabCardsShowNoEmptyButtonsOrBars() throws Exception {
        SignedIn.clubMember(TestApi.standIn(), 3, 7, "{\"clients_can_view_credits\":true}");
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        int me = 0;
        for (BottomNavItem item : home.navigationPresenter.getItems()) {
            if (item.view instanceof ProfileView) break;
            me++;
        }
        ((AHBottomNavigation) home.findViewById(R.id.bottom_navigation)).setCurrentItem(me);
        ShadowLooper.idleMainLooper();

        ViewGroup club = home.findViewById(R.id.club_account_card);
        assertEquals(View.VISIBLE, club.getVisibility());
        assertTrue("the club card starts with its logo", club.getChildAt(0) instanceof ImageView);
        List<String> found = new ArrayList<>();
        wordless(club, found);
        wordless(home.findViewById(R.id.achievement_card), found);
        wordless(home.findViewById(R.id.my_products_view), found);
        assertEquals(List.of(), found);
    }
}
