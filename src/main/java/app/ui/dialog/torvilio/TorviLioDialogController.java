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

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(bv = {1, 0, 3}, d1 = "\0F\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u00020\u0001:\u0001&B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u001b\u001a\u00020\u001c2\u0006\u0010\u001d\u001a\u00020\u001eH\u0002J\u0016\u0010\u001f\u001a\u00020 2\u0006\u0010\u001d\u001a\u00020\u001e2\u0006\u0010!\u001a\u00020\"J\u0018\u0010#\u001a\u00020 2\u0006\u0010$\u001a\u00020\u001c2\u0006\u0010!\u001a\u00020\"H\u0002J\u0018\u0010%\u001a\u00020 2\u0006\u0010$\u001a\u00020\u001c2\u0006\u0010!\u001a\u00020\"H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014R\u001e\u0010\u0015\u001a\u00020\u00168\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001a\u00a8\u0006'", d2 = {"Ldigifit/android/common/structure/presentation/widget/dialog/torvilio/TorviLioDialogController;",
        "", "()V", "activity", "Landroid/app/Activity;", "getActivity", "()Landroid/app/Activity;", "setActivity",
        "(Landroid/app/Activity;)V", "dialogFactory", "Ldigifit/android/common/ui/dialog/DialogFactory;",
        "getDialogFactory", "()Ldigifit/android/common/ui/dialog/DialogFactory;", "setDialogFactory",
        "(Ldigifit/android/common/ui/dialog/DialogFactory;)V", "resourceRetriever",
        "Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "getResourceRetriever",
        "()Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;", "setResourceRetriever",
        "(Ldigifit/android/common/structure/presentation/resource/ResourceRetriever;)V", "userDetails",
        "Ldigifit/android/common/structure/domain/UserDetails;", "getUserDetails",
        "()Ldigifit/android/common/structure/domain/UserDetails;", "setUserDetails",
        "(Ldigifit/android/common/structure/domain/UserDetails;)V", "getDialogMessageTranslation", "",
        "torviLioDialogType",
        "Ldigifit/android/common/structure/presentation/widget/dialog/torvilio/TorviLioDialogController$TorviLioDialogType;",
        "showTorviLioDialog", "", "listener", "Ldigifit/android/common/ui/dialog/base/OkCancelDialog$Listener;",
        "showClubUserTorviLioDialog", "message", "showEndUserTorviLioDialog", "TorviLioDialogType",
        "library-common_release"}, k = 1, mv = {1, 1, 15})
public final class TorviLioDialogController {
    public Activity activity;
    public ResourceRetriever resourceRetriever;
    public DialogFactory dialogFactory;
    public UserDetails userDetails;
    /** Set by the DI graph (ActivityComponentImpl). */
    public app.profile.store.UserProfile userProfile;

    public enum TorviLioDialogType {
        WORKOUT_VIEW(StringResources2.become_pro_view_pro_workout),
        WORKOUT_CREATE(StringResources2.become_pro_create_more_workouts),
        ACTIVITY_ANIMATION(StringResources2.become_pro_play_video_of_pro_activity),
        ACTIVITY_TRACK_HEART(StringResources2.become_pro_track_heart_rate),
        ADD_METRIC(StringResources2.become_pro_add_new_metric_value),
        FOOD_CUSTOM_PLAN(StringResources2.become_pro_custom_diet_plan),
        FOOD_CREATE_MEAL(StringResources2.become_pro_create_new_meal),
        FOOD_APP_USAGE(StringResources2.become_pro_nutrition_branded_non_pro);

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
        if(torviLioDialogType == TorviLioDialogType.FOOD_APP_USAGE) {
            ResourceRetriever retriever = this.resourceRetriever;
            if (retriever == null) {
                Intrinsics.throwUninitializedPropertyAccessException("resourceRetriever");
            }

            int appNameTranslation = StringResources2.app_name;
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

            FragmentTransaction t = ((FragmentActivity)activity).getSupportFragmentManager().beginTransaction();
            Intrinsics.checkExpressionValueIsNotNull(t, "(activity as FragmentAct\u2026anager.beginTransaction()");
            EndUserTorviLioDialog torviLioDialog = new EndUserTorviLioDialog(message, listener);
            torviLioDialog.show(t, "proDialog");
        }

    }
}
