/*
 * Handles the Upgrade button of the membership dialog. It logs an upgrade action event tagged with
 * the coach's current membership type, dismisses the dialog, and then opens the coach membership
 * screen. Every dependency is read from the dialog's public fields at click time, so those fields
 * must be set before the click.
 */
package app.ui.dialog.upgrade;

import android.app.AlertDialog;
import android.view.View;

import app.membership.CoachMembershipInteractor;
import app.deeplink.ActivityNavigator;
import app.analytics.AnalyticsTracker;
import app.tracking.events.AnalyticsActionEvent;
import app.workout.option.DisplayOption;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeClickListener implements View.OnClickListener {

    public final UpgradeMembershipDialog dialog;

    public UpgradeClickListener(UpgradeMembershipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View it) {

        UpgradeMembershipDialog upgradeDialog = dialog;

        // Each nested check throws an uninitialized-property exception naming the missing field. A
        // field that is found missing late, such as navigator, fails only after the event was
        // logged and the dialog dismissed.
        AnalyticsTracker firebaseAnalytics = upgradeDialog.firebaseAnalytics;
        if (firebaseAnalytics != null) {
            Object event = AnalyticsActionEvent.UPGRADE_PREMIUM_BUTTON_MAX_CLIENTS_POPUP;
            CoachMembershipInteractor coachMembershipInteractor = upgradeDialog.coachMembershipInteractor;
            if (coachMembershipInteractor != null) {
                // The event carries the membership's Android technical name, read fresh at click
                // time.
                firebaseAnalytics.logEvent(new DisplayOption((AnalyticsActionEvent) event, coachMembershipInteractor.getMembershipType().getAndroidTechnicalName()));

                AlertDialog dialogView = upgradeDialog.dialogView;
                if (dialogView != null) {
                    dialogView.dismiss();
                    ActivityNavigator navigator = upgradeDialog.navigator;
                    if (navigator != null) {
                        navigator.openCoachMembership();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("coachMembershipInteractor");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalytics");
            throw null;
        }
    }
}
