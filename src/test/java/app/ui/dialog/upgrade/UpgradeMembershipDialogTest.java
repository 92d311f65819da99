/*
 * Follows the client-limit upgrade from dialog to membership screen. The dialog comes from the
 * coach list's factory on a component wrapping a started host activity and the app-wide component;
 * its description and positive button are checked, the intent it starts is replayed into
 * CoachMembershipActivity, and that screen's membership label and button text are checked.
 */
package app.ui.dialog.upgrade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.clients.coachlist.ElriTecListDependenciesKt;
import app.common.resources.ResourceRetrieverImpl;
import app.di.component.ElraLorComponent;
import app.di.provide.fragment.FragmentActivityHolder;
import app.theme.color.Colored;
import app.units.DpConverter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.coach.membership.view.CoachMembershipActivity;

/** A coach at the client limit is offered an upgrade; it opens the membership screen, which offers the tiers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeMembershipDialogTest {

    @Test
    public void theUpgradeOpensTheMembershipScreenOnTheCoachsFreeMembership() {
        AppCompatActivity clients = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Context context = clients.getApplicationContext();
        Colored colored = () -> 0xFF2196F3;
        DpConverter dp = new DpConverter();
        dp.resources = new app.resources.ResourceRetrieverImpl(context);
        UpgradeMembershipDialog dialog = ElriTecListDependenciesKt.createUpgradeMembershipDialog(
                new ElraLorComponent(new FragmentActivityHolder(clients), g.a.b.f.b.p.q.lorvatra.ViewUtils.getComponent(), null));

        // show() commits through the fragment manager, so the main looper is drained before the
        // dialog's view is read.
        dialog.show(clients.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        // The description joins the limit warning and the upgrade prompt with one space.
        assertEquals(clients.getString(R.string.warning_limit_clients_reached) + " " + clients.getString(R.string.upgrade_to_add_clients),
                ((TextView) dialog.dialogView.findViewById(R.id.description)).getText().toString());
        dialog.dialogView.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The positive button starts the activity from the host, so the host's shadow records the
        // intent.
        Intent membership = shadowOf(clients).getNextStartedActivity();
        assertEquals(CoachMembershipActivity.class.getName(), membership.getComponent().getClassName());
        // Building the screen from that exact intent passes on whatever extras the dialog set.
        CoachMembershipActivity screen = Robolectric.buildActivity(CoachMembershipActivity.class, membership).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The free tier is shown as current and the button offers Buy, the wording for an unpaid
        // tier.
        assertEquals(screen.getString(R.string.current_membership) + ": " + screen.getString(R.string.tier_free),
                ((TextView) screen.findViewById(R.id.current_membership)).getText().toString());
        assertEquals(screen.getString(R.string.buy), ((TextView) screen.findViewById(R.id.upgrade_downgrade_button)).getText().toString());
    }
}
