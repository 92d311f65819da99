package app.workout.model;

import h2.r.u;

public class SizeFunction implements u {

    public final CountingOnSubscribe owner;

    public SizeFunction(CountingOnSubscribe p) {
        owner = p;
    }

    /**
     * Ignores the combined values and returns only how many sources the owner holds.
     */
    @Override
    public Object call(Object[] args) {
        return owner.items.size();
    }
}
