/*
 * Forwards each focus gain on the birth-day field to the presenter's onBirthDayFocused. Losing
 * focus is ignored, and the presenter must already be assigned.
 */
package app.clientform.basicinfo;

import android.view.View;

public final class PresenterFocusListener implements View.OnFocusChangeListener {
    public final BasicInfoFragment fragment;

    public PresenterFocusListener(BasicInfoFragment basicInfoFragment) {
        this.fragment = basicInfoFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (z) {
            this.fragment.getPresenter().onBirthDayFocused();
        }
    }
}
