// Stand-in for Play Services' com.google.android.gms.common.api.GoogleApiClient (Google Maven only): without Play Services a connect attempt fails with SERVICE_MISSING; connect, disconnect, isConnected; Builder (addConnectionCallbacks, addApi, build; the app adds its failure listeners to onConnectionFailedListeners directly), ConnectionCallbacks, OnConnectionFailedListener.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClient {
    private final List<ConnectionCallbacks> callbacks;
    private final List<OnConnectionFailedListener> failedListeners;

    GoogleApiClient(List<ConnectionCallbacks> callbacks, List<OnConnectionFailedListener> failedListeners) {
        this.callbacks = callbacks;
        this.failedListeners = failedListeners;
    }

    /**
     * connect never reaches Play Services here: it posts SERVICE_MISSING to each failure listener
     * on the main thread and never calls onConnected.
     */
    public void connect() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (OnConnectionFailedListener listener : failedListeners) {
                    listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING));
                }
            }
        });
    }

    public void disconnect() {
    }

    public boolean isConnected() {
        // Always false in this stub, unlike the real client, since no connection is ever made.
        return false;
    }

    public static class Builder {
        public final Context context;
        public final List<Api> apis = new ArrayList<>();
        public final List<ConnectionCallbacks> callbacks = new ArrayList<>();
        public final List<OnConnectionFailedListener> onConnectionFailedListeners = new ArrayList<>();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder addConnectionCallbacks(ConnectionCallbacks callbacks) {
            this.callbacks.add(callbacks);
            return this;
        }

        public Builder addApi(Api api) {
            apis.add(api);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(callbacks, onConnectionFailedListeners);
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
