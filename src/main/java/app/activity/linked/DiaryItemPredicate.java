/*
 * Kotlin one-argument function that answers true only for CardioModel values; the holder base uses
 * the shared INSTANCE to filter a group's activities before they go to the inner adapter.
 */
package app.activity.linked;

import app.activity.cardio.model.CardioModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiaryItemPredicate extends Lambda implements Function1 {
    public static final DiaryItemPredicate INSTANCE = new DiaryItemPredicate();

    public DiaryItemPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return obj instanceof CardioModel;
    }
}
