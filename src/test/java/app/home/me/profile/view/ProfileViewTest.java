/*
 * Writes a user's profile into the shared preferences, hosts a ProfileView fragment in a plain
 * AppCompatActivity, calls showProfile, and reads the header's texts and visibilities back. The
 * preferences must be in place before showProfile, since every value checked matches a key written
 * here.
 */
package app.home.me.profile.view;

import app.core.BaseApplication;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import velrato.android.virtuagym.pro.ryu.R;

/** The "Me" tab's header shows the signed-in user's profile and, in a fitness club, their social counts. */
@RunWith(RobolectricTestRunner.class)
public class ProfileViewTest {

    @Test
    public void theHeaderShowsTheSignedInUsersProfileAndCounts() {
        // commit writes at once, so the values are stored before the fragment reads them. Only the
        // country code is stored, and the header shows the country's name after the city, joined
        // by a comma.
        BaseApplication.preferences.prefs.edit().putInt("profile.userid", 3).putString("profile.fullname", "Ann Lee")
                .putString("profile.city", "Utrecht").putString("profile.country", "NL").putLong("profile.nr_followers", 12L)
                .putLong("profile.nr_following", 4L).putLong("profile.nr_likes", 9L).commit();
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // AppCompat views need an AppCompat theme, and it is set before create so the activity's
        // views are built with it.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar);
        AppCompatActivity host = controller.create().start().get();
        ProfileView fragment = new ProfileView();
        // commitNow runs the transaction straight away, so requireView works on the next lines.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        fragment.showProfile();

        View header = fragment.requireView().findViewById(R.id.user_profile_header);
        assertEquals("Ann Lee", ((TextView) header.findViewById(R.id.name)).getText().toString());
        assertEquals("Utrecht, Netherlands", ((TextView) header.findViewById(R.id.location)).getText().toString());
        assertEquals("12", ((TextView) header.findViewById(R.id.followers_value)).getText().toString());
        assertEquals("4", ((TextView) header.findViewById(R.id.number_of_followings)).getText().toString());
        assertEquals("9", ((TextView) header.findViewById(R.id.number_of_likes)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.social_stats).getVisibility());
        assertEquals(View.VISIBLE, header.findViewById(R.id.gender_image).getVisibility());
        // Not offered on one's own profile.
        assertEquals(View.GONE, header.findViewById(R.id.actions).getVisibility());
    }
}
