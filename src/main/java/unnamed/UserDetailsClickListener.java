/*
 * Handles clicks in the onboarding user details step, whose target is a BreadCrumbFragment.
 * Through the fragment's presenter, cases 0 and 1 store male or female as the profile gender and
 * then mark it in the view. Case 2 opens the birthday picker preset with the stored birthday, and
 * cases 3 and 4 open the height and weight dialogs. The presenter's view is cast back to
 * BreadCrumbFragment, so that view must be of that fragment type.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.dialog.UserHeightDialog;
import app.dialog.UserWeightDialog;
import app.fitness.units.Timestamp;
import app.onboarding.breadcrumb.BreadCrumbPresenter;
import app.onboarding.breadcrumb.UserDetailsBreadCrumbPresenter;
import app.onboarding.userdetails.BreadCrumbFragment;
import app.onboarding.breadcrumb.view.HeightDialogListener;
import app.onboarding.breadcrumb.view.WeightDialogListener;
import app.profile.store.UserProfile;
import app.workout.model.Gender;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsClickListener implements View.OnClickListener {
    public final int caseIndex;
    /**
     * Cast to BreadCrumbFragment on every click to reach its presenter.
     */
    public final Object target;

    @Override
    public final void onClick(View p1) {
        switch (this.caseIndex) {
            case 0: {
                BreadCrumbPresenter breadCrumbPresenter =
                        ((BreadCrumbFragment) this.target).getPresenter();
                UserProfile userProfile = breadCrumbPresenter.userDetails;
                if (userProfile != null) {
                    // The profile is updated before the view, so a null view throws only after the
                    // gender has already been stored.
                    userProfile.setGender(Gender.MALE);
                    UserDetailsBreadCrumbPresenter.View breadcrumbView = breadCrumbPresenter.view;

                    if (breadcrumbView != null) {
                        ((BreadCrumbFragment) breadcrumbView).setSelectedGender(Gender.MALE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                    throw null;
                }
            }
            case 1: {
                BreadCrumbPresenter breadCrumbPresenter =
                        ((BreadCrumbFragment) this.target).getPresenter();
                // Same steps as case 0, with Gender.FEMALE passed to both the profile and the
                // view.
                UserProfile userProfile = breadCrumbPresenter.userDetails;
                if (userProfile != null) {
                    userProfile.setGender(Gender.FEMALE);
                    UserDetailsBreadCrumbPresenter.View breadcrumbView = breadCrumbPresenter.view;

                    if (breadcrumbView != null) {
                        ((BreadCrumbFragment) breadcrumbView).setSelectedGender(Gender.FEMALE);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");

                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("userDetails");

                    throw null;
                }
            }
            case 2: {
                BreadCrumbPresenter breadCrumbPresenter =
                        ((BreadCrumbFragment) this.target).getPresenter();
                // Here the view is checked before the profile, the reverse of the gender cases, so
                // a null view throws without reading userDetails.
                UserDetailsBreadCrumbPresenter.View breadcrumbView = breadCrumbPresenter.view;

                if (breadcrumbView != null) {
                    UserProfile userProfile =
                            breadCrumbPresenter.userDetails;
                    if (userProfile != null) {
                        // The stored birthday is handed to the fragment so the picker opens on it.
                        Timestamp birthday = userProfile.getBirthday();
                        ((BreadCrumbFragment) breadcrumbView).showBirthdayPickerDialog(birthday);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            case 3: {
                BreadCrumbPresenter breadCrumbPresenter =
                        ((BreadCrumbFragment) this.target).getPresenter();
                UserDetailsBreadCrumbPresenter.View breadcrumbView = breadCrumbPresenter.view;
                if (breadcrumbView != null) {


                    // If the fragment has no FragmentManager, as when it is not attached to an
                    // activity, the click does nothing and returns.
                    if (((BreadCrumbFragment) breadcrumbView).getFragmentManager() != null) {
                        HeightDialogListener heightListener = new HeightDialogListener((BreadCrumbFragment) breadcrumbView);
                        DialogFragment heightDialog = UserHeightDialog.Companion.newInstance(heightListener);

                        // getFragmentManager is called a second time for show. This second check
                        // fails only if the manager became null after the first one, and then it
                        // throws a NullPointerException through throwNpe.
                        FragmentManager childFragmentManager =
                                ((BreadCrumbFragment) breadcrumbView).getFragmentManager();
                        if (childFragmentManager != null) {
                            // The tag user_height_dialog names the dialog inside the fragment
                            // manager, so it can be looked up by that tag.
                            heightDialog.show(childFragmentManager, "user_height_dialog");
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;


                        }
                    }
                    // Reached when getFragmentManager returned null: no dialog is shown and no
                    // error is raised.
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            case 4: {
                BreadCrumbPresenter breadCrumbPresenter =
                        ((BreadCrumbFragment) this.target).getPresenter();
                UserDetailsBreadCrumbPresenter.View breadcrumbView = breadCrumbPresenter.view;
                if (breadcrumbView != null) {
                    if (((BreadCrumbFragment) breadcrumbView).getFragmentManager() != null) {
                        // Same steps as the height case, using UserWeightDialog,
                        // WeightDialogListener and the tag user_weight_dialog.
                        WeightDialogListener weightListener = new WeightDialogListener((BreadCrumbFragment) breadcrumbView);
                        DialogFragment dialogFragment = UserWeightDialog.Companion.newInstance(weightListener);
                        FragmentManager childFragmentManager =
                                ((BreadCrumbFragment) breadcrumbView).getFragmentManager();
                        if (childFragmentManager != null) {
                            dialogFragment.show(childFragmentManager, "user_weight_dialog");
                            return;
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            default:
                // Any caseIndex outside 0 to 4 throws a NullPointerException.
                throw null;
        }
    }

    public UserDetailsClickListener(int i,

                                    Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }
}
