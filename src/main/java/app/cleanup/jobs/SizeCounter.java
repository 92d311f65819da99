/*
 * FuncN that ignores its arguments and returns how many ItemCount entries its TotalCleaner parent
 * holds.
 */
package app.cleanup.jobs;

import rx.functions.FuncN;

public class SizeCounter implements FuncN {
    public final TotalCleaner parent;

    public SizeCounter(TotalCleaner totalCleaner) {this.parent = totalCleaner;}

    @Override public Object call(Object... args) {
        return parent.items.size();
    }
}
