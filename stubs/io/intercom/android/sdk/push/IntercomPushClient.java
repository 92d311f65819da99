// Stand-in for the Intercom chat SDK's io.intercom.android.sdk.push.IntercomPushClient (a chat service): recognises Intercom pushes by their "receiver" key; the token and pushes are only logged.
package io.intercom.android.sdk.push;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class IntercomPushClient {
    private static final String TAG = "IntercomPushClient";

    public boolean isIntercomPush(Map<String, String> message) {
        return message != null && "intercom_sdk".equals(message.get("receiver"));
    }

    public void handlePush(Application application, Map<String, String> message) {
        Log.i(TAG, "push " + message);
    }

    public void sendTokenToIntercom(Application application, String token) {
        Log.i(TAG, "device token registered");
    }
}
