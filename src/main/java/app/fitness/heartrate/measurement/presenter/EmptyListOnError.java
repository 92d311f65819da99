package app.fitness.heartrate.measurement.presenter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

/** A failed graph load shows an empty graph. */
public final class EmptyListOnError implements Func1<Throwable, List> {
    public static final EmptyListOnError instance = new EmptyListOnError();

    @Override
    public List call(Throwable throwable) {
        return new ArrayList();
    }
}
