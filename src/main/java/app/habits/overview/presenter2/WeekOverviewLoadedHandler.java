/*
 * Receives the loaded habit list for the week, stores it on the presenter and puts the presenter's
 * view into one of two states. A non-empty list clears the view, shows the items and then reveals
 * the content. An empty list hides the items and shows an empty message. The stored list is what
 * the click listener later checks when choosing between habits and habit setup. The presenter's
 * view must be attached before this runs, or each branch throws.
 */
package app.habits.overview.presenter2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WeekOverviewLoadedHandler extends Lambda implements Function1 {
    public final HabitsWeekOverviewPresenter this$0;

    public WeekOverviewLoadedHandler(HabitsWeekOverviewPresenter habitsWeekOverviewPresenter) {
        super(1);
        this.this$0 = habitsWeekOverviewPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object o) {
        List list2 = (List) o;
        if (list2 != null) {
            // The list is stored before any view call, so items reflects the latest load even if a
            // view call then throws.
            this.this$0.items = list2;
            // The double negation makes this branch run for an empty list.
            if (!(!list2.isEmpty())) {
                HabitsWeekOverviewPresenter.ListHost listHost = this.this$0.view;
                if (listHost != null) {
                    listHost.hideItems();
                    HabitsWeekOverviewPresenter.ListHost listHost2 = this.this$0.view;
                    if (listHost2 != null) {
                        listHost2.showEmptyMessage();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            } else {
                HabitsWeekOverviewPresenter.ListHost listHost3 = this.this$0.view;
                if (listHost3 != null) {
                    // The order is clear first, then showItems with the new list, then
                    // showContent.
                    listHost3.clear();
                    HabitsWeekOverviewPresenter.ListHost listHost4 = this.this$0.view;
                    if (listHost4 != null) {
                        listHost4.showItems(list2);
                        HabitsWeekOverviewPresenter.ListHost listHost5 = this.this$0.view;
                        if (listHost5 != null) {
                            listHost5.showContent();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("view");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
            }
            return Unit.INSTANCE;
        }
        // A null argument fails the not-null check, which throws, so the following throw is never
        // reached.
        Intrinsics.checkNotNullParameter(null, "");
        throw null;
    }
}
