package app.resource.event;

import app.progress.detail.ProgressDetailManager;

import rx.subjects.PublishSubject;

/**
 * The "body metric data changed, load again" event: the refresh the progress detail bus emits when
 * a value is logged (ProgressDetailManager.publishRefresh).
 */
public final class DataLoadEvent {
    public static final PublishSubject<Void> EVENT = ProgressDetailManager.refreshSubject;
}
