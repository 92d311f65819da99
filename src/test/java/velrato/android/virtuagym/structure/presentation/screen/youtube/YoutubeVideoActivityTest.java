/*
 * Opens the video screen the way the app does and checks which video its player gets. A navigator
 * bound to a bare host activity records the start intent, that intent is replayed into a real
 * YoutubeVideoActivity, and the player view must carry the id passed to openYoutubeVideo.
 */
package velrato.android.virtuagym.structure.presentation.screen.youtube;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.deeplink.ActivityNavigator;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class YoutubeVideoActivityTest {

    /** A class's video opens the player on the definition's YouTube video. */
    @Test
    public void theNamedVideoPlays() {
        // A plain Activity is enough as host, because the navigator only needs something to start
        // activities from, and Robolectric records the start instead of performing it.
        Activity event = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = event;
        navigator.openYoutubeVideo("dQw4w9WgXcQ");

        // getNextStartedActivity hands back the intent the navigator recorded, so the screen is
        // built with exactly the extras openYoutubeVideo put in.
        YoutubeVideoActivity screen = Robolectric.buildActivity(YoutubeVideoActivity.class, Shadows.shadowOf(event).getNextStartedActivity()).setup().get();

        // The player view is expected to be the first child of the content root; if the layout
        // wraps it in another view, this cast fails.
        YouTubePlayerView player = (YouTubePlayerView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("dQw4w9WgXcQ", player.videoId);
    }
}
