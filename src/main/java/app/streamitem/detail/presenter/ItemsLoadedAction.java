/*
 * Handles a freshly loaded item list. It first asks the presenter to start another data reload,
 * then shows a copy of the items on the presenter's view. Last, it logs a stream-update screen
 * event through the presenter's analytics tracker.
 */
package app.streamitem.detail.presenter;

import app.analytics.AnalyticsTracker;
import app.workout.option.ExtendedOption;
import app.tracking.events.ScreenEvent;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.Action1;

import java.util.Collection;
import java.util.List;

public final class ItemsLoadedAction<T> implements Action1 {
   public final StreamItemDetailPresenter presenter;

   public ItemsLoadedAction(StreamItemDetailPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public void call(Object o) {
      List list = (List) o;
      StreamItemDetailPresenter.reloadFromCallback(this.presenter);
      StreamItemDetailPresenter.View view = StreamItemDetailPresenter.getView(this.presenter);
      Intrinsics.checkNotNullParameter(list, "items");
      // toMutableList hands the view a new list, so edits made there leave the received list
      // alone.
      view.showItems(CollectionsKt.toMutableList((Collection) list));
      AnalyticsTracker tracker = this.presenter.firebaseAnalyticsInteractor;
      // The tracker field is assigned from outside. If it is still null, an uninitialized-property
      // exception is thrown after the items are already shown, and no event is logged.
      if(tracker == null) {
         Intrinsics.throwUninitializedPropertyAccessException("firebaseAnalyticsInteractor");
         throw (RuntimeException)null;
      }

      tracker.logEvent(new ExtendedOption(ScreenEvent.STREAM_UPDATE));
   }
}
