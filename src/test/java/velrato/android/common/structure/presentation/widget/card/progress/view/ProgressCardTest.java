package velrato.android.common.structure.presentation.widget.card.progress.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.android.common.structure.domain.db.syvevio.SqlClauses;
import app.activity.rest.update.DependencyFactory;
import app.core.AppPreferences;
import app.core.BaseApplication;
import app.core.common.structure.presentation.widget.card.bodymetric.presenter.BodyMetricCardPresenter;
import app.db.query.TestAppDatabase;
import app.di.activity.AppComponent;
import app.di.component.AppComponentImpl;
import app.dialog2.ValueInput;
import app.profile.store.UserDetails;
import app.theme.color.AccentColor;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import velrato.android.virtuagym.pro.ryu.R;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.common.structure.injection.ComponentProvider;
import velrato.android.common.structure.presentation.progress.detail.view.graph.ProgressTrackerLineGraph;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import velrato.android.virtuagym.structure.presentation.screen.zallafen.onyx.setting.view.ZallaFenOnyxSettingsActivity;

/** A progress card shows its metric's name, latest value, change over the time frame and graph. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCardTest {
    private SQLiteDatabase db;

    @After
    public void tearDown() {
        RxJavaHooks.reset();
    }

    private void measurement(float value, long timestamp) {
        ContentValues row = new ContentValues();
        row.put("user_id", 7);
        row.put("type", "weight");
        row.put("value", value);
        row.put("unit", "kg");
        row.put("timestamp", timestamp);
        row.put("deleted", 0);
        db.insert("meltato", null, row);
    }

    @Test
    public void cardShowsTheMetricsLatestValueAndChange() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Context context = activity.getApplicationContext();
        ProgressCard card = weightCard(activity, null);

        assertEquals("Weight", ((TextView) card.findViewById(R.id.card_title)).getText().toString());
        assertEquals("78.5 kg", ((TextView) card.findViewById(R.id.value)).getText().toString());
        assertEquals("-1.5 kg", ((TextView) card.findViewById(R.id.delta)).getText().toString());
        assertEquals(context.getColor(R.color.delta_negative), ((TextView) card.findViewById(R.id.delta)).getCurrentTextColor());
        assertEquals(2, ((ProgressTrackerLineGraph) card.findViewById(R.id.graph)).dataSet.getEntryCount());
    }

    @Test
    public void withoutAScaleLoggingAValueOpensTheValueDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProgressCard card = weightCard(activity, null);

        card.findViewById(R.id.log_value_button).performClick();

        assertTrue(ShadowDialog.getLatestDialog() instanceof ValueInput);
    }

    @Test
    public void withAPairedScaleLoggingAValueOffersTheScaleWhichOpensItsSettings() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProgressCard card = weightCard(activity, "00:11:22:33:44:55");

        card.findViewById(R.id.log_value_button).performClick();
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Log manually", dialog.getListView().getAdapter().getItem(0).toString());
        assertEquals("Log with scale", dialog.getListView().getAdapter().getItem(1).toString());
        shadowOf(dialog).clickOnItem(1);

        assertEquals(ZallaFenOnyxSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A weight card of user 7 (two measurements) loaded in the activity; a scale is paired when its address is given. */
    private ProgressCard weightCard(FragmentActivity activity, String scaleAddress) {
        Context context = activity.getApplicationContext();
        db = ViewUtils.getAppComponent().getSqliteDatabase();
        ContentValues weight = new ContentValues();
        weight.put("type", "weight");
        weight.put("name", "Weight");
        weight.put("unit_type", 1);
        weight.put("unit_metric", "kg");
        weight.put("unit_imperial", "lbs");
        weight.put("increment", 0.1f);
        db.insert("bodymetricdef", null, weight);
        long day = 24L * 3600 * 1000;
        measurement(80f, System.currentTimeMillis() - 10 * day);
        measurement(78.5f, System.currentTimeMillis() - day);
        SharedPreferences prefs = BaseApplication.preferences.prefs;
        prefs.edit().putInt("profile.userid", 7).putInt("selected_coach_client.user_id", 7)
                .putString("device.neo_health_onyx.mac_address", scaleAddress).commit();
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        ProgressCard card = new ProgressCard(activity);
        card.presenter = new BodyMetricCardPresenter();
        card.cardPresenter = ((AppComponentImpl) DependencyFactory.createViewComponent(card)).createProgressCardPresenter();
        card.setType("weight");
        card.load();
        shadowOf(Looper.getMainLooper()).idle();
        return card;
    }
}
