/*
 * The delayed step of restoring an activity: when run, it publishes the helper's activity to the
 * helper's presenter's statisticsLoader.
 */
package app.activity.detail.presenter;

public class ActivityLoadRunnable implements Runnable {

    public final ActivityDetailsPresenter.ComponentBuilderHelper subscriber;

    public ActivityLoadRunnable(final ActivityDetailsPresenter.ComponentBuilderHelper subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void run() {
        // statisticsLoader must be set on the presenter by the time the post fires.
        subscriber.presenter.statisticsLoader.publishCardio(subscriber.activityInfo);
    }
}
