/*
 * Converts lists of heart rate values to and from a JSON array string using LoganSquare. Each
 * value goes through a HeartRateJsonModel, with the timestamp stored as seconds. Both directions
 * catch IOException, log it and return an empty result instead of throwing. HeartRateSessionMapper
 * uses these two methods for the values column.
 */
package workout.heartrate;

import androidx.annotation.NonNull;

import com.bluelinelabs.logansquare.LoganSquare;

import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.HeartRateJsonModel;

import app.fitness.units.Timestamp;

import app.workout.model.DataUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * <p><b>JSON</b>heart rate values converter:<br>
 * Serializes and deserializes raw heart rate values to a JSON string for DB storage</p>
 */
public class HeartRateJsonConverter {

    /**
     * On an IOException it returns an empty string rather than partial JSON. Timestamps are
     * written through getSeconds and read back through fromSeconds.
     */
    @NonNull public String serialize(List<HeartRateValue> heartRateValues) {
        try {
            List<HeartRateJsonModel> jsonModels = new ArrayList<>();
            for (HeartRateValue heartRateValue : heartRateValues) {
                HeartRateJsonModel jsonModel = new HeartRateJsonModel();
                jsonModel.heartRate = heartRateValue.heartRate;
                jsonModel.timestamp = heartRateValue.timestamp.getSeconds();
                jsonModels.add(jsonModel);
            }
            return LoganSquare.serialize(jsonModels, HeartRateJsonModel.class);
        } catch (IOException e) {
            DataUtils.logException(e);
        }
        return "";
    }

    @NonNull public List<HeartRateValue> deserialize(String jsonString) {
        final List<HeartRateValue> entries = new ArrayList<>();
        try {
            // parseList builds the whole list before the loop starts, so a parse failure leaves
            // the returned list empty rather than partly filled.
            for (HeartRateJsonModel jsonModel : LoganSquare.parseList(jsonString, HeartRateJsonModel.class)) {
                final Timestamp timestamp = Timestamp.fromSeconds(jsonModel.timestamp);
                entries.add(new HeartRateValue(jsonModel.heartRate, timestamp));
            }
        } catch (IOException e) {
            DataUtils.logException(e);
        }
        return entries;
    }
}
