// Stand-in for the target-tooltip library's Tooltip.AnimationBuilder under its renamed name c2.a.a.a.a.e: field d = completed.
package c2.a.a.a.a;

public final class e {
    public boolean d;
}
