/*
 * Gathers the non-null values of an array into a new ArrayList, keeping their order. Nulls are
 * dropped, so [a, null, b] gives a list of two.
 */
package app.bodycomposition.card.rx;

import app.syvevio.data.SyveVio;

import rx.functions.FuncN;

import java.util.ArrayList;

public final class ListCollector<R> implements FuncN {
    /**
     * One shared stateless instance.
     */
    public static final ListCollector INSTANCE = new ListCollector<>();

    @Override
    public final Object call(Object[] values) {
        ArrayList arrayList = new ArrayList();
        int length = values.length;
        for (int i = 0; i < length; i++) {
            Object obj = values[i];
            if (obj != null) {
                // Every non-null value must be a SyveVio or the cast throws.
                arrayList.add((SyveVio) obj);
            }
        }
        return arrayList;
    }
}
