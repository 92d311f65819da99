/*
 * Tests ClientInfoCard against a coach_client row inserted straight into the app's SQLite database
 * and marked as selected in preferences. Each test starts the RestServer, makes RxJava's IO
 * scheduler immediate, builds the card on a bare Activity, reloads it and drains the main looper
 * before reading its views. The first test checks the name, the address row label and that tapping
 * the address row starts EditClientAddressActivity. The second opens EditClientBankActivity,
 * changes only the holder and checks that the stored number, code and place survive the save. The
 * finally blocks stop the server and reset the RxJava hooks even when an assertion fails.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.client.account.view;

import app.core.BaseApplication;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.coach.client.bank.edit.EditClientAddressActivity;
import app.coach.client.bank.edit.EditClientBankActivity;
import app.elritec.db.ElriTecTableMigration;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.standin.RestServer;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.coach.client.add.view.advancedinfo.bank.ElriTecBankForm;

/** The selected client's account rows, the address row opening the address editor and the bank row the bank editor. */
@RunWith(RobolectricTestRunner.class)
public class ClientInfoCardTest {

    @Test
    public void theSelectedClientsRowsShowAndTheAddressRowOpensItsEditor() throws Exception {
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        RestServer server = TestApi.start();
        try {
            // With the immediate scheduler, work scheduled on the IO scheduler runs on the calling
            // thread and is done before the looper is drained.
            RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
            // The row id that insert returns becomes the selected client's local member id. The
            // cast to int assumes the id fits in an int.
            long localId = db.insert("coach_client", null, TestApi.coachClient());
            BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            // The card is constructed directly with an empty attribute set rather than inflated
            // from a layout.
            ClientInfoCard card = new ClientInfoCard(activity, Robolectric.buildAttributeSet().build());
            card.reload();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals("Ann Lee", card.generalInfo.getText().toString());
            assertEquals("Add address", card.address.getText().toString());
            card.address.performClick();
            // Only the target class of the started Intent is checked.
            assertEquals(EditClientAddressActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            server.stop();
            RxJavaHooks.reset();
        }
    }

    @Test
    public void theBankRowOpensItsEditorWithTheStoredDetailsAndSavingAChangedHolderKeepsTheRest() throws Exception {
        SQLiteDatabase db = ViewUtils.getAppComponent().getSqliteDatabase();
        RestServer server = TestApi.start();
        try {
            RxJavaHooks.setOnIOScheduler(s -> Schedulers.immediate());
            android.content.ContentValues client = TestApi.coachClient();
            // Four bank fields are added to the default client values. Only the holder is edited
            // below, and the final query compares all four.
            client.put("account_number", "NL91ABNA0417164300");
            client.put("bic_code", "ABNANL2A");
            client.put("account_holder", "A. Lee");
            client.put("account_place", "Utrecht");
            long localId = db.insert("coach_client", null, client);
            BaseApplication.preferences.prefs.edit().putInt("selected_coach_client.local_member_id", (int) localId).apply();
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            ClientInfoCard card = new ClientInfoCard(activity, Robolectric.buildAttributeSet().build());
            card.reload();
            shadowOf(Looper.getMainLooper()).idle();

            card.bankDetails.performClick();
            org.robolectric.android.controller.ActivityController<EditClientBankActivity> editor =
                    Robolectric.buildActivity(EditClientBankActivity.class, shadowOf(activity).getNextStartedActivity()).setup();
            shadowOf(Looper.getMainLooper()).idle();
            ElriTecBankForm form = editor.get().getBankData();
            assertEquals("NL91ABNA0417164300", form.getAccountNumber());
            assertEquals("A. Lee", form.getAccountHolder());

            ((android.widget.EditText) form.getChildAt(2)).setText("Ann Lee");
            // Saving goes through the options menu item, and the editor finishing is the sign that
            // the save ran.
            shadowOf(editor.get()).clickMenuItem(velrato.android.virtuagym.pro.ryu.R.id.menu_save);
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(editor.get().isFinishing());
            // The editor is taken through pause, stop and destroy before the row is read.
            editor.pause().stop().destroy();
            // The row id is concatenated into the SQL as a number. Joining the four columns with
            // spaces, for example "number code Ann Lee place", shows all values in a single
            // failure message.
            try (android.database.Cursor row = db.rawQuery("SELECT account_number, bic_code, account_holder, account_place FROM coach_client WHERE _id = " + localId, null)) {
                row.moveToFirst();
                assertEquals("NL91ABNA0417164300 ABNANL2A Ann Lee Utrecht",
                        row.getString(0) + " " + row.getString(1) + " " + row.getString(2) + " " + row.getString(3));
            }
        } finally {
            server.stop();
            RxJavaHooks.reset();
        }
    }
}
