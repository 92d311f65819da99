/*
 * Finishes the access flow once the sync-type filter it extends calls onSyncTypeMatched. It logs
 * an access-granted analytics event, registers the Intercom user and hides the loading dialog. It
 * then opens either the home screen or fitness onboarding and finishes the view. Every dependency
 * is read from the presenter's fields, and any unset one makes the method throw an
 * UninitializedPropertyAccessException naming that field.
 */
package app.access.cma.callbacks;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import app.core.BaseApplication;
import app.deeplink.ActivityNavigator;
import velrato.android.common.structure.data.intercom.IntercomInteractor;
import app.sync.SyncTypeFilter;
import app.tracking.events.AnalyticsAppEvent;
import app.workout.option.InternalOption;
import velrato.android.virtuagym.structure.presentation.screen.access.cma.presenter.CmaAccessPresenter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Once access is granted, logs the event, registers the Intercom user and opens the next screen
 * depending on whether the primary club is a non-fitness club.
 */
public final class CmaAccessGrantedAction extends SyncTypeFilter {
    public final CmaAccessPresenter presenter;

    @Override
    public void onSyncTypeMatched() {
        CmaAccessPresenter cmaAccessPresenter = this.presenter;
        // The analytics event is logged before the Intercom interactor is checked, so it is
        // recorded even when the method later throws for an unset field.
        FirebaseAnalyticsInteractor analyticsTracker = cmaAccessPresenter.firebaseAnalyticsInteractor;
        if (analyticsTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
            throw null;
        }
        analyticsTracker.logEvent(new InternalOption(AnalyticsAppEvent.ACCESS_GRANTED));
        IntercomInteractor intercomIdentity = cmaAccessPresenter.intercomInteractor;
        if (intercomIdentity != null) {
            intercomIdentity.registerIntercomUser();
            CmaAccessPresenter.AccessView view = cmaAccessPresenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            view.hideLoadingDialog();
            // The preference defaults to false, so a missing value sends the user to fitness
            // onboarding; only a stored true opens the home screen directly.
            if (BaseApplication.preferences.getBoolean("primary_club.is_nonfitness", false)) {
                ActivityNavigator activityNavigator = (ActivityNavigator) cmaAccessPresenter.navigator;
                if (activityNavigator != null) {
                    activityNavigator.openHomeScreen();
                    // The view is finished right after navigation in both branches, so the access
                    // screen closes once the next screen has been requested.
                    view.finish();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
            ActivityNavigator activityNavigator2 = (ActivityNavigator) cmaAccessPresenter.navigator;
            if (activityNavigator2 != null) {
                activityNavigator2.openFitnessOnboarding();
                view.finish();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("navigator");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("intercomInteractor");
            throw null;
        }
    }

    public CmaAccessGrantedAction(CmaAccessPresenter cmaAccessPresenter) {
        this.presenter = cmaAccessPresenter;
    }
}
