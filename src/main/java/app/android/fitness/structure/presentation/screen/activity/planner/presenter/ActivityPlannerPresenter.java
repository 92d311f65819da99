package app.android.fitness.structure.presentation.screen.activity.planner.presenter;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import app.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import app.android.common.structure.presentation.base.Presenter;
import app.activity.planner.model.ActivityPlannerModel;
import app.android.fitness.structure.presentation.screen.activity.planner.view.ActivityPlannerView;
import app.android.ui.activity.presentation.widget.activity.cardio.ActivityCardioDataBus;
import app.android.ui.activity.presentation.widget.activity.strength.ActivityStrengthDataBus;

import com.google.gson.Gson;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import rx.subscriptions.CompositeSubscription;

@Metadata(bv = {1, 0, 3}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u000b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0003J\u0010\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020+H\u0002J\b\u0010,\u001a\u00020-H\u0002J\u0010\u0010.\u001a\u00020-2\u0006\u0010/\u001a\u000200H\u0002J\u000e\u00101\u001a\u00020-2\u0006\u0010*\u001a\u00020+J\u0006\u00102\u001a\u00020-J\u0010\u00103\u001a\u00020-2\b\u0010*\u001a\u0004\u0018\u00010+J\u0010\u00104\u001a\u00020-2\u0006\u0010'\u001a\u00020\u0002H\u0016J\u0006\u00105\u001a\u00020-J\u0006\u00106\u001a\u00020-J\u0010\u00107\u001a\u00020-2\u0006\u00108\u001a\u00020)H\u0002J\b\u00109\u001a\u00020-H\u0002J\u0010\u0010:\u001a\u00020-2\u0006\u00108\u001a\u000200H\u0002R\u001e\u0010\u0004\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\tR\u001e\u0010\n\u001a\u00020\u000b8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\f\u0010\r\"\u0004\b\u000e\u0010\u000fR\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017R\u001e\u0010\u0018\u001a\u00020\u00198\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001a\u0010\u001b\"\u0004\b\u001c\u0010\u001dR\u001e\u0010\u001e\u001a\u00020\u001f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b \u0010!\"\u0004\b\"\u0010#R\u001e\u0010$\u001a\u00020\u00058\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b%\u0010\u0007\"\u0004\b&\u0010\tR\u000e\u0010'\u001a\u00020\u0002X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006;", d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/activity/planner/presenter/ActivityPlannerPresenter;", "Ldigifit/android/common/structure/presentation/base/Presenter;", "Ldigifit/android/virtuagym/structure/presentation/screen/activity/planner/view/ActivityPlannerView;", "()V", "activityStrengthDataBus", "Ldigifit/android/ui/activity/presentation/widget/activity/strength/ActivityStrengthDataBus;", "getActivityStrengthDataBus", "()Ldigifit/android/ui/activity/presentation/widget/activity/strength/ActivityStrengthDataBus;", "setActivityStrengthDataBus", "(Ldigifit/android/ui/activity/presentation/widget/activity/strength/ActivityStrengthDataBus;)V", "cardioDataBus", "Ldigifit/android/ui/activity/presentation/widget/activity/cardio/ActivityCardioDataBus;", "getCardioDataBus", "()Ldigifit/android/ui/activity/presentation/widget/activity/cardio/ActivityCardioDataBus;", "setCardioDataBus", "(Ldigifit/android/ui/activity/presentation/widget/activity/cardio/ActivityCardioDataBus;)V", "compositeSubscription", "Lrx/subscriptions/CompositeSubscription;", "firebaseAnalyticsInteractor", "Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "getFirebaseAnalyticsInteractor", "()Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;", "setFirebaseAnalyticsInteractor", "(Ldigifit/android/common/structure/data/analytics/FirebaseAnalyticsInteractor;)V", "model", "Ldigifit/android/virtuagym/structure/presentation/screen/activity/planner/model/ActivityPlannerModel;", "getModel", "()Ldigifit/android/virtuagym/structure/presentation/screen/activity/planner/model/ActivityPlannerModel;", "setModel", "(Ldigifit/android/virtuagym/structure/presentation/screen/activity/planner/model/ActivityPlannerModel;)V", "retrieveInteractor", "Ldigifit/android/ui/activity/presentation/screen/activity/player/model/ActivityPlayerRetrieveInteractor;", "getRetrieveInteractor", "()Ldigifit/android/ui/activity/presentation/screen/activity/player/model/ActivityPlayerRetrieveInteractor;", "setRetrieveInteractor", "(Ldigifit/android/ui/activity/presentation/screen/activity/player/model/ActivityPlayerRetrieveInteractor;)V", "strengthDataBus", "getStrengthDataBus", "setStrengthDataBus", "view", "getActivityInfoFromIntent", "Ldigifit/android/common/structure/domain/model/activityinfo/ActivityInfo;", "data", "Landroid/content/Intent;", "loadData", "", "onActivityDefinitionLoaded", "activityDefinition", "Ldigifit/android/common/structure/domain/model/activitydefinition/ActivityDefinition;", "onActivityNotesEdited", "onInstructionsClicked", "onStrengthActivityEdited", "onViewCreated", "onViewPaused", "onViewResumed", "publishActivityInfoStrengthDataChanged", "activityInfo", "showInstructionsDialog", "updateInstructionsVisibility", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ActivityPlannerPresenter implements Presenter<ActivityPlannerView> {
    public ActivityStrengthDataBus activityStrengthDataBus;
    public FirebaseAnalyticsInteractor firebaseAnalyticsInteractor;
    public final CompositeSubscription compositeSubscription = new CompositeSubscription();
    public ActivityCardioDataBus cardioDataBus;
    public ActivityPlannerModel model;
    public ActivityStrengthDataBus strengthDataBus;
    public ActivityPlannerView view;

    public final void onViewResumed() {
    }

    public final void onActivityNotesEdited(Intent intent) {
        if (intent == null) {
            Intrinsics.checkNotNullParameter(intent, "data");
            throw null;
        }
        String stringExtra = intent.getStringExtra("extra_activity_info_json");
        Object parsed = new Gson().fromJson(stringExtra, ActivityInfo.class);
        Intrinsics.checkExpressionValueIsNotNull(parsed, "gson.fromJson(activityIn\u2026ActivityInfo::class.java)");
        ActivityInfo activityInfo = (ActivityInfo) parsed;
        new Handler().postDelayed(new StrengthDataPublisher(this, activityInfo), 200);
        ActivityCardioDataBus cardioDataBus = this.cardioDataBus;
        if (cardioDataBus == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cardioDataBus");
            throw null;
        }
        cardioDataBus.publishActivityInfo(activityInfo);
    }

    public final void onStrengthActivityEdited(Intent data) {
        if (data != null) {
            String raw = data.getStringExtra("extra_activity_info_json");
            if (!TextUtils.isEmpty(raw)) {
                ActivityInfo info = new Gson().fromJson(raw, ActivityInfo.class);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public final void run() {
                        ActivityStrengthDataBus activityStrengthDataBus = ActivityPlannerPresenter.this.activityStrengthDataBus;
                        if (activityStrengthDataBus != null) {
                            activityStrengthDataBus.publishCardio(info);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("activityStrengthDataBus");
                            throw null;
                        }
                    }
                }, 200);
            }
        }
    }
}
