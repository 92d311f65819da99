package app.habits.sync

/**
 * Handles syncing to API
 */
abstract class SyncTask<Syncable: SyncableObject> {

    abstract fun getRepository(): SyncableObjectRepository<Syncable>

    /**
     * Sends each change one at a time; a thrown request stops the rest.
     */
    open suspend fun sendUpdated() {
        getRepository().getUnsyncedChanges().forEach { sendPutRequest(it) }
    }

    open suspend fun sendUnsynced() {
        getRepository().getUnsynced().forEach {
            sendPostRequest(it)
        }
    }

    /**
     * Sends a POST request for a syncable that has not been synced yet.
     */
    abstract suspend fun sendPostRequest(syncable: Syncable)

    abstract suspend fun sendPutRequest(syncable: Syncable)

    /**
     * Page numbering starts at 1, as sync passes.
     */
    abstract suspend fun getRemoteChanges(page: Int)

    /**
     * Sends unsynced objects, then updated objects, then fetches remote changes
     * starting at the first page.
     * @see getRemoteChanges
     */

    suspend fun sync() {
        // Unsynced objects are posted before updated ones are put, and both finish before remote
        // changes are fetched.
        sendUnsynced()
        sendUpdated()
        getRemoteChanges(1)
    }
}
