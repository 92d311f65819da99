/*
 * Abstract source of a single Android Intent built by subclasses.
 */
package app.device.sync;

import android.content.Intent;

public abstract class IntentFactory {
    public abstract Intent buildIntent();
}
