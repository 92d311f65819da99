/*
 * Hosts the coach register form: createIntent puts the profile under "extra_coach_profile", and
 * onCreate adds a CoachRegisterScreen that reads it from this activity's intent.
 */
package app.coach.register.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.coach.profile.CoachProfile;
import app.coach.register.listener.CoachRegisterScreen;

/** The coach's professional profile editor: shows the coach register form for the profile passed as extra. */
public class ProfessionalProfileEditorActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Added only on first creation; after recreation the fragment manager restores the form,
        // so adding it again would stack a second one.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CoachRegisterScreen()).commit();
        }
    }

    public static final class Companion {

        public Intent createIntent(Context context, CoachProfile coachProfile) {
            Intent intent = new Intent(context, ProfessionalProfileEditorActivity.class);
            // A null profile makes the form start a new profile from the signed-in user.
            intent.putExtra("extra_coach_profile", coachProfile);
            return intent;
        }
    }
}
