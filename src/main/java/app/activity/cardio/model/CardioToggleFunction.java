/*
 * Rx mapping step that ignores its input, marks the controller selected and emits that controller.
 * The cast to R is unchecked, so a wrong R fails only where the caller uses the result.
 */
package app.activity.cardio.model;

import app.activity.linked.LinkableActivityListItem;

import rx.functions.Func1;

public final class CardioToggleFunction<T, R> implements Func1<T, R> {
    public final LinkableActivityListItem controller;

    public CardioToggleFunction(LinkableActivityListItem controller) {
        this.controller = controller;
    }

    @Override
    @SuppressWarnings("unchecked")
    public R call(T value) {
        controller.setSelected(true);
        return (R) controller;
    }
}
