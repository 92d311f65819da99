/*
 * Immutable holder for a long range with a current value and step; the constructor checks nothing,
 * so the values can arrive in any order.
 */
package app.nav.view.units;

public final class ProgressRange {
    public final long minValue;
    public final long maxValue;
    public final long current;
    public final long step;

    public ProgressRange(long minValue, long maxValue, long current, long step) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.current = current;
        this.step = step;
    }

    public final long getCurrent() {
        return current;
    }
}
