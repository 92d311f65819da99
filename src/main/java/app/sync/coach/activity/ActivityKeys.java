/*
 * Stores per-member sync timestamps in the application's sync preferences, keyed by data type and
 * member id. Every key is the type key plus ".member_id." plus the id, so clearMember can drop all
 * members' entries for one type by that prefix.
 */
package app.sync.coach.activity;

import androidx.annotation.NonNull;

import app.core.BaseApplication;
import app.fitness.units.Timestamp;
import app.android.fitness.structure.domain.sync.helper.progress.SyncDataType;

public final class ActivityKeys {

    /**
     * set that the data for this key is synced to @timestamp
     */
    public static void putValue(String key, Timestamp timestamp) {
        // Stored in milliseconds; getValue turns it back into a Timestamp through
        // Timestamp.fromMillis.
        BaseApplication.instance.putSyncLong(key, timestamp.getMillis());
    }

    public static Timestamp getValue(SyncDataType dataType, long memberId) {
        String key = memberKey(dataType, memberId);
        return Timestamp.fromMillis(BaseApplication.instance.getSyncLong(key));
    }

    /**
     * For example, memberId 42 gives the type's key followed by ".member_id.42".
     */
    @NonNull public static String memberKey(SyncDataType dataType, long memberId) {
        String keyPrefix = dataType.getKey() + ".member_id.";
        return keyPrefix + memberId;
    }

    public static void clearMember(SyncDataType type) {
        String keyPrefix = type.getKey() + ".member_id.";
        BaseApplication.instance.clearSyncPrefsWithPrefix(keyPrefix);
    }
}
