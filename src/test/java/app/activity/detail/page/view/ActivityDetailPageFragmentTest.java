package app.activity.detail.page.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import app.resources.ids.ViewIds;
import velrato.android.ui.activity.presentation.widget.activity.metadata.ActivityMetadataView;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

/** The detail screen of a stored activity shows it; a pro activity's video is locked for a user without pro. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDetailPageFragmentTest {

    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    @After
    public void tearDown() {
        db.close();
    }

    /** Opens the detail screen of a stored plank (a pro activity or not) once its page has loaded it. */
    private ActivityDetailActivity open(boolean pro) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long localId = StoredActivityScreens.storePlank(db, pro);
        Intent intent = ActivityDetailActivity.companion.createIntent(context, localId, 42L, false, false);
        ActivityDetailActivity screen = Robolectric.buildActivity(ActivityDetailActivity.class, intent).setup().get();
        ActivityMetadataView metadata = screen.findViewById(ViewIds.activity_metadata);
        for (int i = 0; i < 300 && metadata.activityInfo == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return screen;
    }

    @Test
    public void showsTheStoredActivityAndLocksItsProVideo() throws Exception {
        ActivityDetailActivity screen = open(true);

        assertEquals("Plank", ((ActivityMetadataView) screen.findViewById(ViewIds.activity_metadata)).activityInfo.details.name);
        assertEquals(View.VISIBLE, screen.findViewById(ViewIds.pro_only).getVisibility());
    }

    @Test
    public void playsTheDownloadedVideoOfAFreeActivity() throws Exception {
        new FileOutputStream(new File(RuntimeEnvironment.getApplication().getFilesDir(), "plank.mp4")).close();
        ActivityDetailActivity screen = open(false);
        ShadowVideoView video = shadowOf((VideoView) screen.findViewById(ViewIds.hacked_video_view));
        for (int i = 0; i < 300 && video.getVideoURIString() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        video.getOnPreparedListener().onPrepared(new MediaPlayer());

        assertEquals(View.GONE, screen.findViewById(ViewIds.pro_only).getVisibility());
        assertTrue(video.getVideoURIString().endsWith("plank.mp4"));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
