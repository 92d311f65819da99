/*
 * Sync task subclass that holds a GoogleFitSync reference and declares no methods of its own.
 */
package app.sync.store;

import app.fitness.google.GoogleFitSync;
import app.sync.task.SyncTask;

public final class DeviceRegistrationHolderTask extends SyncTask {

    public GoogleFitSync registrationStore;

}
