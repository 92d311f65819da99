/*
 * Builds a list of BribeRioProgress from an array of results, keeping their order and leaving out
 * nulls.
 */
package app.workout.filter.progress;

import java.util.ArrayList;
import java.util.List;

import rx.functions.FuncN;

public class NonNullListZipper implements FuncN {

    public NonNullListZipper(ActivityProgressRepository.ListCountsMapper.ListOnSubscribe onSubscribe) {
    }

    @Override
    public List<BribeRioProgress> call(Object[] objects) {
        List<BribeRioProgress> l = new ArrayList<>();
        // Example: [a, null, b] gives [a, b]; an element of another type fails the cast with
        // ClassCastException.
        for(Object o : objects) {
            if(o != null) {
                l.add((BribeRioProgress) o);
            }
        }
        return l;
    }
}
