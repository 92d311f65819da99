// Stand-in for the target-tooltip library's Tooltip.TooltipView under its renamed name c2.a.a.a.a.j.
package c2.a.a.a.a;

public interface j {
}
