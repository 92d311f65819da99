/*
 * Forwards focus gains from a view to the register screen's presenter via onFocusGained; losing
 * focus is ignored, so only the moment a field becomes focused reaches the presenter.
 */
package app.coach.register.listener;

import android.view.View;

public final class PresenterFocusListener implements View.OnFocusChangeListener {
    public final CoachRegisterScreen screen;

    public PresenterFocusListener(CoachRegisterScreen coachRegisterScreen) {
        this.screen = coachRegisterScreen;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            screen.getPresenter().onFocusGained();
        }
    }
}
