// Stand-in for Play Services' HitBuilders.EventBuilder under its renamed name y1.f.a.b.b.d.
package y1.f.a.b.b;

public class d extends f<d> {
}
