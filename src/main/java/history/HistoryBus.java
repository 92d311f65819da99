/*
 * Broadcasts history items through one static subject, so every bus instance shares the same
 * stream of posted items.
 */
package history;

import app.workout.model.RxLoader;

import history.data.HistoryItem;

import rx.subjects.PublishSubject;

public class HistoryBus extends RxLoader {

    public static final PublishSubject<HistoryItem> subject = PublishSubject.create();

    public void post(HistoryItem historyItem) {
        subject.onNext(historyItem);
    }
}
