/*
 * Handles the OK and Cancel buttons of a date picker dialog for the activity planner page. On OK,
 * the picked date goes into the fragment's flow-data bundle as a Timestamp. The fragment's
 * presenter then copies the view's day onto the model's activity, and either opens activity
 * metrics (calendar mass-assign flow) or plans the activity. The presenter's model and view must
 * already be set, or the call throws before the dialog is dismissed.
 */
package activity.planner.page;

import android.app.Dialog;
import android.os.Bundle;

import app.fitness.units.Timestamp;
import app.profile.store.UserProfile;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import app.ui.datepicker.DatePickerDialog;
import app.dialog.base.OkCancelListener;
import app.deeplink.ActivityNavigator;
import app.planner.activity.page.ActivityPlannerPageModel;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter.ActivityPlannerPagePresenter;
import app.analytics.event.ActivitySource;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements OkCancelListener {

    public final ActivityPlannerPageFragment owner;

    public DatePickerListener(ActivityPlannerPageFragment owner) {
        this.owner = owner;
    }

    @Override public void onOk(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            throw null;
        }

        DatePickerDialog pickerDialog = (DatePickerDialog) dialog;
        Calendar calendar = pickerDialog.getDate();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "pickerDialog.date");
        long timeInMillis = calendar.getTimeInMillis();
        // The fragment arguments must hold a nested bundle under extra_flow_data, or this throws
        // NullPointerException. getBundle returns the stored bundle itself, so the put below
        // changes the fragment's own arguments.
        Bundle bundle = owner.getArguments().getBundle("extra_flow_data");
        if (bundle == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The Calendar's epoch milliseconds become the Timestamp stored for the flow.
        bundle.putSerializable("extra_timestamp", Timestamp.fromMillis(timeInMillis));
        ActivityPlannerPagePresenter activityPlannerPagePresenter = owner.getPresenter();
        ActivityPlannerPageModel model = activityPlannerPagePresenter.model;
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        PlannerView plannerView = activityPlannerPagePresenter.view;
        if (plannerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        // The cast assumes the presenter's view is this page fragment; any other PlannerView
        // throws ClassCastException.
        Timestamp day = ((ActivityPlannerPageFragment) plannerView).getDay();
        Intrinsics.checkExpressionValueIsNotNull(day, "view.day");
        ActivityInfo activityInfo = model.activityInfo;
        if (activityInfo == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The model's activityInfo must be loaded by now, or this throws NullPointerException.
        activityInfo.activity.setDay(day);
        PlannerView plannerView2 = activityPlannerPagePresenter.view;
        if (plannerView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        if (((ActivityPlannerPageFragment) plannerView2).getFlow() == ActivitySource.CALENDAR_MASS_ASSIGN) {
            PlannerView plannerView3 = activityPlannerPagePresenter.view;
            if (plannerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            }
            ActivityPlannerPageFragment fragment = (ActivityPlannerPageFragment) plannerView3;
            UserProfile userProfile = fragment.userDetails;
            if (userProfile == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userDetails");
                throw null;
            }
            // With coaching disabled, the mass-assign flow neither navigates nor plans; the dialog
            // just closes.
            if (userProfile.isCoachingEnabled()) {
                ActivityNavigator activityNavigator = (ActivityNavigator) fragment.navigator;
                if (activityNavigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                activityNavigator.openActivityMetrics();
            }
        } else {
            // Every flow other than calendar mass-assign plans the activity straight away.
            activityPlannerPagePresenter.planActivity();
        }
        // This is reached only when every check above passed, so a thrown exception leaves the
        // dialog open.
        dialog.dismiss();
    }

    @Override public void onCancel(Dialog dialog) {
        if (dialog == null) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            throw null;
        }
        dialog.cancel();
    }
}
