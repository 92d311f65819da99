package app.cleanup.jobs;

import app.data.rx.ErrorAction;
import app.sync.TimedAction;

import h2.i;
import h2.s.e.l;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TotalCleaner implements i.g_2 {

    public List<ItemCount> items;

    public TotalCleaner(List<ItemCount> items) {
        this.items = items;
    }

    @Override public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        // An empty job list yields a single 0 instead of running the counter.
        i sizeObservable = new l<>(0);

        if (!items.isEmpty()) {
            // Retrieve the total amount of items.
            sizeObservable = i.a(items, new SizeCounter(this));
        }

        TimedAction action = new TimedAction<Integer>(subscriber, "total clean");
        // Counting runs on the io scheduler and the result is delivered on the scheduler from
        // AndroidSchedulers.mainThread().
        sizeObservable.b(Schedulers.io())
                      .a(AndroidSchedulers.mainThread())
                      .a(action, new ErrorAction());
    }
}
