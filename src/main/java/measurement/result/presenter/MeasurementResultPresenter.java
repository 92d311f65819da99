/*
 * Presenter of the result screen. It holds the shared state, the view, a navigator and the
 * subscriptions started from the screen. After the metrics are loaded, it closes the activity and
 * opens the progress detail for "weight".
 */
package measurement.result.presenter;

import app.deeplink.ActivityNavigator;
import app.theme.color.Colored;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.view.ZallaFenOnyxMeasurementActivity;

import measurement.result.model.MeasurementResultState;

import rx.subscriptions.CompositeSubscription;

import java.util.Arrays;
import java.util.List;

public class MeasurementResultPresenter {
    /**
     * Seven keys in fixed order. Arrays.asList gives a fixed-size list, so add or remove throws.
     */
    public static final List<String> METRIC_KEYS = Arrays.asList("weight",
      "fat",
      "visceral",
      "muscle_perc",
      "daily_calorie_advice",
      "bonemass",
      "bodywater");

    public ActivityNavigator syncManager;
    public Colored settings;

    public MeasurementResultState state;
    public ZallaFenOnyxMeasurementActivity view;

    /**
     * MeasurementResultClickListener adds its load subscription here.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * rowsAffected is not read.
     */
    public void onSyncFinished(Integer rowsAffected) {
        syncManager.finishActivity();
        syncManager.openFitnessProgressTrackerDetail("weight");
    }

}
