// Stand-in for Google Fit's com.google.android.gms.fitness.HistoryClient (Google Maven only): a GoogleApi (y1.f.a.b.f.k.b).
package com.google.android.gms.fitness;

public class HistoryClient extends y1.f.a.b.f.k.b {
    public HistoryClient(y1.f.a.b.f.k.c client) {
        super(client);
    }
}
