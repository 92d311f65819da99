/*
 * Relays day-strip taps from the list's views to whoever subscribed, such as the editor's
 * presenter. Views call the two post methods, and subscribers attach through subscribe with the
 * exposed observables.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor

import app.workout.editor.view.AddDayItem
import rx.Observable
import rx.Subscription
import rx.functions.Action1
import rx.subjects.PublishSubject
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorDayListItem

/** Carries the taps on the day strip (a day, or the add-day item) to the editor's presenter. */
class WorkoutEditorBus {

    /**
     * Subscribes the action to the stream and returns the subscription, which the caller must end.
     */
    fun <T> subscribe(observable: Observable<T>, action: Action1<in T>): Subscription =
        observable.subscribe(action)

    fun dayItemClicked(item: WorkoutEditorDayListItem) = dayItemClicked.onNext(item)

    fun addDayItemClicked(item: AddDayItem) = addDayItemClicked.onNext(item)

    /**
     * The subjects are static, so every bus instance shares them: a tap posted through one
     * instance reaches subscribers of any. A PublishSubject delivers only to current subscribers,
     * so taps posted before subscribing are lost.
     */
    companion object {
        private val dayItemClicked = PublishSubject.create<WorkoutEditorDayListItem>()
        private val addDayItemClicked = PublishSubject.create<AddDayItem>()

        val dayItemClickedObservable: Observable<WorkoutEditorDayListItem> = dayItemClicked
        val addDayItemClickedObservable: Observable<AddDayItem> = addDayItemClicked
    }
}
