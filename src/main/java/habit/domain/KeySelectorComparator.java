/*
 * Comparator that orders elements by the Integer key that keySelector computes for each one. The
 * two keys are compared through CollectionUtils.compareValues.
 */
package habit.domain;

import app.ui.dialog.setting.CollectionUtils;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public final class KeySelectorComparator<T> implements Comparator<T> {
    public final Function1<? super T, ? extends Integer> keySelector;

    @Override
    public final int compare(T t, T t2) {
        return CollectionUtils.compareValues(this.keySelector.invoke(t), this.keySelector.invoke(t2));
    }

    public KeySelectorComparator(Function1<? super T, ? extends Integer> function1) {
        this.keySelector = function1;
    }
}
