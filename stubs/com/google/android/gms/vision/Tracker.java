// Stand-in for Play Services Vision's com.google.android.gms.vision.Tracker (Google Maven only): onUpdate(detections, item).
package com.google.android.gms.vision;

public class Tracker {
    public void onUpdate(Detector.Detections detections, Object item) {
    }
}
