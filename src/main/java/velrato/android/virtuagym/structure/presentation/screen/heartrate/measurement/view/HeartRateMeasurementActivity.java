package velrato.android.virtuagym.structure.presentation.screen.heartrate.measurement.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.heartrate.measurement.HeartRateMeasurementData;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class HeartRateMeasurementActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, long measurementId) {
            Intent intent = new Intent(context, HeartRateMeasurementActivity.class);
            intent.putExtra("extra_measurement_id", measurementId);
            return intent;
        }
        public Intent createIntentForData(Context context, HeartRateMeasurementData heartRateMeasurementData) {
            Intent intent = new Intent(context, HeartRateMeasurementActivity.class);
            intent.putExtra("extra_heart_rate_measurement_data", heartRateMeasurementData);
            return intent;
        }
    }
}
