package app.coach.register.presenter;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import app.coach.profile.CoachProfile;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class ProfessionalProfileEditorActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    public static final class Companion {

        public Intent createIntent(Context context, CoachProfile coachProfile) {
            Intent intent = new Intent(context, ProfessionalProfileEditorActivity.class);
            intent.putExtra("extra_coach_profile", coachProfile);
            return intent;
        }
    }
}
