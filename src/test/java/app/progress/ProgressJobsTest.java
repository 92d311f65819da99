package app.progress;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.activity.diary.TrainingDay;
import app.dialog2.UnitInputDialog;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;

import app.home.FromHome;
import server.standin.RestServer;
import server.standin.SignedIn;
import server.standin.TestApi;
import velrato.android.virtuagym.pro.ryu.R;

/** A member opens Progress from the home button: one card per selected metric with its value. */
@RunWith(RobolectricTestRunner.class)
public class ProgressJobsTest {

    /** The stand-in holds the metric definitions and a fat value (and each further path, body pair); a member signs in. */
    public static RestServer memberWithMetrics(String... more) throws Exception {
        RestServer server = TestApi.standIn();
        for (String[] def : new String[][] {{"weight", "Weight", "kg", "lbs"}, {"fat", "Fat", "%", "%"}, {"bmi", "BMI", "", ""}}) {
            TestApi.call(server, "PUT", "/v0/syvevio/definition/" + def[0], "{\"type\":\"" + def[0] + "\",\"name\":\"" + def[1]
                    + "\",\"unit_type\":1,\"unit_metric\":\"" + def[2] + "\",\"unit_imperial\":\"" + def[3] + "\",\"max\":300,\"increment\":0.1}");
        }
        long now = System.currentTimeMillis() / 1000;
        TestApi.call(server, "PUT", "/v0/syvevio/1", "{\"id\":1,\"user_id\":100,\"timestamp\":" + now + ",\"timestamp_edit\":" + now
                + ",\"type\":\"fat\",\"value\":21.5,\"unit\":\"%\",\"deleted\":0}");
        for (int i = 0; i < more.length; i += 2) {
            TestApi.call(server, "PUT", more[i], more[i + 1]);
        }
        SignedIn.member(server);
        return server;
    }

    @Test
    public void theOverviewShowsOneCardPerSelectedMetricWithItsValue() throws Exception {
        memberWithMetrics();
        Activity progress = FromHome.fabItem("Progress");
        ViewGroup cards = progress.findViewById(R.id.container);
        String shown = "";
        for (int i = 0; i < 100 && !shown.contains("21.5"); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shown = "";
            for (int c = 0; c < cards.getChildCount(); c++) {
                shown += ((TextView) cards.getChildAt(c).findViewById(R.id.card_title)).getText() + " "
                        + ((TextView) cards.getChildAt(c).findViewById(R.id.value)).getText() + ";";
            }
        }
        assertEquals("Weight ;Fat 21.5 %;", shown);
    }

    /**
     * The Weight card opens its detail, whose add button opens the value dialog (its unit label comes from the unit
     * settings): a typed 80.5 kg is logged as typed, and the dialog shows it so again.
     */
    @Test
    public void theDetailsAddButtonLogsATypedWeight() throws Exception {
        memberWithMetrics();
        Activity detail = detail("Weight");
        assertEquals("scale menu without a scale", false, detail.findViewById(R.id.fab_menu).isShown());

        UnitInputDialog log = logDialog(detail);
        assertEquals(true, FromHome.find(log.getWindow().getDecorView(), "Edit Weight") != null);
        log.numberPicker.editText.setText("80.5");
        log.okButton.performClick();
        TrainingDay.await(() -> "80.5".equals(stored()));
        // the detail lists the logged value, which the add button's dialog starts from
        ViewGroup list = detail.findViewById(R.id.list);
        TrainingDay.await(() -> list.getChildCount() > 0 && ((TextView) list.getChildAt(0)).getText().toString().startsWith("80.5 kg"));
        assertEquals("80.5 kg", logDialog(detail).numberPicker.editText.getText().toString());
    }

    /** Progress from the home button, once its card with the given title shows. */
    public static Activity progressShowing(String card) throws Exception {
        Activity progress = FromHome.fabItem("Progress");
        for (int i = 0; i < 100 && FromHome.find(progress.findViewById(R.id.container), card) == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return progress;
    }

    /** The detail the card with the given title opens. */
    public static Activity detail(String card) throws Exception {
        Activity progress = progressShowing(card);
        FromHome.tap(progress.findViewById(R.id.container), card);
        return FromHome.next(progress);
    }

    private static UnitInputDialog logDialog(Activity detail) throws Exception {
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        // The button logs once the metric's values are loaded; it takes no second tap within half a second.
        TrainingDay.await(() -> {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
            if (detail.findViewById(R.id.fab_add).isShown()) {
                detail.findViewById(R.id.fab_add).performClick();
            }
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof UnitInputDialog;
        });
        return (UnitInputDialog) ShadowDialog.getLatestDialog();
    }

    private static String stored() {
        try (Cursor row = ViewUtils.getInstance().getDatabase().rawQuery("SELECT value FROM meltato WHERE type = 'weight' AND deleted = 0", null)) {
            return row.moveToFirst() ? row.getString(0) : "";
        }
    }

    /** "Add graphs", the search, a tap on BMI and the back arrow: the overview shows a BMI card. */
    @Test
    public void aMetricPickedInTheSelectorsSearchGetsACard() throws Exception {
        memberWithMetrics();
        Activity progress = FromHome.fabItem("Progress");
        shadowOf(progress).clickMenuItem(R.id.menu_add_graphs);
        Activity selector = FromHome.next(progress);
        for (int i = 0; i < 100 && FromHome.find(selector.getWindow().getDecorView(), "Fat") == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        selector.findViewById(R.id.fab_search).performClick();
        androidx.recyclerview.widget.RecyclerView search = selector.findViewById(R.id.search_list);
        search.measure(0, 0);
        search.layout(0, 0, 1000, 2000);
        FromHome.tap(search, "BMI");
        ViewGroup toolbar = selector.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }

        ViewGroup cards = progressShowing("BMI").findViewById(R.id.container);
        assertEquals(3, cards.getChildCount());
        assertEquals(true, FromHome.find(cards, "BMI") != null);
    }

    /** "Add graphs" paused (a dialog, a switch of apps) and resumed while its metrics still load: they show. */
    @Test
    public void theSelectorPausedWhileLoadingShowsTheMetricsOnResume() throws Exception {
        memberWithMetrics();
        Activity progress = FromHome.fabItem("Progress");
        shadowOf(progress).clickMenuItem(R.id.menu_add_graphs);
        android.content.Intent opened = shadowOf(progress).getNextStartedActivity();
        // the load runs on the io scheduler, held here until the screen has paused and resumed
        rx.schedulers.TestScheduler io = new rx.schedulers.TestScheduler();
        rx.plugins.RxJavaHooks.setOnIOScheduler(s -> io);
        try {
            org.robolectric.android.controller.ActivityController<? extends Activity> screen = org.robolectric.Robolectric.buildActivity(
                    Class.forName(opened.getComponent().getClassName()).asSubclass(Activity.class), opened).setup();
            screen.pause().resume();
            io.triggerActions();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(true, FromHome.find(screen.get().getWindow().getDecorView(), "Fat") != null);
            screen.pause().stop().destroy();
        } finally {
            rx.plugins.RxJavaHooks.reset();
        }
    }
}
