/*
 * Passes the access screen's fragment callbacks on to the owning activity's presenter. Register
 * requests go to the presenter's sign-up call, login requests go to its email login, and cancel
 * and animation-state changes do nothing beyond their null check.
 */
package app.coach.access.callbacks;

import velrato.android.virtuagym.structure.presentation.widget.splashscreen.view.AccessFragment;

import kotlin.jvm.internal.Intrinsics;

public final class AccessFragmentListener implements AccessFragment.Listener {
    public final CoachingAccessActivity owner;

    @Override
    public void onCancel() {
    }

    public AccessFragmentListener(CoachingAccessActivity coachingAccessActivity) {
        this.owner = coachingAccessActivity;
    }

    @Override
    public void onAnimationStateChanged(AccessFragment.AnimationState animationState) {
        // A null state fails in the Kotlin parameter check, which throws before the following
        // throw null is reached.
        if (animationState == null) {
            Intrinsics.checkNotNullParameter(null, "currentState");
            throw null;
        }
    }

    @Override
    public void onRegister(String email, String password) {
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        }
        if (password == null) {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        }
        // Reached only when both strings are non-null, and they go to the presenter unchanged,
        // with no trimming or validation here.
        this.owner.getPresenter().onSignUp(email, password);
    }

    @Override
    public void onLogin(String email, String password) {
        if (email == null) {
            Intrinsics.checkNotNullParameter(null, "email");
            throw null;
        }
        if (password == null) {
            Intrinsics.checkNotNullParameter(null, "password");
            throw null;
        }
        this.owner.getPresenter().loginWithEmail(email, password);
    }
}
