// Stand-in for Play Services' HitBuilders.ScreenViewBuilder under its renamed name y1.f.a.b.b.c.
package y1.f.a.b.b;

public class c extends f<c> {
}
