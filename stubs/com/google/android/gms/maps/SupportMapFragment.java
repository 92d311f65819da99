// Stand-in for Play Services Maps' com.google.android.gms.maps.SupportMapFragment (Google Maven only): an empty fragment (its view an empty frame); a(callback) = getMapAsync hands over a stand-in map (y1.f.a.b.m.b) on the main thread.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private y1.f.a.b.m.b map;

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return new android.widget.FrameLayout(inflater.getContext());
    }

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
