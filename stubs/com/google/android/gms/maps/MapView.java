// Stand-in for Play Services Maps' com.google.android.gms.maps.MapView (Google Maven only): a frame where the map would draw; onCreate makes the stand-in map (y1.f.a.b.m.b), getMapAsync hands it over on the main thread once there, onDestroy drops it; the stand-in draws nothing, so start/resume/pause/stop change nothing and there is no state to save.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private y1.f.a.b.m.b map;
    private final List<y1.f.a.b.m.d> waiting = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public void onCreate(Bundle savedState) {
        map = new y1.f.a.b.m.b();
        for (y1.f.a.b.m.d callback : waiting) {
            getMapAsync(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(final y1.f.a.b.m.d callback) {
        if (map == null) {
            waiting.add(callback);
            return;
        }
        final y1.f.a.b.m.b ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.a(ready));
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map = null;
        waiting.clear();
    }
}
