// Stand-in for the target-tooltip library's Tooltip.Callback under its renamed name c2.a.a.a.a.g_2: a(view, fromUser, containsTouch) = onTooltipClose, b(view) = onTooltipShown, a(view) = onTooltipHidden.
package c2.a.a.a.a;

public interface g_2 {
    void a(j tooltip, boolean fromUser, boolean containsTouch);

    void b(j tooltip);

    void a(j tooltip);
}
