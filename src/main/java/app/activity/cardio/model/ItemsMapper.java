/*
 * Rx mapping step that ignores its input and returns the captured list, so linkSelected emits the
 * rewritten rows.
 */
package app.activity.cardio.model;

import rx.functions.Func1;

import java.util.List;

public final class ItemsMapper<T, R> implements Func1<T, R> {
    public final List items;

    @Override
    public Object call(Object t) {
        return this.items;
    }

    public ItemsMapper(List list) {
        this.items = list;
    }
}
