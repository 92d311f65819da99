/*
 * Checks how the likers interactor orders likers and words the likes line. User id 7 is stored as
 * both the signed-in user and the selected coach client, and the expected texts show that id 7 is
 * treated as the own user.
 */
package app.stream.likes;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.BaseApplication;
import app.profile.store.UserProfile;
import app.resources.ResourceRetrieverImpl;
import app.users.compact.UserCompact;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StreamItemLikersInteractorTest {

    private StreamItemLikersInteractor interactor;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7).commit();
        interactor = new StreamItemLikersInteractor();
        interactor.resources = new ResourceRetrieverImpl(context);
        interactor.userSession = new UserProfile();
        // The profile gets the same resource retriever as the interactor.
        interactor.userSession.resourceRetriever = (ResourceRetrieverImpl) interactor.resources;
    }

    @Test
    public void ownLikeComesFirstAndTheRestAreCounted() {
        // Me, id 7, is third in the input, so the sorter has to move it.
        List<UserCompact> likers = new ArrayList<>(Arrays.asList(new UserCompact(3, "Ann", "", true),
                new UserCompact(4, "Bob", "", true), new UserCompact(7, "Me", "", true),
                new UserCompact(5, "Cy", "", true), new UserCompact(6, "Di", "", true)));

        // After the own like is moved first, five likers read as "You", Ann, and 5 − 2 = 3 others.
        String text = interactor.buildLikesText(interactor.new OwnUserFirstSorter().call(likers));

        assertEquals("You, Ann and 3 others like this", text);
    }

    @Test
    public void onlyOwnLikeAndNoLikes() {
        assertEquals("You like this",
                interactor.buildLikesText(Collections.singletonList(new UserCompact(7, "Me", "", true))));
        // A single own like gives the short form; an empty list gives an empty string.
        assertEquals("", interactor.buildLikesText(Collections.emptyList()));
    }
}
