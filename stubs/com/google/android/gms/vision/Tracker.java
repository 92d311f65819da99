// Stand-in for Play Services Vision's Tracker under its renamed name y1.f.a.b.t.d: a(detections, item) = onUpdate.
package y1.f.a.b.t;

public class d {
    public void a(y1.f.a.b.t.a.a detections, Object item) {
    }
}
