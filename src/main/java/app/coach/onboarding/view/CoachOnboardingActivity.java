package app.coach.onboarding.view;

import android.content.Context;
import android.content.Intent;
import velrato.android.common.structure.presentation.base.BaseActivity;
import velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter.CoachOnboardingPresenter;

/** A screen the navigator opens; the caller's arguments travel as intent extras. */
public class CoachOnboardingActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    private final CoachOnboardingPresenter presenter = new CoachOnboardingPresenter();

    public CoachOnboardingPresenter getPresenter() {
        return presenter;
    }

    public static final class Companion {

        public Intent createIntent(Context context, String email, String password) {
            Intent intent = new Intent(context, CoachOnboardingActivity.class);
            intent.putExtra("extra_email", email);
            intent.putExtra("extra_password", password);
            return intent;
        }
    }
}
