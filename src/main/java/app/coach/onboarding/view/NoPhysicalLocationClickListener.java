/*
 * Turns a click into an account-created event on the registration bus held by the activity's
 * presenter. The listener keeps no state and does nothing else with the click.
 */
package app.coach.onboarding.view;

import android.view.View;

import app.coach.register.model.RegistrationEventBus;
import velrato.android.virtuagym.structure.presentation.screen.coach.register.main.presenter.CoachOnboardingPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class NoPhysicalLocationClickListener implements View.OnClickListener {
    public final CoachOnboardingActivity view;

    public NoPhysicalLocationClickListener(CoachOnboardingActivity view) {
        this.view = view;
    }

    @Override
    public final void onClick(final View it) {
        final CoachOnboardingPresenter presenter = this.view.getPresenter();
        RegistrationEventBus registerNewCoachBus = presenter.registerNewCoachBus;

        // The bus must already be injected into the presenter. Otherwise this throws an
        // UninitializedPropertyAccessException and no event is fired.
        if (registerNewCoachBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("registerNewCoachBus");
            throw null;
        }
        registerNewCoachBus.fireAccountCreated();

    }
}
