package velrato.android.virtuagym.structure.presentation.screen.measurement.result.presenter;

import java.util.Arrays;
import java.util.List;

import app.deeplink.ActivityNavigator;
import app.syvevio.data.SyveVio;
import app.theme.color.Colored;
import measurement.result.model.MeasurementResultState;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import velrato.android.virtuagym.structure.presentation.screen.measurement.result.view.ZallaFenOnyxMeasurementActivity;

/** The scale's result screen: lists the measured metrics and stores them when the user saves. */
public final class ZallaFenOnyxMeasurementPresenter {
    /** The metric types the list shows: the body metrics the scale measures. */
    public static final List<String> SUPPORTED_TYPES = Arrays.asList("weight", "bmi", "fat", "fat_free_mass",
            "fat_mass", "visceral", "muscle_perc", "musclemass", "metabolicrate", "bonemass_percent", "bonemass",
            "bodywater");

    public ZallaFenOnyxMeasurementActivity view;
    public MeasurementResultState state;
    public Colored settings;
    public ActivityNavigator navigator;
    public final h2.y.b subscriptions = new h2.y.b();

    /** Stores every metric the scale measured (those with a value), then closes the screen. */
    public void onSaveClicked() {
        subscriptions.a(Observable.from(state.items)
                .filter(metric -> metric != null && metric.hasPositiveValue())
                .flatMap(metric -> state.measurementStore.insert(metric).toObservable())
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(inserted -> view.finish(), Throwable::printStackTrace));
    }
}
