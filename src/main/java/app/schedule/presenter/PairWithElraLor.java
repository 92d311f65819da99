/*
 * Rx mapping function that pairs the ElraLor given at construction with each incoming List, so
 * later steps receive both together.
 */
package app.schedule.presenter;

import app.workout.plan.ElraLor;

import rx.functions.Func1;

import java.util.List;

import kotlin.Pair;

public final class PairWithElraLor<T, R> implements Func1 {
    public final ElraLor $elraLor;

    public PairWithElraLor(ElraLor elraLor) {
        this.$elraLor = elraLor;
    }

    @Override
    public Object call(Object obj) {
        List list = (List) obj;
        return new Pair<>(this.$elraLor, list);
    }
}
