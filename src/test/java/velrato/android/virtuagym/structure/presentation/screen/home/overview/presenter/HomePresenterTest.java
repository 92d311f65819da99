package velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.zallafen.go.device.ZallaFenGoDevice;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.DevicePairingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

/** The home screen's action button offers heart rate tracking only once a band is paired. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {

    @Test
    public void heartRateIsOfferedOnlyWithAPairedBand() throws Exception {
        SignedIn.member(TestApi.standIn());
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        String heartRate = app.getString(R.string.heart_rate_tracking);

        String qrScanner = app.getString(R.string.navigation_qr_scanner);
        // Before the tap, the QR scanner entry is not shown anywhere in the tree.
        assertFalse(shows(home.getWindow().getDecorView(), qrScanner));
        home.findViewById(R.id.fab_button).performClick();
        // Idling runs the work the tap posted, so the menu texts are in the tree before the
        // search.
        ShadowLooper.idleMainLooper();
        assertTrue(shows(home.getWindow().getDecorView(), qrScanner));
        assertFalse(shows(home.getWindow().getDecorView(), heartRate));

        // a Go band is paired through the scanner of "my devices"
        DevicePairingTest.pair(DevicePairingTest.openOverview(), ZallaFenGoDevice.class, "NH-GO", "00:11:22:33:44:55");
        // The same HomeActivity is tapped again, so the check passes only if its menu reflects the
        // pairing done in the other screen.
        home.findViewById(R.id.fab_button).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(home.getWindow().getDecorView(), heartRate));
    }

    /**
     * Depth-first search from the given view: a group that is not VISIBLE returns false before its
     * children are searched, so a match counts only when every view on its path is visible.
     */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        // contentEquals compares by characters, so a styled CharSequence still matches the plain
        // string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
