// Stand-in for Play Services Vision's com.google.android.gms.vision.MultiProcessor (Google Maven only): the app sets its tracker factory field directly; Factory.create(item) makes an item's tracker.
package com.google.android.gms.vision;

public class MultiProcessor<T> {
    public Factory<T> factory;

    public MultiProcessor(Factory<T> factory) {
        this.factory = factory;
    }

    public interface Factory<T> {
        Tracker create(Object item);
    }
}
