package app.workout.model;

import h2.i;

import java.util.List;

import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

/**
 * Emits the number of observables in the list by combining them; 0 when the list is empty.
 */
public class CountingOnSubscribe<Type extends i<Number>> implements i.g_2 {

    public List<Type> items;

    public CountingOnSubscribe(List<Type> items) {
        this.items = items;
    }

    /**
     * An empty list emits 0 at once, without starting any combining or switching schedulers.
     */
    @Override
    public void call(Object obj) {

        SingleSubscriber s = (SingleSubscriber) obj;

        if (items.isEmpty()) {
            s.onSuccess(0);
            return;
        }

        // The count is emitted only once the combining step produces a value from all the sources.
        SizeFunction sizeFunction = new SizeFunction(this);
        i.a(items, sizeFunction)
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(s);

    }
}
