// Stand-in for Play Services Vision's Tracker detections (Detector.Detections) under its renamed name y1.f.a.b.t.a.a.
package y1.f.a.b.t.a;

public class a {
}
