package velrato.android.virtuagym.structure.presentation.screen.coach.client.account.view;

import app.core.BaseApplication;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coach.client.bank.edit.EditClientAddressActivity;
import app.elritec.db.ElriTecTableMigration;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;

/** The selected client's account rows, and the address row opening the address editor. */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoCardTest {

    @Test
    public void theSelectedClientsRowsShowAndTheAddressRowOpensItsEditor() throws Exception {
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        RestServer server = TestApi.start();
        try {
            RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
            long localId = db.insert("coach_client", null, TestApi.coachClient());
            BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            ClientInfoCard card = new ClientInfoCard(activity, Robolectric.buildAttributeSet().build());
            card.reload();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Ann Lee", card.generalInfo.getText().toString());
            assertEquals("Add address", card.address.getText().toString());
            card.address.performClick();
            assertEquals(EditClientAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
            RxJavaHooks.reset();
        }
    }
}
