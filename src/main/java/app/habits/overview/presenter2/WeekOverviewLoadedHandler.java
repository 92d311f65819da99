package app.habits.overview.presenter2;

import java.util.List;

import k1.p;
import k1.w.b.l;
import kotlin.jvm.internal.Intrinsics;
import k1.w.c.j;

public final class WeekOverviewLoadedHandler extends j implements l {
    public final HabitsWeekOverviewPresenter this$0;

    public WeekOverviewLoadedHandler(HabitsWeekOverviewPresenter habitsWeekOverviewPresenter) {
        super(1);
        this.this$0 = habitsWeekOverviewPresenter;
    }

    @Override // k1.w.b.l
    public Object invoke(Object o) {
        List list2 = (List) o;
        if (list2 != null) {
            this.this$0.items = list2;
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
            return p.a;
        }
        Intrinsics.checkNotNullParameter(null, "");
        throw null;
    }
}
