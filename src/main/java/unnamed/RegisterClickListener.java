/*
 * Handles clicks on the coach basic-info registration screen, with the mode choosing the action.
 * The two gender modes first notify the presenter, then restyle the screen so the chosen option's
 * icon and label are active and the other's are inactive. The submit mode checks four inputs
 * through the presenter, sets an error on each field that fails, and fires the registration bus
 * only when all four pass. The owner must be a RegisterCoachBasicInfoScreen, and the presenter's
 * view must be set before submit, or the click throws.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import app.coach.basicinfo.RegisterCoachBasicInfoPresenter;
import app.coach.basicinfo.RegisterCoachBasicInfoPresenter.IRegisterCoachBasicInfoBus;
import app.coach.basicinfo.view.RegisterCoachBasicInfoScreen;
import app.resources.ids.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import velrato.android.virtuagym.pro.ryu.R;

public final class RegisterClickListener implements View.OnClickListener {

    // 0 = male selected, 1 = female selected, 2 = validate the form and continue
    public final int mode;
    /**
     * Cast to RegisterCoachBasicInfoScreen in every branch, so an owner of another type makes each
     * click throw ClassCastException.
     */
    public final Object owner;

    public RegisterClickListener(int i, Object obj) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        // The presenter is notified before any of the screen's styling changes.
        if (i == 0) {
            ((RegisterCoachBasicInfoScreen) this.owner).getPresenter().onMaleActiveClicked();
            RegisterCoachBasicInfoScreen screen = (RegisterCoachBasicInfoScreen) this.owner;
            // Each lookup is checked with checkNotNull, so a view missing from the layout throws a
            // NullPointerException naming it instead of failing later inside activateView.
            ImageView imageView = (ImageView) screen._$_findCachedViewById(ViewIds.male_icon_active);
            Intrinsics.checkNotNull(imageView, "male_icon_active");
            screen.activateView(imageView);
            TextView textView = (TextView) screen._$_findCachedViewById(ViewIds.male_text_active);
            Intrinsics.checkNotNull(textView, "male_text_active");
            screen.activateView(textView);
            ImageView imageView2 = (ImageView) screen._$_findCachedViewById(ViewIds.female_icon_active);
            Intrinsics.checkNotNull(imageView2, "female_icon_active");
            screen.deactivateView(imageView2);
            TextView textView2 = (TextView) screen._$_findCachedViewById(ViewIds.female_text_active);
            Intrinsics.checkNotNull(textView2, "female_text_active");
            screen.deactivateView(textView2);
        } else if (i != 1) {
            if (i != 2) {
                throw null;
            }
            RegisterCoachBasicInfoPresenter presenter = ((RegisterCoachBasicInfoScreen) this.owner).getPresenter();
            // The presenter's view is re-read and null-checked before each use, then cast straight
            // to RegisterCoachBasicInfoScreen to read the inputs and set errors.
            IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus = presenter.view;
            if (iRegisterCoachBasicInfoBus == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            // Minimums passed to validInputLength are 2 for first and last name, 1 for business
            // name and 7 for phone; the same counts, except the phone's, feed the error messages
            // below.
            boolean validateFieldLength = presenter.validInputLength(((RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus).getFirstName(), 2);
            IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus2 = presenter.view;
            if (iRegisterCoachBasicInfoBus2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            boolean validateFieldLength2 = presenter.validInputLength(((RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus2).getLastName(), 2);
            IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus3 = presenter.view;
            if (iRegisterCoachBasicInfoBus3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            boolean validateFieldLength3 = presenter.validInputLength(((RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus3).getBusinessName(), 1);
            IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus4 = presenter.view;
            if (iRegisterCoachBasicInfoBus4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            boolean validateFieldLength4 = presenter.validInputLength(((RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus4).getPhone(), 7);
            // All four checks run before any error is shown, so one click marks every failing
            // field rather than only the first. For example, if only the first name fails, isValid
            // is false, just first_name gets an error and the bus is not fired.
            boolean isValid = validateFieldLength && validateFieldLength2 && validateFieldLength3 && validateFieldLength4;
            if (!validateFieldLength) {
                IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus5 = presenter.view;
                if (iRegisterCoachBasicInfoBus5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // The error text is the validate_minimum_required string formatted with the same
                // minimum, 2, used in the check above.
                RegisterCoachBasicInfoScreen screen2 = (RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus5;
                ((TextInputEditText) screen2._$_findCachedViewById(ViewIds.first_name)).setError(screen2.getResources().getString(R.string.validate_minimum_required, 2));
            }
            if (!validateFieldLength2) {
                IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus6 = presenter.view;
                if (iRegisterCoachBasicInfoBus6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                RegisterCoachBasicInfoScreen screen3 = (RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus6;
                ((EditText) screen3._$_findCachedViewById(ViewIds.last_name)).setError(screen3.getResources().getString(R.string.validate_minimum_required, 2));
            }
            if (!validateFieldLength3) {
                IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus7 = presenter.view;
                if (iRegisterCoachBasicInfoBus7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                RegisterCoachBasicInfoScreen screen4 = (RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus7;
                ((EditText) screen4._$_findCachedViewById(ViewIds.business_name)).setError(screen4.getResources().getString(R.string.validate_minimum_required, 1));
            }
            if (!validateFieldLength4) {
                IRegisterCoachBasicInfoBus iRegisterCoachBasicInfoBus8 = presenter.view;
                if (iRegisterCoachBasicInfoBus8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                // Unlike the other fields, the phone error uses a fixed string with no count in
                // it.
                RegisterCoachBasicInfoScreen screen5 = (RegisterCoachBasicInfoScreen) iRegisterCoachBasicInfoBus8;
                ((EditText) screen5._$_findCachedViewById(ViewIds.phone)).setError(screen5.getResources().getString(R.string.valid_phone_for_clients_required));
            }
            if (isValid) {
                // Reached only when all four checks pass; on any failure the errors set above stay
                // on the fields and the bus is not called.
                presenter.registerNewCoachBus.fireCancelRegistration();
            }
        } else {
            ((RegisterCoachBasicInfoScreen) this.owner).getPresenter().onFemaleActiveClicked();
            // Mirror of mode 0: the male icon and label are deactivated and the female ones
            // activated, after the presenter has been told.
            RegisterCoachBasicInfoScreen screen6 = (RegisterCoachBasicInfoScreen) this.owner;
            ImageView imageView3 = (ImageView) screen6._$_findCachedViewById(ViewIds.male_icon_active);
            Intrinsics.checkNotNull(imageView3, "male_icon_active");
            screen6.deactivateView(imageView3);
            TextView textView3 = (TextView) screen6._$_findCachedViewById(ViewIds.male_text_active);
            Intrinsics.checkNotNull(textView3, "male_text_active");
            screen6.deactivateView(textView3);
            ImageView imageView4 = (ImageView) screen6._$_findCachedViewById(ViewIds.female_icon_active);
            Intrinsics.checkNotNull(imageView4, "female_icon_active");
            screen6.activateView(imageView4);
            TextView textView4 = (TextView) screen6._$_findCachedViewById(ViewIds.female_text_active);
            Intrinsics.checkNotNull(textView4, "female_text_active");
            screen6.activateView(textView4);
        }
    }
}
