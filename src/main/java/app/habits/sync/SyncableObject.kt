package app.habits.sync

/**
 * An object kept locally that SyncTask sends to the API.
 */
interface SyncableObject
