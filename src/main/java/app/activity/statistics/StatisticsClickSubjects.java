package app.activity.statistics;

import app.workout.model.RxLoader;

import h2.x.a;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsClickSubjects extends RxLoader {

   /**
    * Static subjects are shared by every fragment instance, so clicks reach whichever fragment has
    * subscribed.
    */
   public static final a<StatisticsViewHolder2.ClickEvent> graphItemSubject = a.c();
   public static final a<StatisticsViewHolder.ItemClickEvent> listItemSubject = a.c();

  /**
   * A null event is rejected before it reaches the subject, so subscribers never receive null.
   */
  public final void emitGraphItemClick(StatisticsViewHolder2.ClickEvent graphItem) {
       if (graphItem == null) {
      Intrinsics.checkNotNullParameter(null, "graphItem");
      throw null;
    }
    graphItemSubject.g.a(graphItem);
  }

    public final void emitListItemClick(StatisticsViewHolder.ItemClickEvent listItem) {
      if (listItem == null) {
        Intrinsics.checkNotNullParameter(null, "listItem");
        throw null;
      }

      listItemSubject.g.a(listItem);
    }
}
