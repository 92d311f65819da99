package app.habits.sync

/**
 * Local store of syncable objects: those never sent, and those changed since the last sync.
 */
interface SyncableObjectRepository<Syncable : SyncableObject> {

    suspend fun getUnsynced(): List<Syncable>

    suspend fun getUnsyncedChanges(): List<Syncable>
}
