// Stand-in for Firebase Remote Config's com.google.firebase.remoteconfig.internal.ConfigMetadataClient (Google Maven only): field frcMetadata = its SharedPreferences.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final SharedPreferences frcMetadata;

    ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
