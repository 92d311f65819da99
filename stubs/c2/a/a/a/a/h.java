// Stand-in for the target-tooltip library's Tooltip.ClosePolicy under its renamed name c2.a.a.a.a.h: field a = policy flags (2 touch inside, 4 touch outside, 8 consume inside, 0x10 consume outside).
package c2.a.a.a.a;

public final class h {
    public int a;
}
