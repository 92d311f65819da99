/*
 * Kotlin Function0 run against a CoachRegisterPresenter and a CoachProfile. Case 0 puts the
 * profile into an Intent, finishes the presenter's view with that result and then hides the
 * loader. Case 1 hides the loader first and then opens the profile through the presenter's
 * navigator.
 */
package unnamed;

import android.content.Intent;

import app.coach.profile.CoachProfile;
import app.deeplink.ActivityNavigator;
import app.coach.register.presenter.CoachRegisterPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a coach profile after registration: either returns it as result or opens its detail screen.
 */
public final class CoachProfileResultAction extends Lambda implements Function0 {
    public final int actionType;

    public final Object owner;

    /**
     * Cast to CoachProfile in both cases. In case 0 it is carried as the extra_coach_profile
     * extra.
     */
    public final Object coachProfile;

    public CoachProfileResultAction(int actionType, Object owner, Object coachProfile) {
        super(0);
        this.actionType = actionType;
        this.owner = owner;
        this.coachProfile = coachProfile;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                // The result Intent carries only the profile, so a receiver reads it back under
                // the key extra_coach_profile.
                Intent intent = new Intent();
                intent.putExtra("extra_coach_profile", (CoachProfile)coachProfile);
                CoachRegisterPresenter.getView((CoachRegisterPresenter)owner).finishWithResult(intent);
                CoachRegisterPresenter.hideLoader((CoachRegisterPresenter)owner);
                return Unit.INSTANCE;
            case 1:
                // Here the loader is hidden before navigating, whereas case 0 hides it after
                // finishing with the result.
                CoachRegisterPresenter.hideLoader((CoachRegisterPresenter)owner);
                ActivityNavigator navigator = ((CoachRegisterPresenter)owner).navigator;
                if (navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                // Called through the Kotlin $default helper, where the trailing 8 is the bit mask
                // that marks which parameters take their default values.
                ActivityNavigator.openBrideDex$default(navigator, (CoachProfile)coachProfile, false, null, null, 8);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
