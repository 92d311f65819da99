// Stand-in for Play Services Vision's com.google.android.gms.vision.Detector (Google Maven only): only its Detections, which the trackers are handed.
package com.google.android.gms.vision;

public class Detector {

    public static class Detections {
    }
}
