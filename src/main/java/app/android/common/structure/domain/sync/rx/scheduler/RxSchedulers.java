package app.android.common.structure.domain.sync.rx.scheduler;

import g.a.b.f.b.p.q.lorvatra.ViewUtils;

/** Work on the io threads, result on the main thread. */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> h2.i<T> applySchedulers(rx.Single<T> single) {
        return ViewUtils.applySchedulers(single);
    }
}
