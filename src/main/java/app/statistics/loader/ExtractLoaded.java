/*
 * Discards the incoming Integer and returns the plan draft that StoreLoaded saved in the same
 * LoadSubscriber's loadedItem.
 */
package app.statistics.loader;

import rx.functions.Func1;

public class ExtractLoaded implements Func1 {

    public final StatisticsLoader.LoadSubscriber subscriber;

    public ExtractLoaded(StatisticsLoader.LoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public Object call(Object value) {
        Integer result = (Integer) value;
        return subscriber.loadedItem;
    }
}
