/*
 * Maps an emitted list of activities to the result of the loader's listConverter.pushActivities,
 * reaching the loader through the LoadSubscriber it was built with.
 */
package app.statistics.loader;

import java.util.List;

import rx.functions.Func1;

public class ConvertList implements Func1 {

    public final StatisticsLoader.LoadSubscriber subscriber;

    public ConvertList(StatisticsLoader.LoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public Object call(Object value) {
        List list = (List) value;
        StatisticsLoader loader = subscriber.getLoader();
        return loader.listConverter.pushActivities(list);
    }
}
