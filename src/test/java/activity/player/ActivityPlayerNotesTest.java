package activity.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;

import app.player.model.ActivityPlayerItem;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.view.ActivityPlayerActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class ActivityPlayerNotesTest {

    /** A personal note edited from the player's notes screen is saved on the exercise in play. */
    @Test
    public void noteEditedFromThePlayerIsSaved() throws Exception {
        server.standin.StoredDefinitions.pushUp();
        ContentValues row = new ContentValues();
        row.put("actdefid", 42);
        row.put("timestamp", System.currentTimeMillis());
        row.put("modified", System.currentTimeMillis());
        row.put("set_type", 0);
        row.put("linked_to_next_in_order", 0);
        row.put("deleted", 0);
        long localId = ViewUtils.getInstance().getDatabase().insert("actinst", null, row);

        org.robolectric.android.controller.ActivityController<ActivityPlayerActivity> screen = Robolectric.buildActivity(ActivityPlayerActivity.class,
                ActivityPlayerActivity.companion.createIntent(RuntimeEnvironment.getApplication(), Collections.singletonList(new ActivityPlayerItem(localId, 42)), 0, false))
                .setup();
        Activity player = screen.get();
        View notesButton = null;
        for (int i = 0; i < 100 && (notesButton == null || !notesButton.isShown()); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            notesButton = player.findViewById(R.id.activity_note);
        }
        notesButton.performClick();
        ShadowActivity.IntentForResult notes = shadowOf(player).getNextStartedActivityForResult();
        assertEquals(14, notes.requestCode);

        ActivityInfo edited = new Gson().fromJson(notes.intent.getStringExtra("extra_activity_info_json"), ActivityInfo.class);
        edited.activity.personalNote = "Keep the elbows in";
        shadowOf(player).receiveResult(notes.intent, Activity.RESULT_OK,
                new Intent().putExtra("extra_activity_info_json", new Gson().toJson(edited)));
        String stored = null;
        for (int i = 0; i < 100 && !"Keep the elbows in".equals(stored); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            try (Cursor cursor = ViewUtils.getInstance().getDatabase().rawQuery("SELECT personal_note FROM actinst WHERE _id = ?",
                    new String[]{String.valueOf(localId)})) {
                cursor.moveToFirst();
                stored = cursor.getString(0);
            }
        }
        assertEquals("Keep the elbows in", stored);
        // The player is left (its subscriptions to the players' shared buses end with it).
        screen.pause().stop().destroy();
    }
}
