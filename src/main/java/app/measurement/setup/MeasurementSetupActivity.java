package app.measurement.setup;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.contact.ContactRetriever;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class MeasurementSetupActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, ContactRetriever.ContactDetails contactDetails) {
            Intent intent = new Intent(context, MeasurementSetupActivity.class);
            intent.putExtra("extra_contact_details", contactDetails);
            return intent;
        }
    }
}
