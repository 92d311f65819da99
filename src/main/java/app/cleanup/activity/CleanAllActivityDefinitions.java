/*
 * Given a SingleSubscriber, starts the activity-definition cleanup by passing an
 * ActivityDefinitionsCleanup, labelled for timing, and an ErrorAction to the a call on
 * repository.countAllActivityDefs().
 */
package app.cleanup.activity;

import app.data.rx.ErrorAction;
import app.db.activitydefinition.ActivityDefRepository;

import rx.SingleSubscriber;

public class CleanAllActivityDefinitions extends CleanJob {
    public ActivityDefRepository repository;

    @Override public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        ActivityDefinitionsCleanup timedAction = new ActivityDefinitionsCleanup(this, subscriber, "clean all activity definitions");
        repository.countAllActivityDefs().a(timedAction, new ErrorAction());
    }
}
