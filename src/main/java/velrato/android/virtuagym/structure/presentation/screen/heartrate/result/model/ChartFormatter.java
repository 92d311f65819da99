package velrato.android.virtuagym.structure.presentation.screen.heartrate.result.model;

import com.google.gson.Gson;

/** Turns the heart rate samples of a measurement into the JSON the result chart reads. */
public class ChartFormatter {
    public final Gson jsonMapper = new Gson();
}
