/*
 * Ignores the combined values and returns the size of the owner's item list for
 * CountingOnSubscribe.
 */
package app.workout.model;

import rx.functions.FuncN;

public class SizeFunction implements FuncN {

    public final CountingOnSubscribe owner;

    public SizeFunction(CountingOnSubscribe p) {
        owner = p;
    }

    @Override
    public Object call(Object[] args) {
        return owner.items.size();
    }
}
