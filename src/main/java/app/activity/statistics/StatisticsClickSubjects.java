/*
 * Keeps two static publish subjects shared by every instance, one for graph clicks and one for
 * list clicks. The emit methods reject a null event and push the event to subscribers, which
 * StatisticsFragment attaches in onResume.
 */
package app.activity.statistics;

import app.workout.model.RxLoader;

import kotlin.jvm.internal.Intrinsics;

import rx.subjects.PublishSubject;

public final class StatisticsClickSubjects extends RxLoader {

   public static final PublishSubject<StatisticsViewHolder2.ClickEvent> graphItemSubject = PublishSubject.create();
   public static final PublishSubject<StatisticsViewHolder.ItemClickEvent> listItemSubject = PublishSubject.create();

  public final void emitGraphItemClick(StatisticsViewHolder2.ClickEvent graphItem) {
       if (graphItem == null) {
      // checkNotNullParameter throws on a null argument, so the throw after it is not reached.
      Intrinsics.checkNotNullParameter(null, "graphItem");
      throw null;
    }
    graphItemSubject.onNext(graphItem);
  }

    public final void emitListItemClick(StatisticsViewHolder.ItemClickEvent listItem) {
      if (listItem == null) {
        Intrinsics.checkNotNullParameter(null, "listItem");
        throw null;
      }

      listItemSubject.onNext(listItem);
    }
}
