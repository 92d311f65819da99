/*
 * Base of the player page presenter that the rest-period actions use. It owns the model that
 * activity info is stored into and the subscription set the actions add to. It declares the
 * callbacks a subclass supplies for updated info, the next activity, set descriptions and the
 * next-activity notice.
 */
package app.activity.rest.update;

import workout.exercise.ExerciseWrapper;

import app.activity.player.ViewEventBus;
import app.activity.rest.load.RestDurationResolver;
import app.activity.rest.load.RestPeriodLoader;
import app.client.common.core.presentation.resource.ResourceRetriever;

import rx.subscriptions.CompositeSubscription;

/**
 * The activity player page presenter as the rest-period actions reach it: its model, its
 * subscriptions, the player bus, the rest-duration rule and the next-activity notice.
 */
public abstract class ElraLorTable extends PauseFlowController {
    public RestPeriodLoader model;
    public CompositeSubscription subscriptions = new CompositeSubscription();
    public ViewEventBus activityPlayerBus;
    public RestDurationResolver playerRestPeriodInteractor = new RestDurationResolver();
    public ResourceRetriever resourceRetriever;

    public RestPeriodLoader getModel() {
        return model;
    }

    /**
     * Fulfils the pause flow's storage step by keeping the info in the model, so model must be set
     * before the info arrives.
     */
    @Override
    public void storeActivityInfo(ExerciseWrapper activityInfo) {
        model.setActivityInfo(activityInfo);
    }

    public abstract void onActivityInfoUpdated(ExerciseWrapper activityInfo);

    public abstract void onNextActivityLoaded(ExerciseWrapper activityInfo);

    public abstract String getSetDescription(ExerciseWrapper activityInfo, int setIndex);

    public abstract void showNextActivity(ExerciseWrapper activityInfo, int restDuration, String title, String subtitle);

    /**
     * These static helpers only forward to the instance, so the subclass's override is what runs.
     */
    public static void onActivityInfoUpdated(ElraLorTable presenter, ExerciseWrapper activityInfo) {
        presenter.onActivityInfoUpdated(activityInfo);
    }

    public static void onNextActivityLoaded(ElraLorTable presenter, ExerciseWrapper activityInfo) {
        presenter.onNextActivityLoaded(activityInfo);
    }

    public static CompositeSubscription getSubscriptions(ElraLorTable presenter) {
        return presenter.subscriptions;
    }
}
