/*
 * An RxLoader subclass whose loading of the class creates two Rx PublishSubject instances.
 */
package app.analytics.event;

import app.workout.model.RxLoader;

import rx.subjects.PublishSubject;

public class AnalyticsBaseEvent extends RxLoader {
    static {
        PublishSubject.create();
        PublishSubject.create();
    }
}
