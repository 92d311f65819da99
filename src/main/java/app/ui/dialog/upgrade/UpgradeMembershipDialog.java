/*
 * Builds the membership upgrade dialog. onCreateDialog inflates the content, builds an AlertDialog
 * with a title and Cancel and Upgrade buttons, stores it in dialogView and shows it at once. It
 * then fills the description, picks an image from the membership type, colors both buttons and
 * wires Upgrade to UpgradeClickListener. Nothing here sets the public fields:
 * coachMembershipInteractor and accentColor must be assigned before onCreateDialog runs, and
 * navigator and firebaseAnalytics before the Upgrade click.
 */
package app.ui.dialog.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import app.club.CoachMembership;
import app.membership.CoachMembershipInteractor;
import app.deeplink.ActivityNavigator;
import app.resources.ids.ViewIds;
import app.theme.color.ColorProvider;
import app.theme.color.Colored;
import app.analytics.AnalyticsTracker;

import velrato.android.virtuagym.pro.ryu.R;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UpgradeMembershipDialog extends DialogFragment {

    public ActivityNavigator navigator;
    public AnalyticsTracker firebaseAnalytics;
    public Colored accentColor;
    public AlertDialog dialogView;
    public CoachMembershipInteractor coachMembershipInteractor;
    public HashMap viewCache;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // getActivity returns null when the fragment is not attached; in that case the method
        // throws a null-pointer exception instead of building a dialog.
        Activity requireActivity = this.getActivity();

        if (requireActivity != null) {

            Intrinsics.checkExpressionValueIsNotNull(requireActivity, "activity!!");
            // The view is inflated with a null parent, so the root's layout parameters are not
            // applied; the AlertDialog hosts the view instead.
            View view = requireActivity.getLayoutInflater().inflate(R.layout.dialog_upgrade_membership, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
            // Both buttons get null listeners here. An AlertDialog button exists only after show,
            // so the Upgrade handler is attached further down, and a view click listener set on
            // that button replaces the default handling that dismisses the dialog.
            builder.setView(view).setTitle(R.string.upgrade_membership).setNegativeButton(R.string.dialog_button_cancel, (DialogInterface.OnClickListener) null).setPositiveButton(R.string.dialog_button_upgrade, (DialogInterface.OnClickListener) null);

            AlertDialog create = builder.create();

            Intrinsics.checkExpressionValueIsNotNull(create, "builder.create()");
            this.dialogView = create;

            AlertDialog dialogView = this.dialogView;
            if (dialogView != null) {

                Window window = dialogView.getWindow();
                if (window != null) {
                    // SOFT_INPUT_STATE_VISIBLE
                    window.setSoftInputMode(4);
                }

                dialogView = this.dialogView;
                if (dialogView != null) {

                    // show has to run before findViewById and getButton below, because the
                    // description, the image and both buttons are looked up in the shown dialog.
                    dialogView.show();
                    // The two strings are joined with one space, so "A" and "B" become "A B".
                    String message_clients_exceded = this.getResources().getString(R.string.warning_limit_clients_reached) + " " + this.getResources().getString(R.string.upgrade_to_add_clients);

                    View findViewById2 = dialogView.findViewById(ViewIds.description);

                    ((TextView) findViewById2).setText(message_clients_exceded);

                    // A missing interactor throws only after the dialog is already on screen,
                    // naming coachMembershipInteractor.
                    CoachMembershipInteractor membershipInteractor = this.coachMembershipInteractor;
                    if (membershipInteractor != null) {

                        // GOLD members get the diamond image; every other membership type gets the
                        // gold image.
                        if (membershipInteractor.getMembershipType() == CoachMembership.Type2.GOLD) {

                            dialogView = this.dialogView;
                            if (dialogView != null) {

                                View findViewById1 = dialogView.findViewById(ViewIds.image);

                                ((ImageView) findViewById1).setImageResource(R.drawable.ic_spaceship_diamond);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                                throw null;
                            }

                        } else {

                            dialogView = this.dialogView;
                            if (dialogView != null) {

                                View findViewById = dialogView.findViewById(ViewIds.image);

                                ((ImageView) findViewById).setImageResource(R.drawable.ic_spaceship_gold);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                                throw null;
                            }
                        }

                        dialogView = this.dialogView;
                        if (dialogView != null) {

                            Button buttonPositive = dialogView.getButton(DialogInterface.BUTTON_POSITIVE);

                            dialogView = this.dialogView;
                            if (dialogView != null) {

                                Button buttonNegative = dialogView.getButton(DialogInterface.BUTTON_NEGATIVE);

                                // Only Upgrade gets a custom listener; Cancel keeps the default
                                // handling, which dismisses the dialog.
                                buttonPositive.setOnClickListener((View.OnClickListener) (new UpgradeClickListener(this)));

                                // accentColor is read once per button, and each read throws an
                                // uninitialized-property exception naming it if it is unset.
                                ColorProvider colorProvider = this.accentColor;
                                if (colorProvider != null) {

                                    buttonPositive.setTextColor(colorProvider.getColor());

                                    colorProvider = this.accentColor;
                                    if (colorProvider != null) {

                                        buttonNegative.setTextColor(colorProvider.getColor());

                                        dialogView = this.dialogView;
                                        if (dialogView != null) {
                                            // The same instance stored in dialogView is returned,
                                            // so the fragment and UpgradeClickListener work on one
                                            // dialog.
                                            return (Dialog) dialogView;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("accentColor");
                                    throw null;
                                }

                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("dialogView");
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
                    Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                    throw null;
                }

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("dialogView");
                throw null;
            }

        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();

        // Cached views are dropped when the view is destroyed; a null cache is left as it is.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
