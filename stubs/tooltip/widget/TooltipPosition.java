// Stand-in for the target-tooltip library's gravity under the half-restored name tooltip.widget.TooltipPosition: the constants of its renamed enum c2.a.a.a.a.i that the app uses.
package tooltip.widget;

import c2.a.a.a.a.i;

public final class TooltipPosition {
    public static final i BOTTOM = i.BOTTOM;

    private TooltipPosition() {
    }
}
