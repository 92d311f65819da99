/*
 * Starts the real ConnectionOverviewActivity with the activity-calendar preference and BLE on. It
 * lays out the connection list by hand and checks the first bound row against the activity's first
 * item: its name text, a visible buy button on the left and a hidden right button. The preference
 * and the feature are set before the activity is built, because the rows are read straight after
 * setup().
 */
package connection.overview.adapter;

import app.core.BaseApplication;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import connection.list.model.ConnectionListItem;
import app.di.component.AppComponentImpl;
import app.di.provide.ContextHolder;
import app.injection.mapper.ProviderModule;
import app.theme.color.Colored;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import java.lang.reflect.Proxy;
import server.standin.TestApi;
import velrato.android.common.structure.injection.ComponentProvider;
import app.di.activity.AppComponent;
import velrato.android.virtuagym.pro.ryu.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewActivity;

/** The connections screen shows each listed device as a row with its name and its actions. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionsAdapterTest {

    @Test
    public void aFreeDeviceRowShowsItsNameAndItsShopButtonOnly() {
        BaseApplication.preferences.prefs.edit().putBoolean("feature.enable_activity_calendar", true).commit();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);

        ConnectionOverviewActivity activity = Robolectric.buildActivity(ConnectionOverviewActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.connection_list);
        // Robolectric draws nothing, so the RecyclerView is measured and laid out here to make it
        // create its child rows; without this getChildAt(0) has no row to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View row = list.getChildAt(0);
        ConnectionListItem item = activity.items.get(0);

        assertEquals(1, list.getChildCount());
        // getIconResId is resolved with getString, so the test treats it as the row's name string.
        assertEquals(activity.getString(item.getIconResId()), ((TextView) row.findViewById(R.id.connection_name)).getText().toString());
        TextView shop = row.findViewById(R.id.connection_left_button);
        assertEquals(View.VISIBLE, shop.getVisibility());
        assertEquals(activity.getString(R.string.buy), shop.getText().toString());
        // GONE, not INVISIBLE, so the right button takes no space in the row.
        assertEquals(View.GONE, row.findViewById(R.id.connection_right_button).getVisibility());
    }
}
