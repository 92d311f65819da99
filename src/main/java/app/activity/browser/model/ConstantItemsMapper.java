package app.activity.browser.model;

import java.util.List;

import rx.functions.Func1;

/**
 * Maps every emission to the same fixed list, whatever the input was.
 */
public final class ConstantItemsMapper<T, R> implements Func1<T, R> {

    public final List items;

    public ConstantItemsMapper(List items) {
        this.items = items;
    }

    // Ignores the emitted value and always returns the same list.
    @Override
    public final Object call(Object page) {
        return items;
    }
}
