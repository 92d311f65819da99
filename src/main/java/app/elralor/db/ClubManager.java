package app.elralor.db;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.sync.SyncType;

/**
 * Static access to the last-sync timestamps the application keeps in its sync preferences (one
 * millisecond value per SyncType key, club-scoped keys end in ".club_id.<id>"), and the cipher
 * AppPreferences encrypts stored credentials with.
 */
public class ClubManager {

    public static Timestamp getSyncTimestamp(SyncType type) {
        return getLastSyncFor(type.getKey());
    }

    public static Timestamp getLastSync(SyncType type) {
        return getLastSyncFor(type.getKey());
    }

    public static Timestamp getLastSyncTimestamp(SyncType type) {
        return getLastSyncFor(type.getKey());
    }

    public static Timestamp getLastSyncFor(SyncType type) {
        return getLastSyncFor(type.getKey());
    }

    public static Timestamp getLastSyncFor(String key) {
        return Timestamp.fromMillis(BaseApplication.instance.getSyncLong(key));
    }

    public static void saveSyncTime(SyncType type, Timestamp time) {
        saveSyncTimeForKey(type.getKey(), time);
    }

    public static void saveSyncTimeForKey(String key, Timestamp time) {
        BaseApplication.instance.putSyncLong(key, time.getMillis());
    }

    /**
     * Forgets the last sync, so the next sync of this type fetches everything again.
     */
    public static void markDirty(SyncType type) {
        BaseApplication.instance.removeSyncKey(type.getKey());
    }

    public static void invalidate(SyncType type) {
        markDirty(type);
    }

    public static void resetSyncState(SyncType type) {
        markDirty(type);
    }

    /**
     * Moves the last sync back to the given time, so what changed after it is fetched again.
     */
    public static void markDirtySince(SyncType type, Timestamp since) {
        if (getSyncTimestamp(type).isAfter(since)) {
            saveSyncTime(type, since);
        }
    }

    /**
     * Forgets the last sync of this type and of all its club-scoped keys.
     */
    public static void clearCache(SyncType type) {
        BaseApplication.instance.clearSyncPrefsWithPrefix(type.getKey());
    }

    /**
     * AES cipher keyed by the SHA-256 of the given key (first 128 bits); mode is
     * Cipher.ENCRYPT_MODE or Cipher.DECRYPT_MODE.
     */
    public static Cipher getCipher(String key, int mode) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"));
        return cipher;
    }
}
