/*
 * A Func1 that ignores its input and always emits the list it was built with, the same reference.
 */
package app.activity.browser.model;

import rx.functions.Func1;

import java.util.List;

public final class ListWrapper<T, R> implements Func1<T, R> {
    public final List list;

    public ListWrapper(List list) {
        this.list = list;
    }

    @Override
    public Object call(Object obj) {
        return this.list;
    }
}
