/*
 * Shows an upgrade prompt for a given feature. showTorviLioDialog resolves the feature's message
 * from string resources, inserting the app name in the food-usage case. Depending on the user's
 * premium flag, it then shows either a confirmation dialog from the dialog factory or an
 * EndUserTorviLioDialog fragment through the activity's fragment manager. The fields are set from
 * outside before the call. If resourceRetriever, userDetails, or the dialogFactory or activity
 * needed by the chosen branch is unset, the call throws.
 */
package app.ui.dialog.torvilio;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import velrato.android.common.structure.domain.UserDetails;
import velrato.android.common.structure.presentation.resource.ResourceRetriever;
import velrato.android.common.structure.presentation.resource.ResourceRetrieverImpl;
import app.dialog2.ConfirmationDialog;
import app.dialog2.DialogFactory;
import app.dialog.base.OkCancelDialog;
import app.resources.StringResources2;

import kotlin.jvm.internal.Intrinsics;

public final class TorviLioDialogController {
    public Activity activity;
    public ResourceRetriever resourceRetriever;
    public DialogFactory dialogFactory;
    public UserDetails userDetails;
    /** Set by the activity video widget, which wires this controller by hand. */
    public app.deeplink.ActivityNavigator navigator;
    /** Set by the DI graph (ActivityComponentImpl). */
    public app.profile.store.UserProfile userProfile;

    /**
     * Each feature maps to the string resource of its prompt message, read through getTranslation.
     */
    public enum TorviLioDialogType {
        WORKOUT_VIEW(StringResources2.become_pro_view_pro_workout),
        WORKOUT_CREATE(StringResources2.become_pro_create_more_workouts),
        ACTIVITY_ANIMATION(StringResources2.become_pro_play_video_of_pro_activity),
        ACTIVITY_TRACK_HEART(StringResources2.become_pro_track_heart_rate),
        ADD_METRIC(StringResources2.become_pro_add_new_metric_value),
        FOOD_CUSTOM_PLAN(StringResources2.become_pro_custom_diet_plan),
        FOOD_CREATE_MEAL(StringResources2.become_pro_create_new_meal),
        FOOD_APP_USAGE(StringResources2.become_pro_nutrition_branded_non_pro);

        /**
         * Public and settable, and enum constants are shared, so a change here alters the message
         * for every later use of that constant.
         */
        public int translation;

        public final int getTranslation() {
            return this.translation;
        }

        public final void setTranslation(int translation) {
            this.translation = translation;
        }

        private TorviLioDialogType(int translation) {
            this.translation = translation;
        }
    }

    public final void showTorviLioDialog(TorviLioDialogController.TorviLioDialogType torviLioDialogType, OkCancelDialog.Listener listener) {
        String message;
        Intrinsics.checkParameterIsNotNull(torviLioDialogType, "torviLioDialogType");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // Only FOOD_APP_USAGE fills its message with an argument: the app_name string is passed as
        // the single argument to the format.
        if(torviLioDialogType == TorviLioDialogType.FOOD_APP_USAGE) {
            ResourceRetriever retriever = this.resourceRetriever;
            if (retriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            }

            int appNameTranslation = StringResources2.app_name;
            // The casts to ResourceRetrieverImpl require that implementation; any other
            // ResourceRetriever throws ClassCastException here.
            String appName = ((ResourceRetrieverImpl) retriever).getString(appNameTranslation);
            ResourceRetriever translationRetriever = this.resourceRetriever;
            if (translationRetriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            }

            message = ((ResourceRetrieverImpl) translationRetriever).getStringWithArgument(torviLioDialogType.getTranslation(), appName);
            Intrinsics.checkExpressionValueIsNotNull(message, "resourceRetriever.getStr\u2026ype.translation, appName)");
        } else {
            ResourceRetriever retriever = this.resourceRetriever;
            if (retriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            }

            message = ((ResourceRetrieverImpl) retriever).getString(torviLioDialogType.getTranslation());
            Intrinsics.checkExpressionValueIsNotNull(message, "resourceRetriever.getStr\u2026roDialogType.translation)");
        }

        UserDetails userDetails = this.userDetails;
        if (userDetails == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userDetails");
        }

        // Premium users get a factory prompt with a fixed become-pro title and a learn_more
        // button, and the caller's listener is set on it before show. All other users get the
        // fragment dialog with the same message and listener.
        if (userDetails.isPremium()) {
            DialogFactory dialogFactory = this.dialogFactory;
            if (dialogFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dialogFactory");
            }

            ConfirmationDialog dialog = dialogFactory.getPromptDialog(Integer.valueOf(StringResources2.become_pro_become_pro), message, StringResources2.learn_more);
            dialog.listener = listener;
            dialog.show();
        } else {
            Activity activity = this.activity;
            if (activity == null) {
                Intrinsics.throwUninitializedPropertyAccessException("activity");
            }

            // The activity must be a FragmentActivity. The fragment is shown in a new transaction
            // under the tag proDialog.
            FragmentTransaction t = ((FragmentActivity)activity).getSupportFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(t, "(activity as FragmentAct\u2026anager.beginTransaction()");
            EndUserTorviLioDialog torviLioDialog = new EndUserTorviLioDialog(message, listener);
            torviLioDialog.show(t, "proDialog");
        }

    }
}
