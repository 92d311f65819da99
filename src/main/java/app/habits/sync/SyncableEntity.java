package app.habits.sync;

import java.io.Serializable;

/**
 * A SyncableEntity represents a data entity that can be send to a remote API, to get it's data synchronized.
 */
public class SyncableEntity implements Serializable {

}
