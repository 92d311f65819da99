package velrato.android.virtuagym.structure.presentation.screen.heartrate.result.model;

import com.google.gson.Gson;

import app.progress.detail.model.DateFormatter;

/** Turns the heart rate samples of a measurement into the JSON the result chart reads. */
public class ChartFormatter {
    public final Gson jsonMapper = new Gson();
    public DateFormatter dateFormatter;
}
