/*
 * Zip combiner that ignores the zipped values and emits how many Singles were in the list it was
 * built with.
 */
package app.workout.editor.model;

import rx.functions.FuncN;

import java.util.List;

public final class DeletedCountFunc<R> implements FuncN<R> {
    public final List singles;

    public DeletedCountFunc(List list) {
        this.singles = list;
    }

    @Override
    public R call(Object[] it) {
        return (R) Integer.valueOf(this.singles.size());
    }
}
