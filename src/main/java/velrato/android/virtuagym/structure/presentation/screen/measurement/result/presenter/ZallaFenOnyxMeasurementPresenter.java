package velrato.android.virtuagym.structure.presentation.screen.measurement.result.presenter;

import java.util.Arrays;
import java.util.List;

import measurement.result.presenter.MeasurementResultPresenter;

/**
 * The scale's result screen presenter under the name the screen holds: the result presenter, plus
 * the metric types the list shows (the body metrics the scale measures). Saving runs through
 * MeasurementResultClickListener.
 */
public final class ZallaFenOnyxMeasurementPresenter extends MeasurementResultPresenter {
    public static final List<String> SUPPORTED_TYPES = Arrays.asList("weight", "bmi", "fat", "fat_free_mass",
            "fat_mass", "visceral", "muscle_perc", "musclemass", "metabolicrate", "bonemass_percent", "bonemass",
            "bodywater");
}
