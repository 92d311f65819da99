// Stand-in for Play Services' com.google.android.gms.common.api.GoogleApiClient (Google Maven only): the real-named client type (the renamed y1.f.a.b.f.k.c is the working one).
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
