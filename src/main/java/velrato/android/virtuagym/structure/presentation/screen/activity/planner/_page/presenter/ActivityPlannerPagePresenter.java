package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import activity.planner.page.ActivityPlannerPageFragment;
import activity.planner.page.DatePickerListener;
import activity.planner.page.PlannerView;
import app.diary.items.DiaryModifiedActivitiesData;
import app.model.user.UserWeight;
import app.planner.activity.page.ActivityPlannerPageModel;
import app.ui.datepicker.DatePickerDialog;
import app.ui.resources.ResourceRetriever;

import rx.Single;
import rx.subscriptions.CompositeSubscription;

import velrato.android.common.structure.data.analytics.FirebaseAnalyticsInteractor;
import velrato.android.common.structure.data.rx.OnErrorLogException;
import velrato.android.common.structure.domain.model.activityinfo.ActivityInfo;
import velrato.android.ui.activity.presentation.widget.activity.mapper.ActivityMapper;

/**
 * The activity planner page: loads a draft of the chosen activity for the page's day, and plans it (stores it in
 * the diary) on that day, on a picked day ("save for later") or for the selected users; the page then closes.
 */
public final class ActivityPlannerPagePresenter {
    public ActivityPlannerPageModel model;
    public PlannerView view;
    public ResourceRetriever resourceRetriever;
    public FirebaseAnalyticsInteractor analyticsInteractor;
    public ActivityMapper activityMapper;
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /** The page's flow data (the fragment's "extra_flow_data" bundle). */
    public Bundle flowData() {
        return ((ActivityPlannerPageFragment) view).requireArguments().getBundle("extra_flow_data");
    }

    /** A draft of the page's activity definition for the page's day, with the user's latest values; kept by the model. */
    public h2.i<ActivityInfo> loadActivityInfo() {
        long definitionRemoteId = flowData().getLong("extra_activity_definition_remote_id");
        Single draft = model.mActivityFactory.loadSetWithHistory(definitionRemoteId, ((ActivityPlannerPageFragment) view).getDay());
        Single<ActivityInfo> saved = model.saveActivityInfo(draft);
        return new h2.i<ActivityInfo>(saved::subscribe);
    }

    /** Nothing to resume: the page's activity is loaded once, when its view is created. */
    public void start() {
    }

    public void onAddActivityClicked() {
        planActivity();
    }

    /** Asks for the day to plan the activity on (DatePickerListener plans it). */
    public void onSaveForLaterClicked() {
        ActivityPlannerPageFragment fragment = (ActivityPlannerPageFragment) view;
        new DatePickerDialog(fragment.requireContext(), new DatePickerListener(fragment)).show();
    }

    /** Plans the activity for the signed-in user (or the selected client) on its day. */
    public void planActivity() {
        UserWeight userWeight = model.mActivityFactory.sessionConfig.getCurrentWeight();
        onUsersSelected(Collections.singletonList(userWeight));
    }

    /**
     * Plans the activity for each of the given users, at their own weight; the result hands the flow data back with
     * what was added to the diary ("extra_diary_modified_data"), as the diary and home read it.
     */
    public void onUsersSelected(List<UserWeight> userWeights) {
        subscriptions.add(model.saveActivityInfoFor(userWeights).subscribe(activityInfo -> {
            ActivityPlannerPageFragment fragment = (ActivityPlannerPageFragment) view;
            Bundle flowData = flowData();
            flowData.putSerializable("extra_diary_modified_data", new DiaryModifiedActivitiesData(fragment.getDay(), 0,
                    userWeights.size(), Collections.<Long>emptyList(), 0L, null, null, fragment.getFlow(), 0));
            Activity activity = fragment.requireActivity();
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("extra_flow_data", flowData));
            activity.finish();
        }, new OnErrorLogException()));
    }
}
