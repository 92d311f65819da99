/*
 * Opens the connection overview the way the app does, through ActivityNavigator from a host
 * activity. It then clicks the switch on the first row and expects an alert with the
 * unable-to-connect title and the BLE-support message, with the switch left off. The screen is
 * built from the intent taken off the host's shadow, so whatever the navigator puts in it reaches
 * the activity.
 */
package connection.overview.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Coach app: switching on a device row the coaching user may not connect tells why and puts the switch back. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionOverviewPresenterTest {

    /**
     * Lays the list out at an exact 1000 by 2000 so the first row exists, then returns that row's
     * switch. It is called again after the click, so the final check reads the row as it is at
     * that point.
     */
    private static CompoundButton rowSwitch(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildAt(0).findViewById(R.id.connection_switch);
    }

    @Test
    public void aDeviceThatCannotConnectIsRefused() {
        BaseApplication.preferences.prefs.edit().putBoolean("feature.enable_activity_calendar", true).commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        Activity home = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        ActivityNavigator navigator = new ActivityNavigator();
        navigator.activity = home;
        // The navigator only starts the intent; the shadow records it for the build below rather
        // than launching anything.
        navigator.openConnectionOverview();
        ConnectionOverviewActivity activity = Robolectric.buildActivity(ConnectionOverviewActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.connection_list);

        // A click on a CompoundButton toggles it on, so the later unchecked state shows the switch
        // was put back.
        rowSwitch(list).performClick();
        // Runs whatever the click left queued on the main looper before the dialog is looked up.
        ShadowLooper.idleMainLooper();

        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(activity.getString(R.string.unable_to_connect), dialog.getTitle().toString());
        assertEquals(activity.getString(R.string.error_need_ble_support_to_connect), dialog.getMessage().toString());
        // The switch must read unchecked after the refusal, even though the click itself checked
        // it.
        assertFalse(rowSwitch(list).isChecked());
    }
}
