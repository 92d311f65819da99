/*
 * An empty interface that declares no methods.
 */
package app.sync;

public interface SyncType2 {

}
