// Stand-in for Google Fit's DataReadResponse under its renamed name y1.f.a.b.i.f.a: a Response around a DataReadResult.
package y1.f.a.b.i.f;

public class a extends y1.f.a.b.f.k.h<b> {
}
