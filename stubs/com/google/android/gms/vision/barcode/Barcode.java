// Stand-in for Play Services Vision's Barcode under its renamed name y1.f.a.b.t.e.a: f = format, h = displayValue.
package y1.f.a.b.t.e;

public class a {
    public int f;
    public String h;
}
