// Stand-in for Play Services Maps' com.google.android.gms.maps.SupportMapFragment (Google Maven only): an empty fragment; a(callback) = getMapAsync hands over a stand-in map (y1.f.a.b.m.b) on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private y1.f.a.b.m.b map;

    public void a(final y1.f.a.b.m.d callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (map == null) {
                    map = new y1.f.a.b.m.b();
                }
                callback.a(map);
            }
        });
    }
}
