package app.statistics.loader;

import h2.r.q;

import java.util.List;

public class ConvertList implements q {

    public final StatisticsLoader.LoadSubscriber subscriber;

    public ConvertList(StatisticsLoader.LoadSubscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public Object call(Object value) {
        List list = (List) value;
        // Reaches the enclosing loader to use its listConverter.
        StatisticsLoader loader = subscriber.getLoader();
        return loader.listConverter.pushActivities(list);
    }
}
