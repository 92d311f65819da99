package app.activity.linked;

import app.activity.cardio.model.CardioModel;

/**
 * Filter applied before the inner list is filled in bind; it keeps only CardioModel entries.
 */
public final class DiaryItemPredicate extends k1.w.c.j implements k1.w.b.l {
    public static final DiaryItemPredicate INSTANCE = new DiaryItemPredicate();

    public DiaryItemPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return obj instanceof CardioModel;
    }
}
