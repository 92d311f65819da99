package velrato.android.common.structure.domain.util.async.scheduling;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/** Work on the io threads, result on the main thread. */
public final class SchedulerHelper {

    private SchedulerHelper() {
    }

    public static <T> h2.i<T> applySchedulers(h2.i<T> single) {
        return ViewUtils.applySchedulers(single);
    }
}
