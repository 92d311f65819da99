// Stand-in for the target-tooltip library's Tooltip.Gravity under its renamed name c2.a.a.a.a.i (library not on Maven Central).
package c2.a.a.a.a;

public enum i {
    LEFT, RIGHT, TOP, BOTTOM, CENTER
}
