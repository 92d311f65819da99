package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.VideoView;

import app.activity.detail.page.view.StoredActivityScreens;
import app.resources.ids.ViewIds;
import app.player.model.ActivityPlayerItem;
import java.util.Collections;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The player plays the video of the activity it shows. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerActivityTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void playsTheVideoOfTheActivityShown() throws Exception {
        new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "plank.mp4")).close();
        Context context = RuntimeEnvironment.getApplication();
        long localId = StoredActivityScreens.storePlank(db, false);
        Intent intent = ActivityPlayerActivity.companion.createIntent(context,
                Collections.singletonList(new ActivityPlayerItem(localId, 42L)), 0, true);
        ActivityPlayerActivity screen = Robolectric.buildActivity(ActivityPlayerActivity.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(ViewIds.hacked_video_view));
        for (int i = 0; i < 300 && video.getVideoURIString() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        video.getOnPreparedListener().onPrepared(new MediaPlayer());

        assertTrue(video.getVideoURIString().endsWith("plank.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
