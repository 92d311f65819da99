/*
 * Opens the workout editor on a plan row inserted straight into the plan table, then checks which
 * image is selected. Two bitmaps are handed to the presenter as picked images, and the second one
 * ends up selected. The images list is then measured and laid out by hand so that its first view
 * holder exists. A click on that holder must move the selection to the first image and mark its
 * view as selected after the next layout.
 */
package unnamed;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.sync.ActivityInstanceTable;
import app.db.query.TestAppDatabase;
import app.elralor.db.DatabaseTables;
import app.fitness.units.Timestamp;
import app.workout.editor.model.WorkoutEditorImageItem;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.common.structure.domain.sync.SyncService;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;

import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.android.schedulers.AndroidSchedulers;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** In the workout editor a tapped image becomes the workout's one selected image. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutImageClickListenerTest {

    /**
     * Held in a field so that tearDown can stop it; it is set at the start of the test.
     */
    private RestServer server;

    @After
    public void tearDown() {
        // Resets the RxJava hooks and the Android schedulers, so the immediate IO scheduler set in
        // the test does not reach later tests.
        RxJavaHooks.reset();
        AndroidSchedulers.reset();
        server.stop();
        // the service's component is kept for the process; the next test has another Application
        SyncService.component = null;
    }

    @Test
    public void aTappedImageBecomesTheOneSelected() throws Exception {
        server = TestApi.standIn();
        SignedIn.member(server);
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        // A plan row with local _id 3, the id the editor intent is built with below.
        db.execSQL("INSERT INTO plan (_id, planid, name, modified, difficulty, goal, duration, repeat, pro, is_mine, deleted, dirty)"
                + " VALUES (3, 70, 'Full body', 0, 1, 1, 1800, 1, 0, 1, 0, 0)");
        // Work the editor starts on the IO scheduler runs within the calling step, so the images
        // are in place when the looper goes idle.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());

        WorkoutEditorActivity editor = Robolectric.buildActivity(WorkoutEditorActivity.class,
                WorkoutEditorActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), 3L, Timestamp.now(), null, null)).setup().get();
        ShadowLooper.idleMainLooper();
        // Two small 4×4 bitmaps are enough to make two list entries.
        editor.getPresenter().onImagePicked(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        editor.getPresenter().onImagePicked(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        List<WorkoutEditorImageItem> images = editor.getPresenter().workoutImagesInteractor.getWorkoutImages();
        assertEquals(2, images.size());
        assertTrue(images.get(1).selected);

        RecyclerView list = editor.findViewById(R.id.workout_images_list);
        // Measuring and laying out the list at 1000×1000 creates its view holders; without a
        // layout, findViewHolderForAdapterPosition can return null.
        list.measure(1000, 1000);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(images.get(0).selected);
        assertFalse(images.get(1).selected);
        // Laid out again so the item view is rebound with the new selection before its selected
        // state is read.
        list.layout(0, 0, 1000, 1000);
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.isSelected());
    }
}
