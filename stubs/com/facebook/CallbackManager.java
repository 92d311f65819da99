// Stand-in for the Facebook SDK's com.facebook.CallbackManager (sign-in service): routes activity results to the registered login callback; Factory.create().
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    // No Facebook login activity is ever started by the stand-in.
                    return false;
                }
            };
        }
    }
}
